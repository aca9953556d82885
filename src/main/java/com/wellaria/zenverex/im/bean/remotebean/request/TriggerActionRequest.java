/*
 * Describes who triggered a message action and toward whom: both sides' ids and bizTypes, the
 * action name, the chat mode and a TriggerActionParam with the message, order, scene, button and
 * chosen time. actionParam is the only field with a getter, so a caller can set the param first
 * and fill it further later.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * Tells the server that a custom message action was triggered.
 */
@Keep
public class TriggerActionRequest {
    private String selfId;
    private String selfBizType;
    private String targetBizType;
    private String targetId;
    private TriggerActionParam actionParam;
    private String action;
    /**
     * An int, so it holds 0 when never set.
     */
    private int chatMode;

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public void setSelfBizType(String selfBizType) {
        this.selfBizType = selfBizType;
    }

    public void setTargetBizType(String targetBizType) {
        this.targetBizType = targetBizType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public TriggerActionParam getActionParam() {
        return actionParam;
    }

    public void setActionParam(TriggerActionParam actionParam) {
        this.actionParam = actionParam;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setChatMode(int chatMode) {
        this.chatMode = chatMode;
    }
}
