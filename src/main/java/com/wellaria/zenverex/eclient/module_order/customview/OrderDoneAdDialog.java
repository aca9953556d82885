/*
 * Builds a centred popup in code with a title, a text and one button that only closes it. Padding
 * is 20 dp, and the text gets half that above and below to part it from the title and the button.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;

/**
 * Centered notice that the order detail shows with a title and a text (showTitleDialog), closed
 * by its button.
 */
public class OrderDoneAdDialog extends BasePopupWindow {

    public OrderDoneAdDialog(Activity activity, String title, String content) {
        super(activity);
        // 20 dp in pixels; at density 3 this is 60 px.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(0xFFFFFFFF);
        card.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        card.addView(titleView);
        TextView contentView = new TextView(activity);
        contentView.setText(content);
        contentView.setTextColor(0xFF666666);
        contentView.setTextSize(14);
        contentView.setPadding(0, padding / 2, 0, padding / 2);
        card.addView(contentView);
        TextView button = new TextView(activity);
        button.setText("我知道了");
        button.setTextColor(0xFFF16622);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        // The button does nothing but close; no result or callback is passed back.
        button.setOnClickListener(v -> dismiss());
        card.addView(button);
        setContentView(card);
        // Centres the card on screen.
        setPopupGravity(Gravity.CENTER);
    }
}
