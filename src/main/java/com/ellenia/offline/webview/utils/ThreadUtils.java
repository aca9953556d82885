package com.ellenia.offline.webview.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the offline web code's page tasks on the main thread.
 */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postTask(Runnable task) {
        MAIN.post(task);
    }
}
