/*
 * Click listener for the order list fragment: onClick hands each click to FastClickDispatcher, and
 * fastClick forwards the view to OrderListFragment's static delegateScreenButtonClick with the
 * held fragment.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

public final class OrderListClickListener implements FastListener {
    public final OrderListFragment fragment;

    public OrderListClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }

    @Override
    public final void fastClick(View view) {
        OrderListFragment.delegateScreenButtonClick(fragment, view);
    }
}
