/*
 * Ties one service item to the OrderServerAdapter that bound it. onClick passes itself to
 * FastClickDispatcher.dispatchClick, and fastClick goes through the adapter's static
 * dispatchItemClick, which reaches the adapter's private notifyItemClick.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.bean.OrderServerBean;

public final class OrderServerItemClickListener implements FastListener {
    public final OrderServerAdapter adapter;
    public final OrderServerBean.OrderServerItemBean item;

    public OrderServerItemClickListener(OrderServerAdapter adapter, OrderServerBean.OrderServerItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void fastClick(View view) {
        // A new instance is made on each bind, so item is the row's data as last bound.
        OrderServerAdapter.dispatchItemClick(this.adapter, this.item, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
