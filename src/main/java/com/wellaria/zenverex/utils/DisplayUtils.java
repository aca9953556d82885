package com.wellaria.zenverex.utils;

import android.content.Context;

import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.StatusBarUtil;

/**
 * The old layer's display sizes: dp to px, the status bar's height and the screen's width.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return EDisplayUtil.dp2px(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
