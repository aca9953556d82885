/*
 * Builds a request body that pairs the caller's account id and business type with the chat mode
 * and order id held by the ImOrderManagerImpl singleton. The SerializedName keys fix the JSON
 * names, and toString renders all four fields for logs.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TemplateByChatModeRequest {

    @SerializedName("selfId")
    private String selfId;

    @SerializedName("selfBizType")
    private String selfBizType;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("chatMode")
    private int chatMode;

    /**
     * Reads the order state from the singleton at call time, so a request built before the current
     * order changes keeps the old order id and chat mode. accountInfo must not be null.
     */
    public static TemplateByChatModeRequest create(AccountInfo accountInfo) {
        AppMethodBeat.i(4459994);
        TemplateByChatModeRequest request = new TemplateByChatModeRequest();
        request.selfId = accountInfo.getAccountId();
        request.selfBizType = accountInfo.getBizType();
        request.chatMode = ImOrderManagerImpl.getInstance().getImType();
        request.orderId = ImOrderManagerImpl.getInstance().getOrderId();
        AppMethodBeat.o(4459994);
        return request;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(42880487);
        String str = "TemplateByChatModeRequest{" +
                "selfId='" + selfId + '\'' +
                ", selfBizType='" + selfBizType + '\'' +
                ", orderId='" + orderId + '\'' +
                ", chatMode=" + chatMode +
                '}';
        AppMethodBeat.o(42880487);
        return str;
    }
}
