package com.wellaria.zenverex.map.common.util;

import android.util.Log;

/**
 * Local logcat output of the map library, on only while MapLogger is enabled (debug builds).
 * Every message goes out under "HLLMap" when no tag is given.
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "HLLMap";

    private static boolean on() {
        return MapLogger.enabled;
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (on()) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (on()) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (on()) Log.e(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void error(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    /**
     * Location traces, under their own tag.
     */
    public static void location(String msg) {
        d("HLLLocation", msg);
    }

    public static void location(String tag, String msg) {
        d("HLLLocation." + tag, msg);
    }
}
