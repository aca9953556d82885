/*
 * Stand-in for React Native's DisplayMetricsHolder (com.facebook.react.uimanager): keeps the
 * window's display metrics that React Native lays out with; null until they are set.
 */
package com.facebook.react.uimanager;

import android.util.DisplayMetrics;

public class DisplayMetricsHolder {
    private static DisplayMetrics windowDisplayMetrics;

    public static DisplayMetrics getWindowDisplayMetrics() {
        return windowDisplayMetrics;
    }

    public static void setWindowDisplayMetrics(DisplayMetrics displayMetrics) {
        windowDisplayMetrics = displayMetrics;
    }
}
