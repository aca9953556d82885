/*
 * Routes taps on the return-car "more" image to RationalLineHelper: onClick passes this listener
 * and the view to FastClickDispatcher, and fastClick forwards to dispatchMoreClick, which runs
 * navigateToMore.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

public final class MoreClickListener implements FastListener {
    public final RationalLineHelper helper;

    public MoreClickListener(RationalLineHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void fastClick(View view) {
        RationalLineHelper.dispatchMoreClick(this.helper, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatch(this, view);
    }
}
