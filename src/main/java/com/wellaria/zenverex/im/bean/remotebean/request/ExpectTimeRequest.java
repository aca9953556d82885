/*
 * Carries who asks (selfId and selfBizType), the order and a phrase scene, filled through setters
 * only; Keep holds the field names as written.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * Asks for the use-car times offered for an order.
 */
@Keep
public class ExpectTimeRequest {
    private String selfId;
    private String selfBizType;
    /**
     * The same kind of scene string that TriggerActionParam carries.
     */
    private String phraseScene;
    private String orderId;

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public void setSelfBizType(String selfBizType) {
        this.selfBizType = selfBizType;
    }

    public void setPhraseScene(String phraseScene) {
        this.phraseScene = phraseScene;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
