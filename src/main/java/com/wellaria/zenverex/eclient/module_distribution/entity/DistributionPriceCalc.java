/*
 * Receives a price calculation result through setters only. The total stays text, so any
 * arithmetic on it means parsing it first.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A calculated distribution price: the total, its quotation code and the lines that make it up.
 */
public class DistributionPriceCalc implements Serializable {
    private String totalPrice;
    private String quotationCode;
    /**
     * Elements are typed as Object, so each reader has to check or cast them; a list that was
     * never set is null, not empty.
     */
    private List<Object> priceDetailList;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getQuotationCode() {
        return quotationCode;
    }

    public void setQuotationCode(String quotationCode) {
        this.quotationCode = quotationCode;
    }

    public List<Object> getPriceDetailList() {
        return priceDetailList;
    }

    public void setPriceDetailList(List<Object> priceDetailList) {
        this.priceDetailList = priceDetailList;
    }
}
