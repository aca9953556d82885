package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network now, from the system's connectivity service.
 */
public class NetworkInfoManager {
    private static volatile NetworkInfoManager sInstance;

    protected NetworkInfoManager() {
    }

    public static NetworkInfoManager getInstance() {
        if (sInstance == null) {
            synchronized (NetworkInfoManager.class) {
                if (sInstance == null) {
                    sInstance = new NetworkInfoManager();
                }
            }
        }
        return sInstance;
    }

    /** A network is connected and can carry data. */
    public boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** The same, asked through the caller's context (the list screens pass their activity). */
    public boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** A network is there, connected or connecting. */
    public boolean isAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isAvailable();
    }

    private static NetworkInfo activeNetwork() {
        return activeNetwork(ZenverexUtils.getContext());
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            context = ZenverexUtils.getContext();
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
