/*
 * Builds the parameters for a function-switch query in a single constructor call. Each field
 * carries a SerializedName, so Gson writes it under the key given there.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 查询功能开关的请求参数
 */
@Keep
public class GetFunctionSwitchParams {

    //角色业务类型
    @SerializedName("selfBizType")
    private String selfBizType;

    //角色id
    @SerializedName("selfUserId")
    private String selfUserId;

    //目标userId
    @SerializedName("targetUserId")
    private String targetUserId;

    //目标用户角色BizType
    @SerializedName("targetBizType")
    private String targetBizType;

    //订单uuid
    @SerializedName("orderUuid")
    private String orderUuid;

    @SerializedName("selfPhone")
    private String selfPhone;

    /**
     * The phone argument is stored in selfPhone. With a null targetInfo, targetUserId and
     * targetBizType stay null, and Gson omits null fields by default when serializing.
     */
    public GetFunctionSwitchParams(String selfBizType, String selfUserId, String phone, String orderUuid, AccountInfo targetInfo) {
        AppMethodBeat.i(4806727);
        this.selfBizType = selfBizType;
        this.selfUserId = selfUserId;
        this.orderUuid = orderUuid;
        selfPhone = phone;

        if (targetInfo != null) {
            this.targetUserId = targetInfo.getAccountId();
            this.targetBizType = targetInfo.getBizType();
        }
        AppMethodBeat.o(4806727);
    }

}
