package com.wellaria.zenverex.map.common.util;

import android.content.res.Resources;
import android.view.View;

/**
 * Screen units for the map: dp to px (the same rounding as {@link DisplayUtils}), and screen
 * pixels to the map engine's units, which are density-independent points (px / density).
 */
public final class OrderStringRes {

    private OrderStringRes() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp(float dp) {
        return DisplayUtils.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return DisplayUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return DisplayUtils.dp2px(dp);
    }

    public static int dp2pxFromFloat(float dp) {
        return DisplayUtils.dp2px(dp);
    }

    public static int toRoundedInt(float value) {
        return Math.round(value);
    }

    /** Screen pixels to engine points. */
    public static float convertScreenUnit(float px) {
        return px / density();
    }

    /** Screen pixels to engine points, for a screen position. */
    public static float convertPixel(float px) {
        return px / density();
    }

    /** A line width in pixels to the engine's width. */
    public static float toEngineWidth(float px) {
        return px / density();
    }

    /** The engine's line width back to pixels. */
    public static float fromEngineWidth(float width) {
        return width * density();
    }

    /** The width the view asks for when nothing limits it. */
    public static int measureViewWidth(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredWidth();
    }
}
