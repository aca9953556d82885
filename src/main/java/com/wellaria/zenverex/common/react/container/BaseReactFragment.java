package com.wellaria.zenverex.common.react.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrador.core.container.HRNContainerView;

/**
 * A fragment that shows one React Native page: it inflates getReactContainerLayoutId() and puts
 * the HRN container of getReactModuleName() into it.
 */
public abstract class BaseReactFragment extends Fragment {

    public abstract String getReactModuleName();

    public abstract int getReactContainerLayoutId();

    @Nullable
    public Bundle getReactInitialProps() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getReactContainerLayoutId(), container, false);
        HRNContainerView reactView = HRNContainerView.createContainerWithModuleName(requireContext(),
                getReactModuleName(), getReactInitialProps(), false);
        ((ViewGroup) view).addView(reactView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * Called once the page's view is made.
     */
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        onBeforeDestroyView();
        super.onDestroyView();
    }

    /**
     * Called before the page's view goes.
     */
    public void onBeforeDestroyView() {
    }
}
