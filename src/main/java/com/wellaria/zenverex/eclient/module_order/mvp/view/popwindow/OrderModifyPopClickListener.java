/*
 * Fast-click listener that holds one OrderModifyPopWindow, fixed at construction, and on each
 * click passes it with the clicked view to the static OrderModifyPopWindow.handleClick.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

public final class OrderModifyPopClickListener implements FastListener {
    public final OrderModifyPopWindow window;

    public OrderModifyPopClickListener(OrderModifyPopWindow orderModifyPopWindow) {
        this.window = orderModifyPopWindow;
    }

    @Override // com.wellaria.zenverex.common.listener.FastListener
    public final void fastClick(View view) {
        OrderModifyPopWindow.handleClick(this.window, view);
    }
}
