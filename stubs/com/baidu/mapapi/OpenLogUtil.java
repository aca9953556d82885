/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. See README, "Stand-ins".
 */
package com.baidu.mapapi;

/**
 * Whether the SDK's native engine analyses its own logs; the stand-in has no native engine and only
 * keeps the switch.
 */
public final class OpenLogUtil {

    private static boolean nativeLogAnalysisEnable;

    private OpenLogUtil() {
    }

    public static void setNativeLogAnalysisEnable(boolean enable) {
        nativeLogAnalysisEnable = enable;
    }
}
