package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

public class PaymentBean implements Serializable {
    private String name;
    /** The pay way's code, which an order's request sends as its pay type. */
    private int code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }
}
