/*
 * A selectable reason: its text and its id.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class CauseInfo implements Serializable {
    private String reason;
    /**
     * The id is kept as a String, so callers compare it with equals rather than as a number.
     */
    private String reason_id;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason_id() {
        return reason_id;
    }

    public void setReason_id(String reason_id) {
        this.reason_id = reason_id;
    }
}
