/*
 * Names one chat by the user's id and bizType and the partner's chat id, together with an order
 * number, all set through setters and not read back here.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * Asks for the settings of the chat with a partner.
 */
@Keep
public class QueryChatSettingRequest {
    private String selfBizType;
    private String selfUserId;
    private String targetImId;
    /**
     * An order number, where the modify requests carry an orderUUID instead.
     */
    private String orderNo;

    public void setSelfBizType(String selfBizType) {
        this.selfBizType = selfBizType;
    }

    public void setSelfUserId(String selfUserId) {
        this.selfUserId = selfUserId;
    }

    public void setTargetImId(String targetImId) {
        this.targetImId = targetImId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
