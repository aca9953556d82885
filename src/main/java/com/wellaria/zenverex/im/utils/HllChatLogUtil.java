package com.wellaria.zenverex.im.utils;

import com.wellaria.zenverex.common.log.HllLog;

/**
 * The chat module's log, written through the app's log under one tag.
 */
public final class HllChatLogUtil {

    private static final String TAG = "HllChat";

    private HllChatLogUtil() {
    }

    public static void printLog(String msg) {
        HllLog.iOnline(TAG, msg);
    }

    /**
     * level 1 marks a line that is also meant for the online log.
     */
    public static void printLog(String msg, int level) {
        if (level == 1) {
            HllLog.iOnline(TAG, msg);
        } else {
            HllLog.i(TAG, msg);
        }
    }

    public static void printLogOffline(String msg) {
        HllLog.i(TAG, msg);
    }

    public static void error(String msg) {
        HllLog.eOnline(TAG, msg);
    }

    public static void track(int errCode, String desc, String reason) {
        HllLog.eOnline(TAG, "errCode: " + errCode + " desc: " + desc + " reason: " + reason);
    }
}
