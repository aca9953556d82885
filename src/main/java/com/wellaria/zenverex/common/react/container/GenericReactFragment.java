/*
 * A reusable fragment that renders a React module through BaseReactFragment. The factory stores
 * the module name, optional initial props and container layout id in the arguments, and onCreate
 * reads them back into fields. The three getReact* overrides then hand those fields to the base
 * class. Each lifecycle override calls super first and then reports the callback to
 * ArgusHookContractOwner.
 */
package com.wellaria.zenverex.common.react.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

// 通用使用的RN渲染Fragment
public class GenericReactFragment extends BaseReactFragment {

    /**
     * "module_name" here is an argument key. It matches the intent extra name
     * EUserCustomReactActivity reads, and that activity's copied props also contain it.
     */
    private static final String ARG_MODULE_NAME = "module_name";
    private static final String ARG_INITIAL_PROPS = "initial_props";
    private static final String ARG_LAYOUT_ID = "layout_id";

    /**
     * Uses R.layout.fragment_react_container as the container layout. EUserCustomReactActivity
     * calls this overload.
     */
    public static GenericReactFragment newInstance(String moduleName,
                                                   @Nullable Bundle initialProps) {
        AppMethodBeat.i(4475472);
        GenericReactFragment fragment = newInstance(moduleName, initialProps, R.layout.fragment_react_container);
        AppMethodBeat.o(4475472);
        return fragment;
    }

    public static GenericReactFragment newInstance(String moduleName,
                                                   @Nullable Bundle initialProps,
                                                   @LayoutRes int layoutId) {
        AppMethodBeat.i(977734453);
        GenericReactFragment fragment = new GenericReactFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MODULE_NAME, moduleName);
        // A null props bundle is not stored at all, so getBundle later returns null and
        // getReactInitialProps returns null.
        if (initialProps != null) {
            args.putBundle(ARG_INITIAL_PROPS, initialProps);
        }
        args.putInt(ARG_LAYOUT_ID, layoutId);
        fragment.setArguments(args);
        AppMethodBeat.o(977734453);
        return fragment;
    }


    private String mModuleName;
    private Bundle mInitialProps;
    /**
     * The default applies before onCreate runs, and also when the arguments are missing.
     */
    private int mLayoutId = R.layout.fragment_react_container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
        AppMethodBeat.i(4454673);
        super.onCreate(savedInstanceState);
        // The fields are filled only here. Bundle.getString with a default also returns "" when
        // null was stored, so newInstance(null, ...) yields an empty module name rather than null.
        if (getArguments() != null) {
            mModuleName = getArguments().getString(ARG_MODULE_NAME, "");
            mInitialProps = getArguments().getBundle(ARG_INITIAL_PROPS);
            mLayoutId = getArguments().getInt(ARG_LAYOUT_ID, R.layout.fragment_react_container);
        }
        AppMethodBeat.o(4454673);
    }


    @Override
    public String getReactModuleName() {
        // The null check covers calls made before onCreate, when mModuleName is still unset.
        return mModuleName == null ? "" : mModuleName;
    }

    @Nullable
    @Override
    public Bundle getReactInitialProps() {
        return mInitialProps;
    }

    @Override
    public int getReactContainerLayoutId() {
        return mLayoutId;
    }

    /**
     * The hook runs after super, so the view the base class inflates already exists when it is
     * reported.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
    }

    @Override
    public void onPause() {
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
    }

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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }
}
