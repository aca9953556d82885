/*
 * Both public methods go through activeInfo, which returns null when there is no Application yet,
 * no ConnectivityManager, or no active network. Either method treats null as offline: false from
 * one, "NONE" from the other.
 */
package com.wellaria.zenverex.map.common.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection state, read from ConnectivityManager.
 */
public class NetworkUtil {

    private static NetworkInfo activeInfo() {
        Application app = AppContextHolder.getApplication();
        if (app == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    /**
     * "WIFI", "MOBILE", the type name of another connection, or "NONE".
     */
    public static String getNetworkType() {
        NetworkInfo info = activeInfo();
        // A network that exists but is not connected, such as one still connecting, also reports
        // NONE, in line with isNetworkAvailable.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "MOBILE";
        }
        // Any other connection type returns the platform's type name exactly as it is given.
        return info.getTypeName();
    }
}
