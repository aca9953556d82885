package com.wellaria.zenverex.common.mvvm;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.lang.reflect.Method;

import toastlib.ToastHelper;

/**
 * Written for the build from its callers: a BaseActivity whose content is a data binding (mBinding)
 * bound to a view model (mViewModel, made by the subclass's factory), as BaseMvvmFragment is for
 * fragments; the view model's UI events drive the loading, network-error and no-data states and
 * closing the page.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    protected V mBinding;

    protected VM mViewModel;

    public abstract int onBindVariableId();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract Class<VM> onBindViewModel();

    public abstract void initViewObservable();

    @Override
    public void initContentView() {
        super.initContentView();
        // BaseActivity put the layout into the content container, which now holds android.R.id.content.
        ViewGroup content = findViewById(android.R.id.content);
        mBinding = DataBindingUtil.bind(content.getChildAt(0));
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        mBinding.setVariable(onBindVariableId(), mViewModel);
        mBinding.setLifecycleOwner(this);
        getLifecycle().addObserver(mViewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseViewObservable();
        initViewObservable();
    }

    protected void initBaseViewObservable() {
        BaseViewModel.UIChangeLiveData uc = mViewModel.getUC();
        uc.getShowInitLoadViewEvent().observe(this, show -> showInitLoadView(Boolean.TRUE.equals(show)));
        uc.getShowNetWorkErrViewEvent().observe(this, show -> showNetWorkErrView(Boolean.TRUE.equals(show)));
        uc.getShowNoDataViewEvent().observe(this, show -> showNoDataView(Boolean.TRUE.equals(show)));
        uc.getFinishActivityEvent().observe(this, v -> finishActivity());
        uc.getOnBackPressedEvent().observe(this, v -> onBackPressed());
        // a failed request's message (BaseViewModel.showRequestErrorEvent), shown as a toast
        uc.showRequestErrorEvent().observe(this, msg -> ToastHelper.show(this, (String) msg));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /** The dark status bar text of MIUI, set through its window's extra flags; other systems lack the flag. */
    public void setStatusBarDarkMode(boolean darkMode, Activity activity) {
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = activity.getWindow().getClass().getMethod("setExtraFlags", int.class, int.class);
            HllPrivacyManager.invoke(extraFlagField, activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The status bar in the given colour (PrivacyActivity calls it as its base's). */
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        try {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
        } catch (Exception e) {
            HllLog.e("setWindowStatusBarColor:" + e);
        }
    }

    /** Dark text on the status bar. */
    public void setStatusTextColor() {
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setStatusBarDarkMode(true, this);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
