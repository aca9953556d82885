/*
 * Evaluates an Android Interpolator at an input fraction, and returns the input unchanged when the
 * interpolator is null.
 */
package com.ellenia.post.map.engine.base.animation.JNI;

import android.view.animation.Interpolator;

public class DPMEJNICaller
{
    private DPMEJNICaller() {}

    private static float getInterpolation(Interpolator interpolator, final float input)
    {
        if (interpolator != null)
        {
            return interpolator.getInterpolation(input);
        }
        return input;
    }
}
