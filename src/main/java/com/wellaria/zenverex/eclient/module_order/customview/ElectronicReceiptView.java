/*
 * Shows how many receipt photos an order has, taken from the length of its receipt URL array, and
 * hides itself when there are none. The view starts hidden and is filled only by setOrderData.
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
 * The order's electronic receipt (its receipt photos): the count of uploaded photos; hidden when there are none.
 */
public class ElectronicReceiptView extends LinearLayout {

    private final TextView textView;

    public ElectronicReceiptView(Context context) {
        this(context, null);
    }

    public ElectronicReceiptView(Context context, AttributeSet attrs) {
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
        // A null order, null array or empty array gives null text and so hides the view; for an
        // array of 3 URLs the text reads "电子回单 3 张".
        String text = orderDetailInfo == null ? null : orderDetailInfo.getReceiptUrlArr() == null || orderDetailInfo.getReceiptUrlArr().length == 0 ? null : "电子回单 " + orderDetailInfo.getReceiptUrlArr().length + " 张";
        textView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
