/*
 * Click listener for one order list row: fastClick passes the adapter, row bean and position
 * captured at construction to OrderListAdapter's static onItemClick, along with the clicked view.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.bean.OrderListUiBean;

import app.click.FastClickDispatcher;

public final class OrderItemClickListener implements FastListener {
    public final OrderListAdapter adapter;
    public final OrderListUiBean uiBean;
    /**
     * Set when the listener is created, so it keeps the position the row was bound with even if
     * rows move afterwards.
     */
    public final int position;

    public OrderItemClickListener(OrderListAdapter adapter, OrderListUiBean uiBean, int position) {
        this.adapter = adapter;
        this.uiBean = uiBean;
        this.position = position;
    }

    @Override
    public final void fastClick(View v) {
        OrderListAdapter.onItemClick(adapter, uiBean, position, v);
    }

    @Override
    public void onClick(View v) {
        FastClickDispatcher.dispatchClick(this, v);
    }
}
