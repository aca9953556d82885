/*
 * Writes tagged messages through the foundation logger: d sends debug output and log sends offline
 * info.
 */
package com.ellenia.wp.file_downloader;

import com.ellenia.wp.foundation.Foundation;

public class FileConfigLogger {
    private static final String TAG = "HD_FileConfig";

    public FileConfigLogger() {

    }

    public static void d(String msg, Object... arg) {
        Foundation.getLog().d(TAG, msg, arg);
    }

    public static void log(String msg, Object... arg) {
        Foundation.getLog().offlineI(TAG, msg, arg);
    }
}
