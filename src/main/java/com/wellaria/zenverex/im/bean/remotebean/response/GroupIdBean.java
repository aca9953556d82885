/*
 * Response that carries only a group id. check logs the failure and then throws an ApiException
 * with code "-101" when the id is null or empty, whether or not the response came from cache.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.net.ApiException;
import com.wellaria.zenverex.im.net.Validate;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class GroupIdBean implements Validate {
    private String groupId;


    @Override
    public void check(BaseResponse response, boolean isFromCache) throws Exception {
        AppMethodBeat.i(303963385);
        // A whitespace-only id is not empty to TextUtils.isEmpty and passes.
        if(TextUtils.isEmpty(groupId)) {
            HllChatLogUtil.error("GroupIdBean --> groupId is NULL");
            ApiException exception = new ApiException("数据为空，请稍后再试", response, "-101");
            AppMethodBeat.o(303963385);
            throw exception;
        }
        AppMethodBeat.o(303963385);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
