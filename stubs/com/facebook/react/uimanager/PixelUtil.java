/*
 * Stand-in for React Native's PixelUtil (com.facebook.react.uimanager): converts between the
 * screen's pixels and density-independent pixels.
 */
package com.facebook.react.uimanager;

import android.content.res.Resources;

public class PixelUtil {

    public static float toDIPFromPixel(float value) {
        return value / Resources.getSystem().getDisplayMetrics().density;
    }
}
