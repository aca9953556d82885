/*
 * Holds the approval_order_id string, which is null until it is set.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;

public class CreateApprovalBean implements Serializable {
    private String approval_order_id;

    public String getApproval_order_id() {
        return approval_order_id;
    }

    public void setApproval_order_id(String approval_order_id) {
        this.approval_order_id = approval_order_id;
    }
}
