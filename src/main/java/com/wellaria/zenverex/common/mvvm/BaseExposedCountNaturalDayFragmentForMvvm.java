/*
 * Fragment base whose initData only calls exposedCountNaturalDay, so subclasses do their first
 * data load there.
 */
package com.wellaria.zenverex.common.mvvm;

import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;

public abstract class BaseExposedCountNaturalDayFragmentForMvvm <V extends  ViewDataBinding,VM extends BaseViewModel> extends BaseMvvmFragment<V,VM>{



    public abstract void exposedCountNaturalDay();

    @Override
    public void initData() {
        exposedCountNaturalDay();
    }
}
