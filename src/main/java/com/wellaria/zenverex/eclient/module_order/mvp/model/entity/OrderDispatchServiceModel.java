package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class OrderDispatchServiceModel implements Serializable {
    private TrialCalculate trialCalculate;

    public TrialCalculate getTrialCalculate() {
        return trialCalculate;
    }

    public void setTrialCalculate(TrialCalculate trialCalculate) {
        this.trialCalculate = trialCalculate;
    }
}
