package com.wellaria.zenverex.im.bean.remotebean.request;

/**
 * An AI consult suggestion asked for the chat's order, from the user's input text.
 */
public class AiConsultGenerateRequest {
    private final String orderId;
    private final String inputText;

    public AiConsultGenerateRequest(String orderId, String inputText) {
        this.orderId = orderId;
        this.inputText = inputText;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getInputText() {
        return inputText;
    }
}
