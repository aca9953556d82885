/*
 * Carries a child order, its list adapter and the row position into a click handler. onClick only
 * passes itself to FastClickDispatcher.dispatchClick, and fastClick is where the tap reaches the
 * static OrderListAdapter.onSubOrderItemClick.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel;

public final class OrderListChildClickListener implements FastListener {
    public final OrderListModel.ChildOrder order;
    public final OrderListAdapter adapter;
    /**
     * Fixed when the listener is created, so it is the row index at bind time, not one looked up
     * at click time.
     */
    public final int position;

    public OrderListChildClickListener(OrderListModel.ChildOrder order, OrderListAdapter adapter, int position) {
        this.order = order;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void fastClick(View view) {
        OrderListAdapter.onSubOrderItemClick(this.order, this.adapter, this.position, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
