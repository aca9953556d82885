/*
 * Passes messages to an optional host callback and drops them when none is set. e and i both use
 * tag "HDID", and the level is not passed on.
 */
package com.ellenia.wp.hdid.config;

public class Logger {
    private final static String TAG = "HDID";

    private static LoggerCallback CALLBACK = null;

    public static void callbackLog(String tag, String msg) {
        // Copied to a local so a concurrent setLogCallback(null) cannot null it between the check
        // and the call.
        LoggerCallback callback = CALLBACK;
        if (callback != null) {
            callback.onLog(tag, msg);
        }
    }

    public static void e(String msg) {
        callbackLog(TAG, msg);
    }

    public static void i(String msg) {
        callbackLog(TAG, msg);
    }

    public static void setLogCallback(LoggerCallback callback) {
        CALLBACK = callback;
    }

    public interface LoggerCallback {
        void onLog(String tag, String msg);
    }
}
