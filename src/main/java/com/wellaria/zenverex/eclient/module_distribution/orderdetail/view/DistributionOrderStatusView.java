package com.wellaria.zenverex.eclient.module_distribution.orderdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity): the head of a
 * distribution order's detail, the order's status and the line under it.
 */
public class DistributionOrderStatusView extends LinearLayout {
    public final TextView statusText;
    public final TextView subText;

    public DistributionOrderStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        statusText = new TextView(context);
        statusText.setTextSize(20);
        subText = new TextView(context);
        addView(statusText);
        addView(subText);
    }

    public void setOrderData(DistributionOrderDetail orderDetail) {
        statusText.setText(orderDetail.getOrderStatusName());
        subText.setText(orderDetail.getOrderStatusSubName());
    }
}
