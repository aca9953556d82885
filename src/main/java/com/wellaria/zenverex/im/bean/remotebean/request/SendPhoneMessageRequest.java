/*
 * Request body that carries a business type, a user id, a message type and an array of phone
 * numbers, held in plain fields with matching getters and setters.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

@Keep
public class SendPhoneMessageRequest {

    public String bizType;

    public String userId;

    public int msgType;

    /**
     * Starts null, and the setter keeps the caller's array reference, so later changes to that
     * array show through here.
     */
    public String[] phoneList;


    public String getBizType() {
        return bizType;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getUserId() {
        return userId;
    }

    public String[] getPhoneList() {
        return phoneList;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPhoneList(String[] phoneList) {
        this.phoneList = phoneList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
