/*
 * Shows an order's refund message and hides itself when the order is null or the message is empty.
 * The view starts hidden until setOrderData is called.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;

/**
 * The order's refund message (refund_msg) on the detail screen; hidden when there is none.
 */
public class OrderRefundView extends LinearLayout {

    private final TextView textView;

    public OrderRefundView(Context context) {
        this(context, null);
    }

    public OrderRefundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        textView = new TextView(context);
        textView.setTextColor(0xFF333333);
        textView.setTextSize(14);
        addView(textView);
        setVisibility(GONE);
    }

    public void setOrderData(OrderDetailInfo orderDetailInfo) {
        // A null order or null message gives null text, which TextUtils.isEmpty treats like "", so
        // both hide the view.
        String text = orderDetailInfo == null ? null : orderDetailInfo.getRefundMsg();
        textView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
