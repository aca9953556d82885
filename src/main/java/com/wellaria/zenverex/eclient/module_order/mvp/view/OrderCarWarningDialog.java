/*
 * Fills a bottom sheet with one vehicle's sizes and description each time it is shown, and wires
 * its close icon.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wellaria.zenverex.common.customview.BottomView;
import com.wellaria.zenverex.eclient.R;

import java.util.List;

/**
 * The chosen vehicle's details that the old order home's detail button shows
 * (OrderHomeActivity.initOrderCarDetail): its sizes, one a line, and its standard description; the
 * close button dismisses it.
 */
public class OrderCarWarningDialog extends BottomView {
    private final List<String> vehicleSize;
    private final String describeText;

    public OrderCarWarningDialog(Activity activity, List<String> vehicleSize, String describeText) {
        super(activity, R.style.BottomViewTheme_Defalut, R.layout.dialog_order_car_warning);
        this.vehicleSize = vehicleSize;
        this.describeText = describeText;
    }

    @Override
    public void show(boolean canceledOnTouchOutside) {
        super.show(canceledOnTouchOutside);
        TextView size = convertView.findViewById(R.id.tv_car_warning_size);
        // A null list shows empty text; otherwise the entries are joined by newlines, e.g.
        // ["4.2m", "1.8t"] gives two lines.
        size.setText(vehicleSize == null ? "" : TextUtils.join("\n", vehicleSize));
        TextView describe = convertView.findViewById(R.id.tv_car_warning_describe);
        describe.setText(describeText);
        // A null or empty description hides the whole text view, so no blank row remains.
        describe.setVisibility(TextUtils.isEmpty(describeText) ? View.GONE : View.VISIBLE);
        // Set again on every show, replacing the previous listener; tapping the icon dismisses the
        // sheet.
        convertView.findViewById(R.id.iv_car_warning_close).setOnClickListener(v -> dismiss());
    }
}
