package com.wellaria.zenverex.common.mvvm;

import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.wellaria.zenverex.common.refresh.HllRefreshLayout;

/**
 * Written for the build from its callers: a BaseMvvmActivity whose list sits in a refresh layout;
 * when the view model posts that its refresh or its loading more ended, the layout ends it.
 */
public abstract class BaseMvvmRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmActivity<V, VM> {

    public abstract HllRefreshLayout getRefreshLayout();

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        mViewModel.getStopRefreshEvent().observe(this, v -> getRefreshLayout().setRefreshing(false));
        mViewModel.getStopLoadMoreEvent().observe(this, v -> getRefreshLayout().setLoadMore(false));
    }
}
