package com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import distribution.model.OrderRemarkModel;

/**
 * Written for the build from its caller (DistributionViewModelFactory, which makes it with its
 * model): the view model of the distribution order remark screen (DistributionRemarkActivity), a screen that no file holds, so it has
 * no members of its own.
 */
public class DistributionRemarkActivityViewModel extends BaseViewModel<OrderRemarkModel> {

    public DistributionRemarkActivityViewModel(@NonNull Application application, OrderRemarkModel model) {
        super(application, model);
    }
}
