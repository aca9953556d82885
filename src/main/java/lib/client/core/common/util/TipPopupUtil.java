package lib.client.core.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short tip shown next to a view, such as the order confirm screen's "please tick the agreement"
 * over the agreement's check icon. It closes itself after a few seconds or on a touch outside.
 */
public final class TipPopupUtil {

    public static final int POSITION_ABOVE = 1;
    public static final long SHOW_MILLIS = 3000L;

    private TipPopupUtil() {
    }

    /** position POSITION_ABOVE shows the tip above the anchor, any other value below it. */
    public static PopupWindow showTip(Activity activity, View anchor, String text, int position) {
        if (activity == null || activity.isFinishing() || anchor == null || anchor.getWindowToken() == null) {
            return null;
        }
        TextView tipView = new TextView(activity);
        tipView.setText(text);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding / 2, padding, padding / 2);
        tipView.setBackgroundColor(0xCC000000);
        PopupWindow popup = new PopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        tipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int yOffset = position == POSITION_ABOVE ? -(anchor.getHeight() + tipView.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, 0, yOffset);
        anchor.postDelayed(() -> {
            if (popup.isShowing() && !activity.isFinishing()) {
                popup.dismiss();
            }
        }, SHOW_MILLIS);
        return popup;
    }
}
