/*
 * Reads the active network from ConnectivityManager to report whether it is connected and what
 * kind it is. A null context or missing service counts as offline.
 */
package com.wellaria.zenverex.im.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device is online, and over what.
 */
public final class NetWorkUtils {

    private NetWorkUtils() {
    }

    public static boolean IsNetWorkEnable(Context context) {
        // A network that exists but is still connecting counts as not enabled.
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * "wifi", "mobile", another type's name in lower case, or "none".
     */
    public static String getCurrentNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        // Other types use their type name in lower case, for example "ethernet"; String.valueOf
        // turns a null name into "null".
        return String.valueOf(info.getTypeName()).toLowerCase();
    }

    private static NetworkInfo activeNetwork(Context context) {
        // The null checks let both public methods run with a null context and report offline.
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
