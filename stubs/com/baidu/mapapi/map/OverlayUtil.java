/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

public class OverlayUtil {

    private static boolean overlayUpgrade;

    public static void setOverlayUpgrade(boolean enable) {
        overlayUpgrade = enable;
    }

    public static boolean isOverlayUpgrade() {
        return overlayUpgrade;
    }
}
