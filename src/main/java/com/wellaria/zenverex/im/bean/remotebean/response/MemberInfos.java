/*
 * Wraps a deserialized member list and checks it before use. Both check overloads apply the same
 * two rules in the same order: an empty list fails first, and then any list with fewer than three
 * entries fails. Each failure logs a message through HllChatLogUtil and throws an ApiException
 * that carries the given response and the code "-101". A caller that gets past a check can rely on
 * at least three members.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.net.ApiException;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

@Keep
public class MemberInfos {
    /**
     * Read from the JSON key "memberList". It stays null if the key is absent, so getMemberInfos
     * can return null when no check has run.
     */
    @SerializedName("memberList")
    private List<GroupMemberBean> memberInfos;

    // The flag is not used; the member list is always checked.
    public void check(BaseResponse baseResponse, boolean flag) throws Exception {
        AppMethodBeat.i(1218460678);
        // The emptiness test comes first so that size() below is only reached for a list that
        // ObjectUtils did not report as empty.
        if (ObjectUtils.isEmpty(this.memberInfos)) {
            StringBuilder sb = new StringBuilder();
            sb.append("MemberInfos-->memberInfos is empty");
            HllChatLogUtil.error(sb.toString());
            ApiException apiException = new ApiException("成员数据为空，请稍后再试", baseResponse, "-101");
            AppMethodBeat.o(1218460678);
            throw apiException;
        } else if (this.memberInfos.size() < 3) {
            StringBuilder sb = new StringBuilder();
            sb.append("MemberInfos-->memberInfos size is ");
            sb.append(this.memberInfos.size());
            sb.append(" is illegal");
            HllChatLogUtil.error(sb.toString());
            ApiException apiException = new ApiException("成员数据异常，请稍后再试", baseResponse, "-101");
            // The matching AppMethodBeat.o call with the entry id runs before each throw, because
            // the throw leaves the method without reaching the final one.
            AppMethodBeat.o(1218460678);
            throw apiException;
        }
        AppMethodBeat.o(1218460678);
    }

    // The member list is only checked when checkType is 0.
    public void check(int checkType, BaseResponse baseResponse) throws Exception {
        AppMethodBeat.i(4609988);
        // With any other checkType, such as 1, the method returns without looking at the list,
        // even when it is null.
        if (checkType == 0) {
            if (ObjectUtils.isEmpty(this.memberInfos)) {
                StringBuilder sb = new StringBuilder();
                sb.append("MemberInfos-->memberInfos is empty");
                HllChatLogUtil.error(sb.toString());
                ApiException apiException = new ApiException("成员数据为空，请稍后再试", baseResponse, "-101");
                AppMethodBeat.o(4609988);
                throw apiException;
            } else if (this.memberInfos.size() < 3) {
                StringBuilder sb = new StringBuilder();
                sb.append("MemberInfos-->memberInfos size is ");
                sb.append(this.memberInfos.size());
                sb.append(" is illegal");
                HllChatLogUtil.error(sb.toString());
                ApiException apiException = new ApiException("成员数据异常，请稍后再试", baseResponse, "-101");
                AppMethodBeat.o(4609988);
                throw apiException;
            }
        }
        AppMethodBeat.o(4609988);
    }

    public List<GroupMemberBean> getMemberInfos() {
        return this.memberInfos;
    }

    public void setMemberInfos(List<GroupMemberBean> memberInfos) {
        this.memberInfos = memberInfos;
    }
}
