/*
 * Holds the lifecycle that every MVP screen shares. A subclass returns its layout from initView
 * and loads in initData. The base owns the ButterKnife binding, the injected presenter and a
 * single loading dialog made on first use, and onDestroy tears down the binding and the presenter.
 */
package com.wellaria.zenverex.common.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.common.delegate.IActivity;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP screens. The activity's component is set up and the presenter injected during
 * super.onCreate (ActivityLifecycle runs ActivityDelegateImpl there); then the layout from
 * initView is shown, its views bound, and initData runs. onDestroy releases the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity {
    protected final String TAG = this.getClass().getSimpleName();
    @Nullable
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private HllLibProgressDialog hllProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This must run first: the presenter is injected inside super.onCreate, so initView and
        // initData can already use mPresenter.
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        // A layout id of 0 skips setContentView and binding, which leaves mUnbinder null for a
        // subclass that sets its own content.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is ButterKnife's result when nothing was bound, so it has nothing to
        // unbind.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Nulled after onDestroy, so any later access finds no presenter.
        this.mPresenter = null;
    }

    @Override
    public boolean useEventBus() {
        // Every screen answers true unless a subclass overrides this.
        return true;
    }

    public Activity getActivity() {
        return this;
    }

    public void showLoadingDialog() {
        if (hllProgressDialog == null) {
            hllProgressDialog = new HllLibProgressDialog(this);
        }
        // Skips a finishing or destroyed activity, whose window can no longer show a dialog, and a
        // dialog that is already showing.
        if (!isFinishing() && !isDestroyed() && !hllProgressDialog.isShowing()) {
            hllProgressDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // If the dialog was never shown, the field is null and this does nothing.
        if (hllProgressDialog != null) {
            hllProgressDialog.dismiss();
        }
    }
}
