/*
 * Keeps one process-wide monitor that turns connectivity broadcasts into before-and-after status
 * reports for its listeners. The first registerListener call records the current status and
 * registers a single receiver on the application context; later calls only add listeners. On each
 * broadcast, onNetworkChanged swaps the remembered status for a fresh one and passes both, with
 * the network type name, to every listener. The copy-on-write list lets listeners be added or
 * removed while a change is being delivered.
 */
package com.ellenia.wp.foundation.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.ellenia.wp.foundation.Foundation;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens for connectivity broadcasts once the first listener registers, and tells every
 * listener the state before and after each change.
 */
public class WPFNetWorkMonitor {
    private static final WPFNetWorkMonitor INSTANCE = new WPFNetWorkMonitor();

    private final CopyOnWriteArrayList<NetworkStatusListener> listeners = new CopyOnWriteArrayList<>();
    private NetworkStatus lastStatus;
    private boolean receiverRegistered;

    public static WPFNetWorkMonitor getInstance() {
        return INSTANCE;
    }

    private static NetworkStatus currentStatus() {
        return Foundation.getWPFNetWork().isAvailable() ? NetworkStatus.CONNECT : NetworkStatus.NOT_CONNECTED;
    }

    public void registerListener(NetworkStatusListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicate registrations are ignored, so a listener hears each change once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        registerReceiver();
    }

    public void unRegisterListener(NetworkStatusListener listener) {
        listeners.remove(listener);
    }

    private synchronized void registerReceiver() {
        if (receiverRegistered) {
            return;
        }
        Context context = Foundation.getWPFApplication().getApplicationContext();
        // Returning here leaves receiverRegistered false, so the next registerListener tries
        // again.
        if (context == null) {
            return;
        }
        // Taken before the receiver exists, so the first broadcast already has a status to compare
        // against.
        lastStatus = currentStatus();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onNetworkChanged();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receiverRegistered = true;
    }

    private void onNetworkChanged() {
        NetworkStatus last = lastStatus;
        NetworkStatus current = currentStatus();
        lastStatus = current;
        String netName = Foundation.getWPFNetWork().getNetType();
        for (NetworkStatusListener listener : listeners) {
            listener.networkStatus(last, current, netName);
        }
    }
}
