/*
 * Listens both to connection type changes and to per-request metrics. An atomic flag is armed at
 * creation and on each change to a type other than CONNECTION_NONE. The first successful metrics
 * event takes the flag with compareAndSet and reports the stored type, the device's non-loopback
 * addresses and the request's remote endpoint through ArgusReporter.
 */
package gnet.android;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reports the addresses this device uses on the current network, once per network: after start and
 * after each connection type change, the first successful request triggers one online report.
 */
final class ClientIPReporter implements GNetMetricsListener, ConnectionTypeObserver {
    private static final String TAG = "ClientIP";
    /**
     * Starts true, so the first successful request after creation reports even before any
     * connection change arrives.
     */
    private final AtomicBoolean pending = new AtomicBoolean(true);
    private volatile ConnectionType connectionType = ConnectionType.CONNECTION_UNKNOWN;

    @Override
    public void onConnectionTypeChanged(ConnectionType connectionType) {
        this.connectionType = connectionType;
        // A change to CONNECTION_NONE disarms the report. Every other change re-arms it, even when
        // the type stays the same as before.
        pending.set(connectionType != ConnectionType.CONNECTION_NONE);
    }

    @Override
    public void onReceived(GNetSimpleMetrics metrics) {
        // compareAndSet lets only one of several concurrent successful requests make the report.
        // Failed requests leave the flag armed for a later one.
        if (!metrics.success || !pending.compareAndSet(true, false)) {
            return;
        }
        ArgusReporter.online(TAG, "connectionType:" + connectionType + ", clientIPs:" + localAddresses()
                + ", remoteEndPoint:" + metrics.remoteEndPoint);
    }

    static List<String> localAddresses() {
        List<String> result = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    String host = address.getHostAddress();
                    // Strips an IPv6 scope suffix. For example, fe80::1%wlan0 becomes fe80::1.
                    int zone = host.indexOf('%');
                    result.add(zone < 0 ? host : host.substring(0, zone));
                }
            }
        } catch (SocketException | NullPointerException e) {
            GNetLog.w(TAG, "List network interfaces failed: " + e);
        }
        return result;
    }
}
