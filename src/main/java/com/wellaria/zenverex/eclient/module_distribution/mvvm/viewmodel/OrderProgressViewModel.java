package com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import distribution.model.OrderProgressModel;

/**
 * Written for the build from its caller (DistributionViewModelFactory, which makes it with its
 * model): the view model of the distribution order progress screen (DistributionOrderProgressActivity), a screen that no file holds, so it has
 * no members of its own.
 */
public class OrderProgressViewModel extends BaseViewModel<OrderProgressModel> {

    public OrderProgressViewModel(@NonNull Application application, OrderProgressModel model) {
        super(application, model);
    }
}
