/*
 * Click listener for an order list row: fastClick passes the adapter, the row bean it was built
 * with and the clicked view to OrderListAdapter's static onAgainOrderClick.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.bean.OrderListUiBean;

import app.click.FastClickDispatcher;

public final class OrderActionClickListener implements FastListener {
    public final OrderListAdapter adapter;
    public final OrderListUiBean uiBean;

    public OrderActionClickListener(OrderListAdapter adapter, OrderListUiBean uiBean) {
        this.adapter = adapter;
        this.uiBean = uiBean;
    }

    @Override
    public final void fastClick(View v) {
        OrderListAdapter.onAgainOrderClick(adapter, uiBean, v);
    }

    @Override
    public void onClick(View v) {
        // Hands the view to FastClickDispatcher instead of calling the adapter. Only fastClick
        // makes the adapter call.
        FastClickDispatcher.dispatchClick(this, v);
    }
}
