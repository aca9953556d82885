/*
 * One priced item of an extra cost: its type, its amount before tax and its tax, all as ints in
 * fen.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class ExtraCostTaxItem implements Serializable {
    /**
     * An int code whose values are not defined in this class.
     */
    private int price_type;
    /**
     * An int in fen, so it holds at most 2147483647 fen.
     */
    private int tax_value_fen;
    private int pre_value_fen;

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public int getTax_value_fen() {
        return tax_value_fen;
    }

    public void setTax_value_fen(int tax_value_fen) {
        this.tax_value_fen = tax_value_fen;
    }

    public int getPre_value_fen() {
        return pre_value_fen;
    }

    public void setPre_value_fen(int pre_value_fen) {
        this.pre_value_fen = pre_value_fen;
    }
}
