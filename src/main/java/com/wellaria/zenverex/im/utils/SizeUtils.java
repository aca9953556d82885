package com.wellaria.zenverex.im.utils;

import android.content.res.Resources;

/**
 * dp to px with the system's display metrics.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
