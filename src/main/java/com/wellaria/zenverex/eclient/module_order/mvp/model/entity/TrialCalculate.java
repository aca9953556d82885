/*
 * Result of a price trial: four long amounts. Only amountFen has a setter, so the other three read
 * 0 until something writes their fields directly.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class TrialCalculate implements Serializable {
    private long amountFen;
    private long amountWithTaxFen;
    private long invoiceServiceFen;
    private long amountTaxFen;

    public long getAmountFen() {
        return amountFen;
    }

    public void setAmountFen(long amountFen) {
        this.amountFen = amountFen;
    }

    public long getAmountWithTaxFen() {
        return amountWithTaxFen;
    }

    public long getInvoiceServiceFen() {
        return invoiceServiceFen;
    }

    public long getAmountTaxFen() {
        return amountTaxFen;
    }
}
