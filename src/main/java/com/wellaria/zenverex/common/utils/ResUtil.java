package com.wellaria.zenverex.common.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Texts, colours and drawables of the app's resources, read through the application context.
 */
public final class ResUtil {

    private ResUtil() {
    }

    public static String getString(int resId) {
        return ZenverexUtils.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(ZenverexUtils.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(ZenverexUtils.getContext(), resId);
    }
}
