package com.wellaria.zenverex.im.utils;

import com.wellaria.zenverex.common.log.HllLog;

/**
 * Log of the chat kit, written through the app's log.
 */
public final class TUIKitLog {

    private TUIKitLog() {
    }

    public static void v(String tag, String msg) {
        HllLog.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        HllLog.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        HllLog.e(tag, msg);
    }
}
