/*
 * Holds one payment option as an int code with its name. There is no constructor beyond the
 * default, so both are filled through setters.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

/**
 * A way to pay for distribution orders; isSelected marks the user's choice.
 */
public class DistributionPaymentFilter implements Serializable {
    private int code;
    private String name;
    /**
     * Each option keeps its own flag and nothing here makes the choice exclusive, so keeping a
     * single option selected is up to the code that holds the list.
     */
    private boolean selected;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
