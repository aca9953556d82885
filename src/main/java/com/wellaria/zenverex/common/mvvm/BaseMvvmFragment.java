/*
 * initConentView inflates the binding straight into the base fragment's content container. It gets
 * the view model from the fragment's ViewModelProvider with the subclass's factory, sets it as the
 * layout variable and adds it as a lifecycle observer. onViewCreated then wires the shared UI
 * events before the subclass's own observers. Both read mViewModel, so initConentView must have
 * run before onViewCreated.
 */
package com.wellaria.zenverex.common.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;

import toastlib.ToastHelper;

/**
 * A BaseFragmentForMvvm whose content is a data binding (mBinding) bound to a view model
 * (mViewModel, made by the subclass's factory); the view model's UI events drive the loading,
 * network-error and no-data states and closing the page.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragmentForMvvm {

    protected V mBinding;

    protected VM mViewModel;

    public abstract int onBindVariableId();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract Class<VM> onBindViewModel();

    public abstract void initViewObservable();

    @Override
    public void initConentView(ViewGroup contentView) {
        // With attachToRoot true, the layout goes into contentView at once; onBindLayout comes
        // from the base class.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), onBindLayout(), contentView, true);
        // Keyed on the fragment, so the view model lives as long as the fragment, not its view,
        // and survives configuration changes with it.
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        mBinding.setVariable(onBindVariableId(), mViewModel);
        // Lets LiveData expressions in the layout update the views as the data changes.
        mBinding.setLifecycleOwner(this);
        getLifecycle().addObserver(mViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseViewObservable();
        initViewObservable();
    }

    protected void initBaseViewObservable() {
        BaseViewModel.UIChangeLiveData uc = mViewModel.getUC();
        // Observing with the view's lifecycle owner drops these observers when the view is
        // destroyed, so a view rebuilt after the back stack does not get them twice.
        uc.getShowInitLoadViewEvent().observe(getViewLifecycleOwner(), show -> showInitLoadView(Boolean.TRUE.equals(show)));
        uc.getShowNetWorkErrViewEvent().observe(getViewLifecycleOwner(), show -> showNetWorkErrView(Boolean.TRUE.equals(show)));
        uc.getShowNoDataViewEvent().observe(getViewLifecycleOwner(), show -> showNoDataView(Boolean.TRUE.equals(show)));
        uc.getFinishActivityEvent().observe(getViewLifecycleOwner(), v -> finishActivity());
        // The fragment has no back handling of its own, so the event goes to its activity.
        uc.getOnBackPressedEvent().observe(getViewLifecycleOwner(), v -> mActivity.onBackPressed());
        // a failed request's message (BaseViewModel.showRequestErrorEvent), shown as a toast
        uc.showRequestErrorEvent().observe(getViewLifecycleOwner(), msg -> ToastHelper.show(mActivity, (String) msg));
    }
}
