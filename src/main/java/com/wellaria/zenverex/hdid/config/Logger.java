/*
 * Passes log messages to one optional static callback under the tag "HDID", and logs nothing while
 * no callback is set; i and e behave the same.
 */
package com.wellaria.zenverex.hdid.config;

public class Logger {
    public static final String TAG = "HDID";
    /**
     * Public and not final, so it can also be assigned directly without setLogCallback.
     */
    public static LoggerCallback CALLBACK;

    public static void i(String msg) {
        callbackLog(TAG, msg);
    }

    public static void e(String msg) {
        callbackLog(TAG, msg);
    }

    public interface LoggerCallback {
        void onLog(String tag, String msg);
    }

    public static void setLogCallback(LoggerCallback callback) {
        CALLBACK = callback;
    }

    public static void callbackLog(String tag, String msg) {
        // Copied to a local so that a callback cleared by another thread cannot become null
        // between the check and the call.
        LoggerCallback callback = CALLBACK;
        if (callback != null) {
            callback.onLog(tag, msg);
        }
    }
}
