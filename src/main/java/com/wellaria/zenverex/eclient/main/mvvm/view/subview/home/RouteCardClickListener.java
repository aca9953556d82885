/*
 * Routes taps on the route card image to RationalLineHelper: onClick passes this listener and the
 * view to FastClickDispatcher, and fastClick forwards to dispatchRouteCardClick, which runs
 * onRouteCardClick.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

public final class RouteCardClickListener implements FastListener {
    public final RationalLineHelper helper;

    public RouteCardClickListener(RationalLineHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void fastClick(View view) {
        RationalLineHelper.dispatchRouteCardClick(this.helper, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatch(this, view);
    }
}
