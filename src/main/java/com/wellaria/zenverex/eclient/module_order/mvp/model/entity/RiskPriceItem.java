/*
 * A price entry for RiskParam: a type number and a price_value_fen amount, set by the constructor
 * and changeable through the setters. Because the amount is an int, it can be no larger than
 * 2147483647.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class RiskPriceItem implements Serializable {
    private int type;
    private int price_value_fen;

    public RiskPriceItem(int type, int price_value_fen) {
        this.type = type;
        this.price_value_fen = price_value_fen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPrice_value_fen() {
        return price_value_fen;
    }

    public void setPrice_value_fen(int price_value_fen) {
        this.price_value_fen = price_value_fen;
    }
}
