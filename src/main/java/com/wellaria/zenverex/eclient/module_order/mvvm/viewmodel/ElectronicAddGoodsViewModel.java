/*
 * Wraps a ReceiptStore in a BaseViewModel and exposes one observable flag, submitEnable, for a
 * bound view to read.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel;

import receipt.ReceiptStore;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ElectronicAddGoodsViewModel extends BaseViewModel<ReceiptStore> {

    /**
     * Only passes both arguments to the superclass; submitEnable starts with no value, so its get
     * returns null until set.
     */
    public ElectronicAddGoodsViewModel(@NonNull Application application, ReceiptStore model) {
        super(application, model);
        AppMethodBeat.i(4507654);
        AppMethodBeat.o(4507654);
    }

    // 提交是否可以操作的标记
    public ObservableField<Boolean> submitEnable = new ObservableField<>();

}
