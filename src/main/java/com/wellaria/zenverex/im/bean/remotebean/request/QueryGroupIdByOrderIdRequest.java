/*
 * Carries an order id with the asking user's id and bizType, set through setters and not read back
 * in this class; Keep holds the field names as written.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * Asks for the group chat of an order.
 */
@Keep
public class QueryGroupIdByOrderIdRequest {
    private String orderId;
    private String userId;
    private String bizType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
