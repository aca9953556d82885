/*
 * Holds a single int status, which stays 0 until it is set.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;

public class FundAccountBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
