package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts between dp and pixels on this screen, and tells the screen's height in pixels.
 */
public final class EDisplayUtil {

    private EDisplayUtil() {
    }

    /** dp to pixels with the app's display density. */
    public static int dp2px(float dpValue) {
        return dp2px(ZenverexUtils.getContext(), dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = resources(context).getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = resources(context).getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int screenHeight(Context context) {
        return resources(context).getDisplayMetrics().heightPixels;
    }

    private static Resources resources(Context context) {
        return context == null ? Resources.getSystem() : context.getResources();
    }
}
