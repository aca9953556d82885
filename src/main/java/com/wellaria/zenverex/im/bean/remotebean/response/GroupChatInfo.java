/*
 * Holds a group chat's id, name, business type and member list, and implements Validate so that
 * check can reject incomplete data. check tests members, then groupId, then groupName, and the
 * first failure stops it. It logs which one failed and throws an ApiException with code "-101" and
 * the same user-facing message in every case.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.net.ApiException;
import com.wellaria.zenverex.im.net.Validate;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

@Keep
public class GroupChatInfo implements Validate, Serializable {

    private String groupId;
    /**
     * Defaults to 1 when the JSON has no groupBizType. There is no setter, so only deserialization
     * can change it.
     */
    private int groupBizType = 1;
    private String groupName;
    @SerializedName("memberList")
    private List<GroupMemberBean> members;


    /**
     * isFromCache is ignored, so cached and fresh responses face the same rules. Each throw is
     * preceded by AppMethodBeat.o so the i and o calls stay paired.
     */
    @Override
    public void check(BaseResponse response, boolean isFromCache) throws Exception {
        AppMethodBeat.i(4456389);
        if (ObjectUtils.isEmpty(members)) {
            HllChatLogUtil.error("GroupChatInfo-->members is empty");
            ApiException exception = new ApiException("数据为空，请稍后再试", response, "-101");
            AppMethodBeat.o(4456389);
            throw exception;
        }

        // TextUtils.isEmpty catches only null or zero length, so a blank id such as " " passes;
        // the same holds for groupName below.
        if (TextUtils.isEmpty(groupId)) {
            HllChatLogUtil.error("GroupChatInfo-->groupId is empty");
            ApiException exception = new ApiException("数据为空，请稍后再试", response, "-101");
            AppMethodBeat.o(4456389);
            throw exception;
        }

        if (TextUtils.isEmpty(groupName)) {
            HllChatLogUtil.error("GroupChatInfo-->groupName is empty");
            ApiException exception = new ApiException("数据为空，请稍后再试", response, "-101");
            AppMethodBeat.o(4456389);
            throw exception;
        }
        AppMethodBeat.o(4456389);
    }

    public int getGroupBizType() {
        return groupBizType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<GroupMemberBean> getMembers() {
        return members;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMembers(List<GroupMemberBean> members) {
        this.members = members;
    }
}
