package com.ellenia.wp.library;

import android.util.Log;

/**
 * The download library's debug log.
 */
public class DownloadLogger {
    private static final String TAG = "HllDownload";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
