/*
 * onClick hands each click to FastClickDispatcher together with this listener, and fastClick asks
 * the held OrderCostDetailView to open its late fee description, passing along the clicked view.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

/**
 *  Desc :点击事件监听
 */
public final class CostDetailClickListener implements FastListener {

    public final OrderCostDetailView costDetailView;

    public CostDetailClickListener(final OrderCostDetailView costDetailView) {
        this.costDetailView = costDetailView;
    }

    @Override
    public final void fastClick(final View v) {
        costDetailView.openLateFeeDesc(v);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
