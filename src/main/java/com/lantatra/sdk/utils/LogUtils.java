/*
 * Thin wrappers over android.util.Log. The one-argument methods log under the shared tag and the
 * two-argument ones under the caller's tag; debug and warn delegate to d and w. Every message goes
 * through String.valueOf, so a null message is logged as the text "null" instead of failing.
 */
package com.lantatra.sdk.utils;

import android.util.Log;

/**
 * Paladin's log: each line goes to the system log, under the caller's tag or "Paladin".
 */
public final class LogUtils {

    private static final String TAG = "Paladin";

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String message) {
        d(TAG, message);
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void warn(String message) {
        w(TAG, message);
    }

    public static void warn(String tag, String message) {
        w(tag, message);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
