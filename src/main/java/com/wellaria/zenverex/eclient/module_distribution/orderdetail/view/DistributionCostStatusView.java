package com.wellaria.zenverex.eclient.module_distribution.orderdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity): the payment state of a
 * distribution order that is done or waits to be paid, its pay status and its total.
 */
public class DistributionCostStatusView extends LinearLayout {
    public final TextView payStatusText;
    public final TextView totalText;

    public DistributionCostStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        payStatusText = new TextView(context);
        totalText = new TextView(context);
        addView(payStatusText);
        addView(totalText);
    }

    public void setOrderData(DistributionOrderDetail orderDetail) {
        payStatusText.setText(orderDetail.getPayStatusName());
        totalText.setText(orderDetail.getOrderTotalPrice());
    }
}
