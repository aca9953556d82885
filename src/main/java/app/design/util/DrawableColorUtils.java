package app.design.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

public class DrawableColorUtils {

    public static void setDrawableColor(GradientDrawable drawable, ColorStateList color) {
        drawable.setColor(color);
    }

    public static int getColorForState(@NonNull ColorStateList color, @NonNull int[] stateSet) {
        // Falls back to the list's default color when no entry matches stateSet.
        return color.getColorForState(stateSet, color.getDefaultColor());
    }

    /**
     * Multiplies by a specific alpha value with an ARGB color int
     *
     * @param color The ARGB color int
     * @param alpha The alpha value to multiply
     * @return A color int that has the specified alpha applied
     */
    public static int multiplyAlpha(int color, int alpha) {
        // Alpha, expected in 0..255, is scaled by (alpha + (alpha >> 7)) / 256, so 255 acts as 256
        // and keeps the original alpha. For example, alpha 200 with 128 gives 200 * 129 >> 8 =
        // 100.
        return (color & 0x00FFFFFF)
                | (((color >>> 24) * (alpha + (alpha >> 7)) >> 8)) << 24
                | ((color >> 16 & 0xFF) << 16)
                | ((color >> 8 & 0xFF) << 8);
    }
}
