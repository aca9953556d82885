/*
 * Reports whether the device is connected and what kind of network it uses, through one shared
 * instance. activeNetwork reads ConnectivityManager through the application context that
 * Foundation's WPFApplication holds. Both isAvailable and getNetType build on it, so before that
 * context is set they answer as if offline: false and "NONE".
 */
package com.ellenia.wp.foundation.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ellenia.wp.foundation.Foundation;

/**
 * Reads the current network from ConnectivityManager.
 */
public class WPFNetWork {
    private static final WPFNetWork INSTANCE = new WPFNetWork();

    public static WPFNetWork getInstance() {
        return INSTANCE;
    }

    private NetworkInfo activeNetwork() {
        Context context = Foundation.getWPFApplication().getApplicationContext();
        // No context yet means no network info; callers treat null as disconnected.
        if (context == null) {
            return null;
        }
        // Any exception from the system service is swallowed and reported as null, the same as
        // having no network.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * "WIFI", "2G", "3G", "4G", "5G", "MOBILE" for another cellular kind, "UNKNOWN" for another
     * transport and "NONE" without a connection.
     */
    public String getNetType() {
        NetworkInfo info = activeNetwork();
        // An active network that is still connecting counts as no network.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Any transport other than Wi-Fi or cellular ends here, before the cellular subtype is
        // looked at.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "UNKNOWN";
        }
        // Maps the cellular subtype to a generation. For example, LTE gives "4G", HSPA gives "3G",
        // EDGE gives "2G", and an unlisted subtype falls through to "MOBILE".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "MOBILE";
        }
    }
}
