/*
 * Lets the shared NewHomeTopHelper serve as a click target for fixed entries by sending each tap
 * through FastClickDispatcher instead of calling the helper directly.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

/**
 * onClick hands the view to FastClickDispatcher. fastClick forwards to
 * NewHomeTopHelper.onFixedEntryClick.
 */
public final class HomeAdClickListener implements FastListener {
    /**
     * The helper given to the constructor. It is fixed for the listener's lifetime and is not
     * checked for null before fastClick uses it.
     */
    public final NewHomeTopHelper helper;

    public HomeAdClickListener(NewHomeTopHelper newHomeTopHelper) {
        this.helper = newHomeTopHelper;
    }

    @Override
    public final void fastClick(View view) {
        this.helper.onFixedEntryClick(view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatch(this, view);
    }
}
