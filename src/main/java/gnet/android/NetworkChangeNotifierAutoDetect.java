/*
 * Tracks the device's connection type and reports changes through
 * Observer.onConnectionTypeChanged. The constructor reads the current type from the system
 * connectivity service and registers for connectivity broadcasts on the application context, which
 * ContextUtils.initApplicationContext must have set first. Each broadcast reads the type again and
 * calls the observer only when it differs from the last type seen. Mobile connections are graded
 * by their telephony subtype; the other network types map directly to one value each.
 */
package gnet.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Watches the device's connectivity and tells its {@link Observer} when the connection type
 * changes. Connection types are numbered as NetworkChangeObservable reads them: 0 unknown,
 * 1 ethernet, 2 wifi, 3 2G, 4 3G, 5 4G, 6 none, 7 bluetooth, 8 5G.
 */
final class NetworkChangeNotifierAutoDetect extends BroadcastReceiver {

    /**
     * These numbers are what the observer receives; 6 stands for both no active network and one
     * that is present but not connected.
     */
    private static final int CONNECTION_UNKNOWN = 0;
    private static final int CONNECTION_ETHERNET = 1;
    private static final int CONNECTION_WIFI = 2;
    private static final int CONNECTION_2G = 3;
    private static final int CONNECTION_3G = 4;
    private static final int CONNECTION_4G = 5;
    private static final int CONNECTION_NONE = 6;
    private static final int CONNECTION_BLUETOOTH = 7;
    private static final int CONNECTION_5G = 8;

    /**
     * Of these callbacks, this class itself calls only onConnectionTypeChanged.
     */
    interface Observer {
        void onConnectionTypeChanged(int newConnectionType);

        void onNetworkConnect(long netId, int connectionType);

        void onConnectionSubtypeChanged(int newConnectionSubtype);

        void onNetworkSoonToDisconnect(long netId);

        void onNetworkDisconnect(long netId);

        void purgeActiveNetworkList(long[] activeNetIds);
    }

    /** Registers the detector for as long as it lives. */
    static class RegistrationPolicyAlwaysRegister {
    }

    /** Holds the application context the detector works with. */
    static final class ContextUtils {
        private static Context sApplicationContext;

        static void initApplicationContext(Context context) {
            // Falls back to the given context when it has no application context, so the field is
            // set after any call with a non-null context.
            sApplicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** A snapshot of the connection. */
    static final class NetworkState {
        private final int connectionType;

        NetworkState(int connectionType) {
            this.connectionType = connectionType;
        }

        int getConnectionType() {
            return connectionType;
        }
    }

    private final Observer observer;
    private int connectionType;

    NetworkChangeNotifierAutoDetect(Observer observer, RegistrationPolicyAlwaysRegister policy) {
        this.observer = observer;
        // The starting type is read before registering, so the broadcast that arrives on
        // registration is compared against it and reports only a real change.
        connectionType = getCurrentNetworkState().getConnectionType();
        // The receiver is registered on the application context, not on the observer's.
        ContextUtils.sApplicationContext.registerReceiver(this,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    static int checkPermission(Context context, String permission, int pid, int uid) {
        return context.checkPermission(permission, pid, uid);
    }

    NetworkState getCurrentNetworkState() {
        ConnectivityManager manager = (ConnectivityManager)
                ContextUtils.sApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated the same as having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new NetworkState(CONNECTION_NONE);
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return new NetworkState(CONNECTION_ETHERNET);
            case ConnectivityManager.TYPE_WIFI:
                return new NetworkState(CONNECTION_WIFI);
            case ConnectivityManager.TYPE_BLUETOOTH:
                return new NetworkState(CONNECTION_BLUETOOTH);
            case ConnectivityManager.TYPE_MOBILE:
                // For example an LTE subtype gives 5 and an NR subtype gives 8.
                return new NetworkState(mobileConnectionType(info.getSubtype()));
            default:
                return new NetworkState(CONNECTION_UNKNOWN);
        }
    }

    /**
     * Subtypes not listed, unknown ones included, give 0 rather than a guess at a generation.
     */
    private static int mobileConnectionType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return CONNECTION_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return CONNECTION_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return CONNECTION_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return CONNECTION_5G;
            default:
                return CONNECTION_UNKNOWN;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Several broadcasts can carry the same state; comparing with the stored type drops the
        // repeats.
        int newConnectionType = getCurrentNetworkState().getConnectionType();
        if (newConnectionType != connectionType) {
            // Stored before notifying, so a read inside the callback already sees the new type.
            connectionType = newConnectionType;
            observer.onConnectionTypeChanged(newConnectionType);
        }
    }
}
