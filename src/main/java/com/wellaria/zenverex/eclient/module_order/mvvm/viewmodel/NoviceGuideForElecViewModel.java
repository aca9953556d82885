/*
 * Declares a view model that adds no state or behavior; its constructor only passes the
 * application and ReceiptModel to BaseViewModel.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel;

import receipt.ReceiptModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;

public class NoviceGuideForElecViewModel extends BaseViewModel<ReceiptModel> {

    public NoviceGuideForElecViewModel(@NonNull Application application, ReceiptModel model) {
        super(application, model);
    }
}
