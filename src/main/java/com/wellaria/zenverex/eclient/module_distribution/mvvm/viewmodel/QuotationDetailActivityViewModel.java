package com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.modle.QuotationDetailActivityModel;

/**
 * Written for the build from its caller (DistributionViewModelFactory, which makes it with its
 * model): the view model of the quotation detail screen (QuotationDetailActivity), a screen that no file holds, so it has
 * no members of its own.
 */
public class QuotationDetailActivityViewModel extends BaseViewModel<QuotationDetailActivityModel> {

    public QuotationDetailActivityViewModel(@NonNull Application application, QuotationDetailActivityModel model) {
        super(application, model);
    }
}
