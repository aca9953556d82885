/*
 * Fast-click listener that holds one OrderDetainmentPop, fixed at construction, and on each click
 * passes it with the clicked view to the static OrderDetainmentPop.handleAltClick.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

public final class OrderDetainmentAltClickListener implements FastListener {
    public final OrderDetainmentPop pop;

    public OrderDetainmentAltClickListener(OrderDetainmentPop orderDetainmentPop) {
        this.pop = orderDetainmentPop;
    }

    @Override // com.wellaria.zenverex.common.listener.FastListener
    public final void fastClick(View view) {
        OrderDetainmentPop.handleAltClick(this.pop, view);
    }
}
