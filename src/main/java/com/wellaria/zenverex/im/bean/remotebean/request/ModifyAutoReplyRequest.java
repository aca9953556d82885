/*
 * Carries the user (selfUserId, selfBizType), the partner's chat id, the new status, the order
 * uuid and the user's auto-reply authorization, all set through setters. Its fields are the same
 * as those of ModifyShieldStatusRequest.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * Turns auto reply to a chat partner on (1) or off (0).
 */
@Keep
public class ModifyAutoReplyRequest {
    private String selfBizType;
    private String selfUserId;
    private String targetImId;
    /**
     * An int, so a request whose status is never set holds 0, the off value.
     */
    private int status;
    /**
     * Boxed, unlike status, so it can stay null when the caller has no authorization value to
     * pass.
     */
    private Integer isImAutoReplyAuthorized;
    private String orderUUID;

    public void setSelfBizType(String selfBizType) {
        this.selfBizType = selfBizType;
    }

    public void setSelfUserId(String selfUserId) {
        this.selfUserId = selfUserId;
    }

    public void setTargetImId(String targetImId) {
        this.targetImId = targetImId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIsImAutoReplyAuthorized(Integer isImAutoReplyAuthorized) {
        this.isImAutoReplyAuthorized = isImAutoReplyAuthorized;
    }

    public void setOrderUUID(String orderUUID) {
        this.orderUUID = orderUUID;
    }
}
