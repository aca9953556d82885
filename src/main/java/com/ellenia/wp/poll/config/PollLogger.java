package com.ellenia.wp.poll.config;

import android.util.Log;

/**
 * Log of the poll component; info lines only in debug mode, errors always.
 */
public final class PollLogger {
    private static final String TAG = "HDLX";
    public static volatile boolean isDebug = false;

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    private PollLogger() {
    }
}
