package cn.zenverex.wp.config;

import android.util.Log;

/**
 * Log of the config library.
 */
public final class Logger {
    private static final String TAG = "MarsConfig";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable throwable) {
        Log.e(TAG, String.valueOf(msg), throwable);
    }

    /** An error that also matters for the online log. */
    public static void onlineE(String msg) {
        Log.e(TAG, "[online] " + msg);
    }

    private Logger() {
    }
}
