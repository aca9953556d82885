/*
 * One step in an order's progress as a Serializable bean: the old and new car numbers, when the
 * step happened and its progress text, all kept as strings.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

public class OrderProgressBean implements Serializable {
    private String oldCarNumber;
    private String newCarNumber;
    /**
     * The time is kept as the raw string it arrived as; nothing here parses or formats it. This
     * field and orderProgress have getters only.
     */
    private String operateTime;
    private String orderProgress;

    public String getOldCarNumber() {
        return oldCarNumber;
    }

    public void setOldCarNumber(String oldCarNumber) {
        this.oldCarNumber = oldCarNumber;
    }

    public String getNewCarNumber() {
        return newCarNumber;
    }

    public void setNewCarNumber(String newCarNumber) {
        this.newCarNumber = newCarNumber;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getOrderProgress() {
        return orderProgress;
    }
}
