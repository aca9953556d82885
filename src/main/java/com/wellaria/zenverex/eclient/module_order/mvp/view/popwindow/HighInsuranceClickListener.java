/*
 * Sends a click on a view to the high-insurance window's cancel handler: onClick passes this
 * listener and the view to FastClickDispatcher, and fastClick calls the stored window's
 * onCancelClick.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

public final class HighInsuranceClickListener implements FastListener {
    public final HighInsuranceWindow window;

    public HighInsuranceClickListener(HighInsuranceWindow highInsuranceWindow) {
        this.window = highInsuranceWindow;
    }

    @Override
    public final void fastClick(View view) {
        this.window.onCancelClick(view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
