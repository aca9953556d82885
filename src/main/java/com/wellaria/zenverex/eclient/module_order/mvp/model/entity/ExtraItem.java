/*
 * Adds static null-tolerant readers to the extra-cost entity. ExtraPayModel.requestExtraItem
 * returns this type in its HttpResult.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

/**
 * The extra cost of an order as calculated by the server, in fen, before tax, its tax and both together.
 */
public class ExtraItem implements Serializable {
    private int total_extra_fen;
    private int total_extra_tax_fen;
    /**
     * Stored exactly as received. Nothing here checks that it equals the sum of the two fields
     * above.
     */
    private int total_extra_with_tax_fen;

    /**
     * Returns 0 when item is null, so a missing response reads as no extra cost.
     * getTotalExtraFen(null) is 0, while item.getTotal_extra_fen() on a null item throws.
     */
    public static int getTotalExtraFen(ExtraItem item) {
        return item == null ? 0 : item.total_extra_fen;
    }

    public static int getTotalExtraTaxFen(ExtraItem item) {
        return item == null ? 0 : item.total_extra_tax_fen;
    }

    public static int getTotalExtraWithTaxFen(ExtraItem item) {
        return item == null ? 0 : item.total_extra_with_tax_fen;
    }

    public int getTotal_extra_fen() {
        return total_extra_fen;
    }

    public void setTotal_extra_fen(int total_extra_fen) {
        this.total_extra_fen = total_extra_fen;
    }

    public int getTotal_extra_tax_fen() {
        return total_extra_tax_fen;
    }

    public void setTotal_extra_tax_fen(int total_extra_tax_fen) {
        this.total_extra_tax_fen = total_extra_tax_fen;
    }

    public int getTotal_extra_with_tax_fen() {
        return total_extra_with_tax_fen;
    }

    public void setTotal_extra_with_tax_fen(int total_extra_with_tax_fen) {
        this.total_extra_with_tax_fen = total_extra_with_tax_fen;
    }
}
