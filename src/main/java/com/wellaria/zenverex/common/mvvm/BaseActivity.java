/*
 * Base activity that installs a shared root layout, then puts the subclass layout inside its
 * content container and an optional toolbar inflated from a stub. onCreate fixes the order:
 * setTitleView, root layout, toolbar, subclass layout, injection, then initView, initListener and
 * initData; it also registers with EventBus and ActivityManager, and onDestroy undoes both.
 * IBaseView callbacks drive a reusable loading dialog, a no-data view that is inflated on first
 * use, and a network-error dialog whose refresh button reruns initData. finish and onCreate set
 * the slide animations.
 */
package com.wellaria.zenverex.common.mvvm;

import router.RouteNavigator;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;
import com.wellaria.zenverex.common.mvvm.manager.ActivityManager;
import com.wellaria.zenverex.common.mvvm.view.IBaseView;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.error.NetErrorView;
import com.wellaria.zenverex.common.ui.error.NoDataView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.simple.eventbus.EventBus;

public abstract class BaseActivity extends RxAppCompatActivity implements IBaseView {


    protected Toolbar mToolbar;

    protected TextView mTxtTitle;

    protected NoDataView mNoDataView;

    protected NetErrorView mNetErrorView;

    private ViewStub mViewStubToolbar;

    private RelativeLayout mViewStubContent;

    private ViewStub mViewStubError;

    private ViewStub mViewStubNoData;

    /**
     * Framework content view found in onCreate; initContentView clears its id so that
     * android.R.id.content moves to the inner container.
     */
    private ViewGroup mContentView;

    /**
     * Built lazily, reused while the activity lives, and set to null once the activity is
     * destroyed.
     */
    private HllLibProgressDialog hllProgressDialog;

    /**
     * Error dialog currently shown, or null; a new call dismisses it before replacing it, so at
     * most one is tracked.
     */
    private FreeStyleDialog mNetErrDialog;



    /**
     * The finishing and destroyed checks keep show off a dead window, and the isShowing check
     * stops a second show on the same dialog.
     */
    private void showLoadingDialog() {
        if (hllProgressDialog == null) {
            hllProgressDialog = new HllLibProgressDialog(this);
        }
        if (!isFinishing() && !isDestroyed() && !hllProgressDialog.isShowing()) {
            hllProgressDialog.show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit animation applies to this close.
        overridePendingTransition(R.anim.hold_ani, R.anim.translate_right_out);
    }

    /**
     * If the activity is destroyed, the dialog was already dismissed in onDestroy and is dropped,
     * and the next show builds a new one.
     */
    public void hideLoadingDialog() {
        if (hllProgressDialog != null && !isDestroyed()) {
            hllProgressDialog.dismiss();
        } else {
            hllProgressDialog = null;
        }
    }


    /**
     * Needs the root layout from onCreate to be in place, because every stub is looked up in it.
     */
    public void initCommonView() {
        mViewStubToolbar = findViewById(R.id.view_stub_toolbar);
        mViewStubContent = findViewById(R.id.view_stub_content);
        mViewStubError = findViewById(R.id.view_stub_error);
        mViewStubNoData = findViewById(R.id.view_stub_nodata);
        if (enableToolbar()) {
            // The stub's layout has to be set before inflate, and subclasses can swap it through
            // onBindToolbarLayout.
            mViewStubToolbar.setLayoutResource(onBindToolbarLayout());
            initToolbar(mViewStubToolbar.inflate());
        }

    }

    public int onBindToolbarLayout() {
        return R.layout.common_toolbar;
    }

    public void initContentView() {
        initContentView(onBindLayout());
    }

    public void initToolbar(View view) {

        mToolbar = view.findViewById(R.id.toolbar_root);
        mTxtTitle = view.findViewById(R.id.toolbar_title);
        // Returns early when the toolbar layout has no toolbar_root view; a title view found above
        // is still kept for onTitleChanged.
        if (mToolbar == null) {
            return;
        }
        setSupportActionBar(mToolbar);
        // The built-in title is turned off, so the title appears only through mTxtTitle.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(1325390340);
                // The navigation icon behaves like the system back button; the calls around it are
                // tracking hooks.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(1325390340);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so that the enter animation is in place before the activity
        // starts.
        overridePendingTransition(R.anim.slide_left_in, R.anim.hold_ani);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitleView();
        // Calls super directly because the override below does nothing until mViewStubContent is
        // found by initCommonView.
        super.setContentView(R.layout.activity_root1);
        mContentView = findViewById(android.R.id.content);
        initCommonView();
        initContentView();
        // Runs once the views exist and before initView, initListener and initData, so these steps
        // can use what inject sets on this activity.
        RouteNavigator.getInstance().inject(this);
        initView();
        initListener();
        initData();
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().addActivity(this);
    }








    /**
     * Once onCreate has run, a later call replaces the subclass layout inside the shared root
     * rather than the whole window.
     */
    public void setContentView(@LayoutRes int layoutResID) {
        if (mViewStubContent != null) {
            initContentView(layoutResID);
        }
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTxtTitle != null && !TextUtils.isEmpty(title)) {
            mTxtTitle.setText(title);
        }
        // A non-empty value from getTootBarTitle wins over the activity title; for example, title
        // "Orders" with the default "" shows "Orders".
        String tootBarTitle = getTootBarTitle();
        if (mTxtTitle != null && !TextUtils.isEmpty(tootBarTitle)) {
            mTxtTitle.setText(tootBarTitle);
        }
    }

    public String getTootBarTitle() {
        return "";
    }

    public abstract void setTitleView();

    @Override
    public void onDestroy() {
        // The dialog is dismissed and dropped before super.onDestroy, so no window is left on the
        // destroyed activity.
        if (hllProgressDialog != null) {
            hllProgressDialog.dismiss();
            hllProgressDialog = null;
        }
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);

        // Pairs with addActivity in onCreate.
        ActivityManager.getInstance().finishActivity(this);
    }

    public boolean enableToolbar() {
        return true;
    }

    @Override
    public void initListener() {

    }
    @Override
    public abstract void initView();

    @Override
    public void showInitLoadView(boolean isShowInitLoad) {
        if (isShowInitLoad) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void showNetWorkErrView(boolean isShowNetWorkErr) {
        // Each call builds a new dialog; the refresh button closes it and calls initData again.
        FreeStyleDialog dialog = new FreeStyleDialog(this, R.layout.dialog_no_net);
        dialog.setCanceledOnTouchOutside(false)
                .setImageResource(R.id.iv_icon, R.drawable.img_popup_notnet)
                .setImageResource(R.id.close, R.drawable.distribution_ic_address_clean)
                .setText(R.id.btn, R.string.order_str_refresh)
                .setDialogSingleItemListener(R.id.btn, new DialogSingleItemListener() {
                    @Override
                    public void onClick() {
                        AppMethodBeat.i(4371916);
                        dialog.dismiss();
                        initData();
                        AppMethodBeat.o(4371916);
                    }
                });
        if (mNetErrDialog != null) {
            mNetErrDialog.dismiss();
        }
        // A previously tracked dialog was dismissed above; false clears the field, and the unshown
        // new dialog is simply dismissed.
        mNetErrDialog = isShowNetWorkErr ? dialog : null;
        if (isShowNetWorkErr) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }


    @Override
    public void showNoDataView(boolean isShowNoData) {
        // A ViewStub can be inflated only once, so the inflated view is cached and later calls
        // only toggle its visibility.
        if (mNoDataView == null) {
            mNoDataView = mViewStubNoData.inflate().findViewById(R.id.view_no_data);
        }
        mNoDataView.setVisibility(isShowNoData ? View.VISIBLE : View.GONE);
    }

    private void initContentView(@LayoutRes int layoutResID) {
        // The container is passed so the layout gets matching layout params, but attachToRoot is
        // false because the view is added after the old children are removed.
        View inflate = LayoutInflater.from(this).inflate(layoutResID, mViewStubContent,false);
        // The id swap makes later lookups of android.R.id.content find this container rather than
        // the framework one.
        mViewStubContent.setId(android.R.id.content);
        mContentView.setId(View.NO_ID);
        mViewStubContent.removeAllViews();
        mViewStubContent.addView(inflate);
    }

    public abstract int onBindLayout();

    public abstract void initData();

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
