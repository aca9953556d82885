/*
 * Holds four fen amounts, each readable through an instance getter or through a static helper that
 * accepts null. A helper returns 0 for a null item, so callers can add amounts together before any
 * answer has arrived. An item whose field was never set also reads 0, so the two cases look the
 * same.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

/**
 * A tip as calculated by the server, in fen: the tip, its tax, the service fee and the invoice service fee.
 */
public class TipsItem implements Serializable {
    /**
     * An int field caps each amount at 2147483647.
     */
    private int total_tips_fen;
    private int total_tips_tax_fen;
    private int service_fen;
    private int invoice_service_fen;

    /**
     * For example, getTotalTipsFen(null) gives 0, and an item with total_tips_fen set to 500 gives
     * 500.
     */
    public static int getTotalTipsFen(TipsItem item) {
        return item == null ? 0 : item.total_tips_fen;
    }

    public static int getTotalTipsTaxFen(TipsItem item) {
        return item == null ? 0 : item.total_tips_tax_fen;
    }

    public static int getServiceFen(TipsItem item) {
        return item == null ? 0 : item.service_fen;
    }

    public static int getInvoiceServiceFen(TipsItem item) {
        return item == null ? 0 : item.invoice_service_fen;
    }

    public int getTotal_tips_fen() {
        return total_tips_fen;
    }

    public void setTotal_tips_fen(int total_tips_fen) {
        this.total_tips_fen = total_tips_fen;
    }

    public int getTotal_tips_tax_fen() {
        return total_tips_tax_fen;
    }

    public void setTotal_tips_tax_fen(int total_tips_tax_fen) {
        this.total_tips_tax_fen = total_tips_tax_fen;
    }

    public int getService_fen() {
        return service_fen;
    }

    public void setService_fen(int service_fen) {
        this.service_fen = service_fen;
    }

    public int getInvoice_service_fen() {
        return invoice_service_fen;
    }

    public void setInvoice_service_fen(int invoice_service_fen) {
        this.invoice_service_fen = invoice_service_fen;
    }
}
