/*
 * Renders the React component "HLLEUserRN" in a ReactRootView driven by a ReactInstanceManager
 * taken from the application in onCreate. newInstance stores the component name in the fragment
 * arguments, and onCreateView passes only that key as the launch props. Resume, pause and destroy
 * are forwarded to the instance manager with the host activity, and onDestroyView unmounts the
 * root view. Most lifecycle callbacks also report to ArgusHookContractOwner, and several report to
 * FragmentTrackHelper.
 */
package com.wellaria.zenverex.common.react;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import oOO0o.BackPressHandler;

public class EUserCustomReactFragment extends Fragment implements BackPressHandler {
    /**
     * Built anew in each onCreateView and nulled in onDestroyView, so it is null whenever the
     * fragment has no view.
     */
    private ReactRootView mReactRootView;

    /**
     * Fetched from the application in onCreate, not constructed here; the null checks below cover
     * callbacks that could run before it is set.
     */
    private ReactInstanceManager mReactInstanceManager;


    /**
     * FragmentManager re-creates fragments through this public no-argument constructor, so any
     * state must travel in the arguments bundle.
     */
    public EUserCustomReactFragment() {

    }

    public static EUserCustomReactFragment newInstance(String componentName) {
        AppMethodBeat.i(4484825);
        EUserCustomReactFragment hllReactFragment = new EUserCustomReactFragment();
        Bundle bundle = new Bundle();
        // Uses the activity's EXTRA_COMPONENT_NAME key, so both classes read the same
        // "componentName" entry, and the arguments survive recreation.
        bundle.putString(EUserCustomReactActivity.EXTRA_COMPONENT_NAME, componentName);
        hllReactFragment.setArguments(bundle);
        AppMethodBeat.o(4484825);
        return hllReactFragment;
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        AppMethodBeat.i(4341254);
        // Relies on onCreate having already set mReactInstanceManager.
        mReactInstanceManager.o0OO();
        AppMethodBeat.o(4341254);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
        AppMethodBeat.i(4572665);
        super.onCreate(savedInstanceState);
        // The Application must implement ReactApplication, or the cast throws ClassCastException.
        mReactInstanceManager = ((ReactApplication) getActivity().getApplication()).OOOO().getReactInstanceManager();
        AppMethodBeat.o(4572665);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        AppMethodBeat.i(4809657);
        // A new root view is made each time the view is created, for example when the fragment
        // comes back from the back stack.
        mReactRootView = new ReactRootView(requireContext());
        Bundle bundle = new Bundle();
        // Without arguments the props bundle stays empty; newInstance("Foo") yields props holding
        // componentName = "Foo".
        if (getArguments() != null) {
            bundle.putString(EUserCustomReactActivity.EXTRA_COMPONENT_NAME, getArguments().getString(EUserCustomReactActivity.EXTRA_COMPONENT_NAME));
        }
        // The registered component is always "HLLEUserRN"; the requested component name reaches it
        // only as a prop.
        mReactRootView.O0oO(mReactInstanceManager, "HLLEUserRN", bundle);
        AppMethodBeat.o(4809657);
        return mReactRootView;
    }

    @Override
    public void onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        AppMethodBeat.i(896047084);
        if (mReactInstanceManager != null) {
            // requireActivity still works here because the fragment is attached during onDestroy.
            mReactInstanceManager.o0oO(requireActivity());
        }
        super.onDestroy();

        AppMethodBeat.o(896047084);

    }

    @Override
    public void onDestroyView() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
        AppMethodBeat.i(1170480579);
        // The app is unmounted and the reference dropped so the view can be collected.
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
        super.onDestroyView();
        AppMethodBeat.o(1170480579);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
        AppMethodBeat.i(660495788);
        // An AssertionError from the manager is swallowed so super.onPause and the tracking call
        // still run; the framework requires super.onPause to be called.
        try {
            if (mReactInstanceManager != null) {
                mReactInstanceManager.o0o0(requireActivity());
            }
        } catch (AssertionError assertionError) {
            // ignored
        }
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
        AppMethodBeat.o(660495788);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        AppMethodBeat.i(4767387);
        // super.onResume runs first, then the manager is resumed with the activity and this
        // fragment, which implements BackPressHandler.
        super.onResume();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.o00o(requireActivity(), this);
        }

        FragmentTrackHelper.trackFragmentResume(this);
        AppMethodBeat.o(4767387);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        AppMethodBeat.i(4502082);
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        AppMethodBeat.o(4502082);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Here the hook is reported after the super call, whereas onCreate, onCreateView and the
        // other hooked callbacks report before it.
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only visibility tracking is added here; no Argus hook is reported.
        AppMethodBeat.i(136271211);
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        AppMethodBeat.o(136271211);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
        AppMethodBeat.i(4840063);
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        AppMethodBeat.o(4840063);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }
}
