/*
 * Holds one node_status number, which is 0 until set; this class gives its values no meaning.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class WaitingFeeItem implements Serializable {
    private int node_status;

    public int getNode_status() {
        return node_status;
    }

    public void setNode_status(int node_status) {
        this.node_status = node_status;
    }
}
