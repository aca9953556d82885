package com.wellaria.zenverex.eclient.module_order.mvvm.model;

import android.app.Application;

import com.wellaria.zenverex.common.mvvm.model.BaseModel;

/** The approval screen's model: its view model sends the approval requests itself. */
public class OrderApprovalActivityModel extends BaseModel {
    public OrderApprovalActivityModel(Application application) {
        super(application);
    }
}
