package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

/**
 * A remark a user wrote before, offered again.
 */
public class OrderRemark implements Serializable {
    private String orderRemark;

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }
}
