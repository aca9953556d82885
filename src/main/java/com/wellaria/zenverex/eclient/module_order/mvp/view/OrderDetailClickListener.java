package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

/**
 * The detail's pay button's (btn_submit_pay, "支付额外费用") listener. Clicks go to
 * FastClickDispatcher, which decides whether fastClick runs. fastClick forwards to
 * OrderDetailActivity.handlePayExtraCostClick.
 */
public final class OrderDetailClickListener implements FastListener {
    public final OrderDetailActivity activity;

    public OrderDetailClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }

    @Override
    public final void fastClick(View view) {
        activity.handlePayExtraCostClick(view);
    }
}
