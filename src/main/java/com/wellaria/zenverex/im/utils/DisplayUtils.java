/*
 * Converts lengths to pixels from the context's display metrics, rounding to the nearest pixel.
 */
package com.wellaria.zenverex.im.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp/sp to px with the context's density, rounded; screen size in px.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // For example, 1.5dp at density 2.75 is 4.125, which rounds to 4px.
        return Math.round(dp * metrics(context).density);
    }

    public static int dpTpx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity also follows the user's font-size setting, so sp sizes grow with it where
        // dp sizes do not.
        return Math.round(sp * metrics(context).scaledDensity);
    }

    public static int screenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
