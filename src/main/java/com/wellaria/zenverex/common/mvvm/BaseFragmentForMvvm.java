/*
 * Base fragment that inflates a shared root layout, inflates the subclass layout into its content
 * container, and adds a toolbar only when enableToolbar is overridden to return true. onCreate
 * caches the host activity, runs injection and registers with EventBus; onCreateView builds the
 * views and calls initView and initListener. initData is held back until onResume, runs once for
 * each created view, and is skipped while the fragment is hidden. IBaseView callbacks show a
 * loading dialog that is checked against the fragment state, a no-data view inflated on first use,
 * and a network-error dialog with a refresh button.
 */
package com.wellaria.zenverex.common.mvvm;

import router.RouteNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.view.IBaseView;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.error.NetErrorView;
import com.wellaria.zenverex.common.ui.error.NoDataView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.simple.eventbus.EventBus;

public abstract class BaseFragmentForMvvm extends Fragment implements IBaseView {

    protected Toolbar mToolbar;

    protected TextView mTxtTitle;

    protected View mView;

    /**
     * Cast in onCreate; a host that is not an AppCompatActivity makes the cast throw
     * ClassCastException.
     */
    protected AppCompatActivity mActivity;

    protected NoDataView mNoDataView;

    private ViewStub mViewStubToolbar;

    protected RelativeLayout mViewStubContent;

    protected NetErrorView mNetErrorView;

    private ViewStub mViewStubNoData;
    private HllLibProgressDialog hllProgressDialog;
    private FreeStyleDialog mNetErrDialog;

    /**
     * Log tag that the dialog error paths pass to HllLog.eOnline.
     */
    protected static final String TAG = BaseFragmentForMvvm.class.getSimpleName();

    /**
     * Set to true in onViewCreated.
     */
    private boolean isViewCreated = false;
    private boolean isViewVisable = false;

    /**
     * Stays true until onResume has run initData; onDestroyView sets it back to true so a
     * re-created view loads again.
     */
    private boolean isFirstLoad = true;

    @Override
    public void showInitLoadView(boolean isShowInitLoad) {
        if (isShowInitLoad) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    /**
     * Fragment 是否有效和可用
     */
    private boolean isFragmentValid() {
        // Requires getView() to be non-null, so before onCreateView or after onDestroyView the
        // dialog helpers do nothing.
        return mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed() && isAdded() && !isDetached() && !isRemoving() && getView() != null;
    }

    private void showLoadingDialog() {
        if (!isFragmentValid()) return;
        
        if (hllProgressDialog == null) {
            hllProgressDialog = new HllLibProgressDialog(mActivity);
        }
        // Failures from show are logged and not thrown, so a dialog problem cannot crash the
        // caller.
        try {
            if (!mActivity.isFinishing() && !mActivity.isDestroyed() && !hllProgressDialog.isShowing()) {
                hllProgressDialog.show();
            }
        } catch (Exception e) {
            HllLog.eOnline(TAG, "showLoadingDialog failed: " + e.getMessage());
        }
    }

    public void hideLoadingDialog() {
        if (hllProgressDialog != null) {
            try{
                if (hllProgressDialog.isShowing()) {
                    hllProgressDialog.dismiss();
                }
            }catch (Exception e){
                HllLog.eOnline(TAG, "hideLoadingDialog failed: " + e.getMessage());
            }
            finally {
                // Cleared even when dismiss throws, so the next show builds a fresh dialog tied to
                // the current mActivity.
                hllProgressDialog = null;
            }
        }
    }

    /**
     * Looks up only the toolbar, content and no-data stubs, and then always inflates the subclass
     * layout into the content container.
     */
    public void initCommonView(View mView) {
        mViewStubToolbar = mView.findViewById(R.id.view_stub_toolbar);
        mViewStubContent = mView.findViewById(R.id.view_stub_content);
        mViewStubNoData = mView.findViewById(R.id.view_stub_nodata);

        if (enableToolbar()) {
            mViewStubToolbar.setLayoutResource(onBindToolbarLayout());
            initTooBar(mViewStubToolbar.inflate());
        }
        initConentView(mViewStubContent);
    }

    public void initTooBar(View view) {
        mToolbar = view.findViewById(R.id.toolbar_root);
        mTxtTitle = view.findViewById(R.id.toolbar_title);
        if (mToolbar != null) {
            // The fragment's toolbar becomes the host activity's action bar, and its navigation
            // icon triggers the activity's back handling.
            mActivity.setSupportActionBar(mToolbar);
            mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ArgusHookContractOwner.hookViewOnClick(view);
                    AppMethodBeat.i(2113283660);
                    mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    AppMethodBeat.o(2113283660);
                }
            });
        }
        if (mTxtTitle != null) {
            // The title is set once, here, from getToolbarTitle; it is not updated later.
            mTxtTitle.setText(getToolbarTitle());
        }
    }

    public abstract String getToolbarTitle();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for dialogs, inflation and the toolbar; onCreate runs before onCreateView, so the
        // later steps can use it.
        mActivity = (AppCompatActivity) getActivity();
        RouteNavigator.getInstance().inject(this);
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_root1, container, false);
        // The common views come first, so by the time initView runs, mView already holds the
        // subclass layout; initData waits for onResume.
        initCommonView(mView);
        initView(mView);//初始化UI
        initListener();//初始化initListener
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (hllProgressDialog != null) {
            try {
                // The dialog is dismissed after super.onDestroy, and any failure is logged rather
                // than thrown.
                hllProgressDialog.dismiss();
            } catch (Exception e) {
                HllLog.eOnline(TAG, "dismiss dialog in onDestroy failed: " + e.getMessage());
            }
            hllProgressDialog = null;
        }
    }

    @Override
    public void showNoDataView(boolean isShowNoData) {
        if (mNoDataView == null) {
            // The stub can be inflated only once, so the cached view is reused after the first
            // call.
            mNoDataView = mViewStubNoData.inflate().findViewById(R.id.view_no_data);
        }
        mNoDataView.setVisibility(isShowNoData ? View.VISIBLE : View.GONE);
    }


    public void showNoDataView(boolean isShowNoData, int msgRes) {
        showNoDataView(isShowNoData);
        if (isShowNoData) {
            // The message applies only when the view is shown; mNoDataView was created by the call
            // just above.
            mNoDataView.setNoDataView(msgRes);
        }
    }


    @Override
    public void showNetWorkErrView(boolean isShowNetWorkErr) {
        // A new dialog is built on every call; pressing refresh dismisses it and calls initData
        // again.
        FreeStyleDialog dialog = new FreeStyleDialog(mActivity, R.layout.dialog_no_net);
        dialog.setCanceledOnTouchOutside(false)
                .setImageResource(R.id.iv_icon, R.drawable.img_popup_notnet)
                .setImageResource(R.id.close, R.drawable.distribution_ic_address_clean)
                .setText(R.id.btn, R.string.order_str_refresh)
                .setDialogSingleItemListener(R.id.btn, new DialogSingleItemListener() {
                    @Override
                    public void onClick() {
                        AppMethodBeat.i(1612307);
                        dialog.dismiss();
                        initData();
                        AppMethodBeat.o(1612307);
                    }
                });
        if (isShowNetWorkErr) {
            mNetErrDialog = dialog;
            dialog.show();
        } else if (mNetErrDialog != null) {
            mNetErrDialog.dismiss();
            mNetErrDialog = null;
        }
    }

    public boolean enableToolbar() {
        // Off by default, so subclasses that want a toolbar must override this method.
        return false;
    }

    public int onBindToolbarLayout() {
        return R.layout.common_toolbar;
    }

    public void initConentView(ViewGroup contentView) {
        // attachToRoot is true, so the layout's views become children of the content container at
        // once.
        LayoutInflater.from(mActivity).inflate(onBindLayout(), contentView, true);
    }

    public abstract int onBindLayout();

    public abstract void initView(View view);//初始化UI

    //初始化initListener
    @Override
    public void initListener() {

    }

    /**
     * Empty on purpose; initView(View) is the hook that onCreateView actually calls.
     */
    @Override
    public void initView() {

    }

    //初始化data,或者网络请求，数据在上面几个方法后触发回调
    @Override
    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Example: on first resume initData runs and the flag becomes false; a later resume skips
        // it until onDestroyView resets the flag; a hidden fragment waits for a resume while
        // visible.
        if (isFirstLoad && !isHidden()) {
            initData();
            isFirstLoad = false;
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recorded before the tracking hook is notified of the new view.
        isViewCreated = true;
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void finishActivity() {
        // Closes the whole host activity, not just this fragment.
        mActivity.finish();
    }
}
