package com.wellaria.zenverex.map.common.util;

/**
 * Debug output of the map business code, through LogUtils.
 */
public final class LogUtil {

    public static void debug(String tag, String msg) {
        LogUtils.d(tag, msg);
    }

    public static void print(String msg) {
        LogUtils.d(msg);
    }
}
