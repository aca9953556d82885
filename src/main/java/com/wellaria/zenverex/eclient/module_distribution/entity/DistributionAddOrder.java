/*
 * Holds what placing a distribution order returns: the order number, its total price and a
 * quotation code, all filled through setters.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

public class DistributionAddOrder implements Serializable {
    private String orderNo;
    /**
     * A double here, while DistributionOrderAddReq keeps its total as a long and
     * DistributionPriceCalc keeps it as a String.
     */
    private double totalPrice;
    private String quotationCode;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getQuotationCode() {
        return quotationCode;
    }

    public void setQuotationCode(String quotationCode) {
        this.quotationCode = quotationCode;
    }
}
