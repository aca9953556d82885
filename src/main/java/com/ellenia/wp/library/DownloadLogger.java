/*
 * Writes debug lines under one tag while enabled; logging stays on until enableLog(false) is
 * called.
 */
package com.ellenia.wp.library;

import android.util.Log;

/**
 * The download library's debug log.
 */
public class DownloadLogger {
    private static final String TAG = "HllDownload";
    /**
     * Volatile, so a switch reaches other logging threads at once.
     */
    private static volatile boolean enabled = true;

    public static void enableLog(boolean enable) {
        enabled = enable;
    }

    public static void log(String message) {
        if (enabled) {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
