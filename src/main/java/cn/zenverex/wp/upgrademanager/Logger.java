/*
 * Writes the upgrade library's messages at info level under a single tag.
 */
package cn.zenverex.wp.upgrademanager;

import android.util.Log;

/**
 * Log of the upgrade library.
 */
final class Logger {
    private static final String TAG = "UpgradeManager";

    static void onlineLog(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    private Logger() {
    }
}
