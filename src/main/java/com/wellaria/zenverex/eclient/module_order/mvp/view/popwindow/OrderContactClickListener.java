/*
 * Fast-click listener that holds one OrderContactPopWindow, fixed at construction, and on each
 * click passes it with the clicked view to the static OrderContactPopWindow.handleClick.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

public final class OrderContactClickListener implements FastListener {
    public final OrderContactPopWindow window;

    public OrderContactClickListener(OrderContactPopWindow orderContactPopWindow) {
        this.window = orderContactPopWindow;
    }

    @Override // com.wellaria.zenverex.common.listener.FastListener
    public final void fastClick(View view) {
        OrderContactPopWindow.handleClick(this.window, view);
    }
}
