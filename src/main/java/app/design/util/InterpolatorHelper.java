/*
 * Shares one instance of each of several common animation interpolators and offers linear
 * interpolation between two ints.
 */
package app.design.util;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.RestrictTo;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Holds the interpolators used in motion and a helper for interpolating int values.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class InterpolatorHelper {
    /**
     * Each constant is a single instance that every caller reading it reuses.
     */
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();

    public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();

    public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();

    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * The scaled distance is rounded, not truncated, so lerp(0, 10, 0.25f) is 0 + round(2.5) = 3.
     * The fraction is not clamped, so 1.5f on the same range gives 15.
     */
    public static int lerp(int startValue, int endValue, float fraction) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
