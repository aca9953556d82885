/*
 * Converts dp to pixels and reads the screen height in pixels.
 */
package com.wellaria.zenverex.im.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes and dp to px.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getPxByDp(float dp) {
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5,
        // so 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return getPxByDp(dp);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
