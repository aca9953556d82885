package com.wellaria.zenverex.im.bean.remotebean.request;

/**
 * The AI consult configuration asked for the chat's order.
 */
public class AiConsultConfigRequest {
    private final String orderId;

    public AiConsultConfigRequest(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
