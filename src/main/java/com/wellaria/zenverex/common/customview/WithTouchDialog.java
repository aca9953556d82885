package com.wellaria.zenverex.common.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that hears the touches outside its window: its window watches outside touches, so that
 * onTouchEvent receives them as MotionEvent.ACTION_OUTSIDE (the order time picker,
 * module_order/customview/BaseTimePickDialog, reports them to its listener).
 */
public class WithTouchDialog extends Dialog {

    public WithTouchDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }
    }
}
