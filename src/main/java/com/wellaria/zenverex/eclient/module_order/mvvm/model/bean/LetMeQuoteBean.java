package com.wellaria.zenverex.eclient.module_order.mvvm.model.bean;

import java.io.Serializable;

/**
 * A price label the user can pick to quote a price.
 */
public class LetMeQuoteBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
