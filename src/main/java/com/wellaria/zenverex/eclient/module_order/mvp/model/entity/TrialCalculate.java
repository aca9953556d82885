package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class TrialCalculate implements Serializable {
    private long amountFen;

    public long getAmountFen() {
        return amountFen;
    }

    public void setAmountFen(long amountFen) {
        this.amountFen = amountFen;
    }
}
