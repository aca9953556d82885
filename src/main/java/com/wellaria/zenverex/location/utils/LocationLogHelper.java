/*
 * Logs at most maxLogCount locations offline in each counting window. logLocation advances the
 * counter, and resetLogCount opens a new window.
 */
package com.wellaria.zenverex.location.utils;

import map.sdk.MapLogger;

import com.wellaria.zenverex.location.HLLLocation;

public class LocationLogHelper {
    private final String tag = "LocationLogHelper";
    private int logCount;
    public static int maxLogCount = 2;

    public void resetLogCount(){
        logCount = 0;
    }
    public LocationLogHelper() {

    }

    public void logLocation(HLLLocation hllLocation) {

        if(logCount < maxLogCount) {
            MapLogger.getInstance().logInfoOffline(tag, "hllLocation = " + (hllLocation == null ? "null" : hllLocation.toString()));
            logCount++;
        }
    }
}
