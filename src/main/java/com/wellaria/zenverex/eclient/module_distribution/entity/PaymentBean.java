package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

public class PaymentBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
