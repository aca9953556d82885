/*
 * Holds what a push message asks for: an action plus the order, activity, link and task ids it
 * concerns. Only action and order_uuid can be set through setters, and every other field is
 * read-only. A missing number reads as 0 and a missing string reads as null.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/**
 * What a push message asks the app to do: the action and the order, activity or page it is about.
 */
public class GetuiPushData implements Serializable {
    private String action;
    private String order_uuid;
    private String order_id;
    private String approval_order_id;
    private int order_dimension;
    private long act_id;
    private String uuid;
    private String url;
    private String jump_url;
    private String task_id;
    private String push_type;
    private int push_verify_time_type;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * getOrderUuid and getOrder_uuid read the same field, so either name sees a value stored by
     * setOrderUuid.
     */
    public String getOrderUuid() {
        return order_uuid;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.order_uuid = orderUuid;
    }

    public String getOrderId() {
        return order_id;
    }

    public String getApprovalOrderId() {
        return approval_order_id;
    }

    public int getOrderDimension() {
        return order_dimension;
    }

    public long getActId() {
        return act_id;
    }

    /**
     * Same field as getActId; a missing act_id reads as 0L, never null.
     */
    public long getAct_id() {
        return act_id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUrl() {
        return url;
    }

    public String getJumpUrl() {
        return jump_url;
    }

    /**
     * Same field as getJumpUrl; jump_url and url are separate fields, and neither falls back to
     * the other.
     */
    public String getJump_url() {
        return jump_url;
    }

    public String getTaskId() {
        return task_id;
    }

    public String getPushType() {
        return push_type;
    }

    public int getPushVerifyTimeType() {
        return push_verify_time_type;
    }
}
