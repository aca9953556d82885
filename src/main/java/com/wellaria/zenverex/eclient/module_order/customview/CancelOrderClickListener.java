package com.wellaria.zenverex.eclient.module_order.customview;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

/**
 * onClick hands the click to FastClickDispatcher. fastClick then forwards it, with the held
 * window, to CancelOrderWindow.onRemarkClick.
 */
public final class CancelOrderClickListener implements FastListener {
    public final CancelOrderWindow window;

    public CancelOrderClickListener(CancelOrderWindow window) {
        this.window = window;
    }

    @Override
    public final void fastClick(View view) {
        this.window.onRemarkClick(view);
    }
    @Override
    public void onClick(View v) {
        FastClickDispatcher.dispatchClick(this, v);
    }
}
