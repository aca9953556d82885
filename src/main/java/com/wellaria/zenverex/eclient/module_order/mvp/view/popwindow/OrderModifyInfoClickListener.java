/*
 * Fast-click listener that captures a window, an order detail, a lifecycle, a string and an index
 * at construction. On each click it forwards all five, plus the clicked view, to the static
 * OrderModifyPopWindow.handleInfoClick. Because every field is final, repeated clicks always pass
 * the same captured values.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.view.View;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;

public final class OrderModifyInfoClickListener implements FastListener {
    public final int index;

    public final OrderModifyPopWindow window;

    public final OrderDetailInfo orderDetailInfo;

    public final OrderLifeCycle orderLifeCycle;

    /**
     * Holds the constructor's string argument as given; it reaches handleInfoClick unchanged, just
     * before index.
     */
    public final String reflectivity;

    public OrderModifyInfoClickListener(OrderModifyPopWindow orderModifyPopWindow, OrderDetailInfo orderDetailInfo, OrderLifeCycle orderLifeCycle, String str, int i) {
        this.window = orderModifyPopWindow;
        this.orderDetailInfo = orderDetailInfo;
        this.orderLifeCycle = orderLifeCycle;
        this.reflectivity = str;
        this.index = i;
    }

    @Override // com.wellaria.zenverex.common.listener.FastListener
    public final void fastClick(View view) {
        OrderModifyPopWindow.handleInfoClick(this.window, this.orderDetailInfo, this.orderLifeCycle, this.reflectivity, this.index, view);
    }
}
