/*
 * init must run before screenWidth, screenHeight or density are read. Until then the sizes are 0
 * and density is 1. dip2px reads the density fresh from the context and rounds half up: 10 dp at
 * density 2.75 gives 27.5 + 0.5, so 28 px.
 */
package com.wellaria.zenverex.common.customview.timepicker;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * The screen's size and density for the pickers and option rows, read by {@link #init}, and
 * small margin helpers.
 */
public final class WindowUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static float density = 1f;

    private WindowUtil() {
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setMarginRight(View view, int px) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose layout params carry no margins are left as they are. setLayoutParams hands
        // the params back to the view, so the new margin takes effect in the next layout.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).rightMargin = px;
            view.setLayoutParams(params);
        }
    }

    public static void setMarginBottom(View view, int px) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = px;
            view.setLayoutParams(params);
        }
    }
}
