/*
 * Renders the fixed React application "HLLEUserRN" in a ReactRootView and passes the component
 * name from the fragment arguments as its only initial prop. onCreate takes the
 * ReactInstanceManager from the application's React host. The pause, resume and destroy callbacks
 * forward to that manager with the host activity, and back presses it does not consume come back
 * through invokeDefaultOnBackPressed. The root view is built in onCreateView and unmounted in
 * onDestroyView. Every lifecycle callback reports to ArgusHookContractOwner, and the instrumented
 * ones also report to FragmentTrackHelper.
 */
package com.wellaria.zenverex.common.react.container;

import bridge.callback.BackPressHandler;

import app.react.resources.ReactAppProvider;
import com.facebook.react.ReactInstanceManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.facebook.react.ReactRootView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class EUserCustomReactFragment extends Fragment  implements BackPressHandler {
    private ReactInstanceManager mReactInstanceManager;
    private ReactRootView mReactRootView;

    /**
     * The name is stored under EXTRA_COMPONENT_NAME in the arguments, so it survives fragment
     * recreation.
     */
    public static EUserCustomReactFragment newInstance(String componentName) {
        AppMethodBeat.i(4831759);
        EUserCustomReactFragment fragment = new EUserCustomReactFragment();
        Bundle args = new Bundle();
        args.putString(EUserCustomReactActivity.EXTRA_COMPONENT_NAME, componentName);
        fragment.setArguments(args);
        AppMethodBeat.o(4831759);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
        AppMethodBeat.i(1786512322);
        super.onCreate(savedInstanceState);
        // The application must implement ReactAppProvider, or the cast throws ClassCastException.
        // Every later call to the manager depends on this field being set here.
        mReactInstanceManager = ((ReactAppProvider) (getActivity().getApplication())).getReactHost().getReactInstanceManager();
        AppMethodBeat.o(1786512322);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        AppMethodBeat.i(738840904);
        // A new root view is built each time the view is created. Only the component name is
        // copied into the props, so an argument-less fragment starts the app with an empty bundle.
        mReactRootView = new ReactRootView(requireContext());
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            bundle.putString(EUserCustomReactActivity.EXTRA_COMPONENT_NAME, getArguments().getString(EUserCustomReactActivity.EXTRA_COMPONENT_NAME));
        }
        // The app key is fixed. The component name travels inside the props bundle.
        mReactRootView.startReactApplication(mReactInstanceManager, "HLLEUserRN", bundle);
        AppMethodBeat.o(738840904);
        return mReactRootView;
    }

    @Override
    public void onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        AppMethodBeat.i(4518566);
        if (mReactInstanceManager != null) {
            // Notifies the shared manager that this host activity is going away.
            mReactInstanceManager.onHostDestroy(requireActivity());
        }
        super.onDestroy();
        AppMethodBeat.o(4518566);
    }

    @Override
    public void onDestroyView() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
        AppMethodBeat.i(4473184);
        if (mReactRootView != null) {
            // The React tree is unmounted before the reference is dropped, so it does not stay
            // attached to a discarded view.
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
        super.onDestroyView();
        AppMethodBeat.o(4473184);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
        AppMethodBeat.i(4804925);
        // An AssertionError from onHostPause is swallowed, so super.onPause and the tracking call
        // still run.
        try {
            if (mReactInstanceManager != null) {
                mReactInstanceManager.onHostPause(requireActivity());
            }
        } catch (AssertionError e) {
            //ignore
        }
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
        AppMethodBeat.o(4804925);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        AppMethodBeat.i(4629178);
        super.onResume();
        if (mReactInstanceManager != null) {
            // Passes this fragment as the default back-button handler. React calls
            // invokeDefaultOnBackPressed when the JavaScript side does not consume a back press.
            mReactInstanceManager.onHostResume(requireActivity(), this);
        }
        FragmentTrackHelper.trackFragmentResume(this);
        AppMethodBeat.o(4629178);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        AppMethodBeat.i(117979697);
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        AppMethodBeat.o(117979697);
    }

    /**
     * In these four callbacks the hook runs after super. The callbacks above run it before their
     * own work.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
        AppMethodBeat.i(4503563);
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        AppMethodBeat.o(4503563);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        AppMethodBeat.i(1695475384);
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        AppMethodBeat.o(1695475384);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        AppMethodBeat.i(4864356);
        // The manager is assigned in onCreate, so this path expects onCreate to have run. The
        // press is routed into React.
        mReactInstanceManager.onBackPressed();
        AppMethodBeat.o(4864356);
    }
}
