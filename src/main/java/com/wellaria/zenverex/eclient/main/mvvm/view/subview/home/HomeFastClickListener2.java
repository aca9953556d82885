package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

/**
 * Turns a debounced click into HomeAddressHelper.onLastUnloadModuleClick, passing the helper given at
 * construction and the clicked view.
 */
public final class HomeFastClickListener2 implements FastListener {
    public final HomeAddressHelper helper;

    public HomeFastClickListener2(HomeAddressHelper homeAddressHelper) {
        this.helper = homeAddressHelper;
    }

    @Override
    public final void fastClick(View view) {
        this.helper.onLastUnloadModuleClick(view);
    }

    // Goes through the shared fast-click handling, which ends in fastClick.
    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatch(this, view);
    }
}
