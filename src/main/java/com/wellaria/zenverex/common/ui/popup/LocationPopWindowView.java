/*
 * Shows a wrap-content popup from an inflated layout, anchored below a given view. Its offsets are
 * given in dp and turned into pixels with the screen density. Only the close button dismisses it,
 * because outside touches are not handled.
 */
package com.wellaria.zenverex.common.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.wellaria.zenverex.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LocationPopWindowView extends PopupWindow {
    private Context context;
    private View parentView;
    private FrameLayout close;

    public LocationPopWindowView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the root's layout_ attributes from the XML are not applied; the size
        // comes from the wrap-content calls below.
        parentView = inflater.inflate(R.layout.view_location_popwindow, null, false);
        close = parentView.findViewById(R.id.close);
        setContentView(parentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // With outside touches off and focus on, taps outside the popup do not dismiss it.
        setOutsideTouchable(false);
        // The colour value 0 makes the background fully transparent, so only the inflated layout
        // is visible.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        close.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. At density
        // 2.75, 10dp gives 27.5 + 0.5 = 28px. For negative values the cast truncates toward zero,
        // so -10dp gives -27.
        return (int) (dpValue * scale + 0.5f);
    }

    public void showLocation(View view, int xOffset, int yOffset) {
        // Both offsets are taken as dp and converted, so callers pass density-independent values.
        showAsDropDown(view, dip2px(context, xOffset), dip2px(context, yOffset));
    }
}
