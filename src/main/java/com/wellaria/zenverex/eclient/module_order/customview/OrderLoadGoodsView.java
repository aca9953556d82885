/*
 * Shows an order's goods detail text and hides itself when the order is null or the text is empty.
 * The view starts hidden and is filled only by bindGoodsData.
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
 * The order's goods (goods_detail) on the detail screen; hidden when the order names none.
 */
public class OrderLoadGoodsView extends LinearLayout {

    private final TextView textView;

    public OrderLoadGoodsView(Context context) {
        this(context, null);
    }

    public OrderLoadGoodsView(Context context, AttributeSet attrs) {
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

    public void bindGoodsData(Activity activity, OrderDetailInfo orderDetailInfo) {
        // Only the goods detail string is used; a null order or empty text leaves the view hidden.
        String text = orderDetailInfo == null ? null : orderDetailInfo.getGoodsDetail();
        textView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
