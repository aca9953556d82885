/*
 * Each conversion multiplies by density (scaledDensity for sp) and rounds to the nearest int; for
 * example, 10 dp at density 2.75 is 27.5, which Math.round turns into 28.
 */
package com.wellaria.zenverex.map.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/sp to px with the screen's density, rounded.
 */
public final class DisplayUtils {

    /**
     * System resources give the whole screen's metrics without a Context but ignore per-Context
     * overrides; the Context overload reads that Context's own metrics.
     */
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return Math.round(dp * metrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int sp2px(float sp) {
        return Math.round(sp * metrics().scaledDensity);
    }

    public static int screenWidth() {
        return metrics().widthPixels;
    }
}
