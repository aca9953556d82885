package app.design.util;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;
import static androidx.annotation.Dimension.DP;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ViewUtils {

    /**
     * Reads the view's current drawable state.
     */
    public static boolean hasPressedState(View view) {
        return containsPressedState(view.getDrawableState());
    }
    /**
     * Convert dps to pixels, based on density scale.
     *
     * @param context Context to get resources and DisplayMetrics from.
     * @param dps The dps to be converted.
     * @return The converted pixels.
     */
    public static float dpToPixels(Context context, @Dimension(unit = DP) float dps) {
        return TypedValue.applyDimension(
                COMPLEX_UNIT_DIP, dps, context.getResources().getDisplayMetrics());
    }

    public static float dpIntToPixels(Context context, @Dimension(unit = DP) int dps) {
        return TypedValue.applyDimension(
                COMPLEX_UNIT_DIP, dps, context.getResources().getDisplayMetrics());
    }

    public static int dpToPixelsInt(Context context, @Dimension(unit = DP) float dps) {
        // The cast truncates toward zero. For example, 3dp at density 1.5 is 4.5px, which becomes
        // 4.
        return (int) dpToPixels(context, dps);
    }

    public static int dpIntToPixelsInt(Context context, @Dimension(unit = DP) int dps) {
        return (int) dpIntToPixels(context, dps);
    }

    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     *
     * @param context context
     * @return the height of the screen in pixels, or 1920 when {@code context} is null
     */
    public static int getScreenHeight(Context context) {
        if(context == null) {
            // A fixed 1920px height is returned when there is no context.
            return 1920;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns whether the {@code stateSet} contains state_pressed.
     *
     * @param stateSet the stateSet to check.
     * @return {@code true} when the stateSet contains state_pressed, or {@code false} otherwise.
     */
    public static boolean containsPressedState(@NonNull int[] stateSet) {
        // Compares each entry with state_pressed and stops at the first match; an empty array
        // gives false.
        for (int state : stateSet) {
            if (android.R.attr.state_pressed == state) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasAndroidAttribute(final AttributeSet attrs, final String name) {
        // True when the XML sets the android: attribute, whatever its value; null attrs give
        // false.
        return attrs != null && attrs.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static boolean hasAppAttribute(final AttributeSet attrs, final String name) {
        // The res-auto namespace covers app: attributes; null attrs give false.
        return attrs != null && attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", name) != null;
    }
}
