/*
 * Shows an order's insurance type text and status name on one line, and hides itself when the
 * order has no insurance info or both texts are empty. setInsuranceData gathers the two texts and
 * join glues together whichever are present.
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
 * The order's insurance (its type and status) on the detail screen; hidden when the order has none.
 */
public class InsuranceView extends LinearLayout {

    private final TextView textView;

    public InsuranceView(Context context) {
        this(context, null);
    }

    public InsuranceView(Context context, AttributeSet attrs) {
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

    public void setInsuranceData(OrderDetailInfo orderDetailInfo) {
        // With insurance info present but both texts empty, join returns "", which
        // TextUtils.isEmpty treats like null, so the view stays hidden.
        String text = orderDetailInfo == null ? null : orderDetailInfo.getInsuranceInfo() == null ? null : join(orderDetailInfo.getInsuranceInfo().getInsuranceTypeText(), orderDetailInfo.getInsuranceInfo().getInsuranceStatusName());
        textView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /** The non-empty texts, joined by a space. */
    static String join(String... texts) {
        // Skips null and empty entries and puts a space only between kept texts; join("A", null,
        // "B") returns "A B" and join(null, "") returns "".
        StringBuilder joined = new StringBuilder();
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                joined.append(joined.length() == 0 ? "" : " ").append(text);
            }
        }
        return joined.toString();
    }
}
