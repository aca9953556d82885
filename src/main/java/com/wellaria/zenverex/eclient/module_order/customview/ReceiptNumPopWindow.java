/*
 * Builds the bottom sheet's content in code: a white, padded vertical list with a fixed title and
 * one TextView row for each waybill. The list sits inside a ScrollView, so a long list scrolls
 * within the sheet. The rows are made once, in the constructor, so a different list needs a new
 * window.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.WayBillBean;
import com.wellaria.zenverex.common.ui.popup.basepopup.BottomPopupWindow;

import java.util.List;

/**
 * Bottom sheet that lists an order's waybill numbers, one a row (the order detail's waybill row
 * opens it when the order has more than one).
 */
public class ReceiptNumPopWindow extends BottomPopupWindow {

    public ReceiptNumPopWindow(Activity activity, List<WayBillBean> waybills) {
        super(activity);
        // 16dp in pixels. The list gets all of it around its edges, and each row gets half of it
        // above and below.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        list.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText("运单号");
        title.setTextColor(0xFF333333);
        title.setTextSize(17);
        list.addView(title);
        // Rows keep the list's order. A null list throws here, a null element throws on
        // getBillNum, and an empty list leaves only the title.
        for (WayBillBean waybill : waybills) {
            TextView row = new TextView(activity);
            row.setText(waybill.getBillNum());
            row.setTextColor(0xFF666666);
            row.setTextSize(14);
            row.setPadding(0, padding / 2, 0, padding / 2);
            list.addView(row);
        }
        // A ScrollView takes one direct child, so every row goes into the single LinearLayout.
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        setContentView(scroll);
    }
}
