/*
 * Base fragment giving subclasses a presenter, a lazily built per-fragment cache, a lifecycle
 * event subject and a reusable loading dialog, while reporting visibility changes to the Sensors
 * analytics helper. onAttach records the context, onCreateView delegates to initView, and
 * onDestroy tears down the presenter. The dialog is created on first show and kept; hiding only
 * dismisses it.
 */
package com.wellaria.zenverex.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wellaria.zenverex.common.delegate.IFragment;
import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wellaria.zenverex.common.integration.cache.CacheType;
import com.wellaria.zenverex.common.integration.lifecycle.FragmentLifecycleable;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseFragement<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {
    public Context mContext;
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * BehaviorSubject replays the latest lifecycle event to each new subscriber; it is final and
     * exposed through provideLifecycleSubject.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    /**
     * Stays null unless injection sets it and is cleared in onDestroy, so every use must check for
     * null.
     */
    @Nullable
    @Inject
    protected P mPresenter;
    private HllLibProgressDialog hllProgressDialog;

    /**
     * Does nothing if showLoadingDialog never created the dialog; the dialog object is kept for
     * reuse after dismissing.
     */
    public void hideLoadingDialog() {
        if(hllProgressDialog != null) {
            hllProgressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's onDestroy runs first, then the reference is dropped so the fragment no
        // longer holds it.
        if (mPresenter != null)
            mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built on first request from the activity's app component and then reused; synchronized
        // so concurrent first calls build one cache. While detached, getActivity() is null and
        // that null is what gets passed on.
        if (mCache == null) {
            mCache = ZenverexUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    public void showLoadingDialog() {
        // No activity means the fragment is detached, so it returns without creating the dialog.
        if (getActivity() == null) {
            return;
        }
        if (hllProgressDialog == null) {
            hllProgressDialog = new HllLibProgressDialog(getActivity());
        }
        // On a finishing or destroyed activity the show is skipped, though the dialog has already
        // been created and kept.
        if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // Checked so that repeated calls do not show the same dialog again.
            if (!hllProgressDialog.isShowing()) {
                hllProgressDialog.show();
            }
        }
    }

    public boolean isShowingLoadingDialog() {
        return hllProgressDialog != null && hllProgressDialog.isShowing();
    }

    /** The activity this fragment is attached to; null while it is detached. */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public HllLibProgressDialog getHllProgressDialog() {
        return hllProgressDialog;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses supply the view through initView; its return value, null included, becomes
        // the fragment's view.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean useEventBus() {
        // Defaults to true; subclasses can override it to return false.
        return true;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * This and the following lifecycle overrides call super first and then report the same event
     * to FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState)  {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
