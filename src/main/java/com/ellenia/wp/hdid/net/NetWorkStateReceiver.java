/*
 * On each broadcast it is registered for, asks the connectivity service for the active network and
 * calls its listener only when one is connected; losing the network calls nothing.
 */
package com.ellenia.wp.hdid.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener each time the device gets a network connection.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    public interface NetworkStateListener {
        void onNetworkChange();
    }

    private final NetworkStateListener listener;

    public NetWorkStateReceiver(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected() && listener != null) {
            listener.onNetworkChange();
        }
    }
}
