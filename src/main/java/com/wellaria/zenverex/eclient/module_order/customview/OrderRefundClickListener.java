/*
 * Routes clicks on refund elements to the static OrderRefundView.handleRefundClick. onClick hands
 * each click to FastClickDispatcher together with this listener, and fastClick passes the refund
 * view, the order detail given at construction and the clicked view to that static method.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.view.View;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

/**
 *  Desc :点击事件监听
 */
public final class OrderRefundClickListener implements FastListener {

    public final OrderRefundView refundView;

    public final OrderDetailInfo orderDetail;

    public OrderRefundClickListener(final OrderRefundView refundView,
                                    final OrderDetailInfo orderDetail) {
        this.refundView = refundView;
        this.orderDetail = orderDetail;
    }

    @Override
    public final void fastClick(final View v) {
        OrderRefundView.handleRefundClick(refundView, orderDetail, v);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
