package com.wellaria.zenverex.eclient.main.mvvm.entity;

import java.io.Serializable;

/**
 * The current month's statistics; the home screen shows the amount that can still be invoiced, in
 * fen.
 */
public class CurrentMonthBean implements Serializable {
    private Long orderInvoicePriceFen;

    public Long getOrderInvoicePriceFen() {
        return orderInvoicePriceFen;
    }

    public void setOrderInvoicePriceFen(Long orderInvoicePriceFen) {
        this.orderInvoicePriceFen = orderInvoicePriceFen;
    }
}
