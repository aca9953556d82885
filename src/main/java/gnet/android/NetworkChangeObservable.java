/*
 * A process-wide singleton that tracks the device connection type and passes type changes on to
 * registered observers. init first checks the ACCESS_NETWORK_STATE permission, then builds the
 * auto-detector on a dedicated HandlerThread. When that setup ends, the latch is released.
 * addConnectionTypeObserver waits on that latch for up to 30 ms, registers the observer and, if
 * the detector exists, pushes the current type to it at once. Detector callbacks update the cached
 * type and notify every observer.
 */
package gnet.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 网络状态变更监听工具
 *
 */
final class NetworkChangeObservable {
    private static final String TAG = "NetworkChangeObservable";

    /**
     * Caps how long addConnectionTypeObserver blocks while it waits for the background setup.
     */
    private static final long NOTIFIER_INIT_TIMEOUT_MS = 30L;

    /**
     * Set in initOnThread's finally block even if the detector constructor throws; init returns
     * early once it is true.
     */
    private boolean initialized = false;

    /**
     * Counted down once, either when initOnThread finishes or directly by init when the permission
     * is missing, so observers do not wait out the full timeout.
     */
    private final CountDownLatch initializeLatch = new CountDownLatch(1);

    /**
     * Copy-on-write lets updateCurrentConnectionType iterate while other threads add observers.
     */
    private final List<ConnectionTypeObserver> connectionTypeObservers = new CopyOnWriteArrayList<>();

    private NetworkChangeNotifierAutoDetect autoDetector = null;

    /**
     * Starts as unknown; each detector type callback and each observer registration with a ready
     * detector overwrites it.
     */
    private ConnectionType cachedConnectionType = ConnectionType.CONNECTION_UNKNOWN;

    /**
     * Null until the first permission check; the result is then reused for the life of the
     * process.
     */
    private static Boolean sHaveAccessNetworkState;

    private NetworkChangeObservable() {
    }

    // 将cronet的网络类型整数值转换为ConnectionType
    private static ConnectionType convertIntValueToConnectionType(int connectionType) {
        // For example, 2 maps to WIFI and 6 to NONE; any value outside 0 to 8 throws
        // IllegalArgumentException.
        switch (connectionType) {
            case 0:
                return ConnectionType.CONNECTION_UNKNOWN;
            case 1:
                return ConnectionType.CONNECTION_ETHERNET;
            case 2:
                return ConnectionType.CONNECTION_WIFI;
            case 3:
                return ConnectionType.CONNECTION_2G;
            case 4:
                return ConnectionType.CONNECTION_3G;
            case 5:
                return ConnectionType.CONNECTION_4G;
            case 6:
                return ConnectionType.CONNECTION_NONE;
            case 7:
                return ConnectionType.CONNECTION_BLUETOOTH;
            case 8:
                return ConnectionType.CONNECTION_5G;
            default:
                throw new IllegalArgumentException("Illegal ConnectionType from cronet:" + connectionType);
        }
    }

    private ConnectionType currentConnectionType() {
        // Needs a non-null autoDetector; the only caller checks initialized and autoDetector
        // first.
        return convertIntValueToConnectionType(autoDetector.getCurrentNetworkState().getConnectionType());
    }

    /**
     * 是否有监听网络变化的相关权限：android.permission.ACCESS_NETWORK_STATE
     */
    public static boolean haveAccessNetworkStatePermission(Context context) {
        if (sHaveAccessNetworkState == null) {
            sHaveAccessNetworkState = NetworkChangeNotifierAutoDetect.checkPermission(context, Manifest.permission.ACCESS_NETWORK_STATE, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        }
        return sHaveAccessNetworkState;
    }

    private void initOnThread(Context context) {
        try {
            NetworkChangeNotifierAutoDetect.ContextUtils.initApplicationContext(context);
            autoDetector = new NetworkChangeNotifierAutoDetect(new NetworkChangeNotifierAutoDetect.Observer() {
                @Override
                public void onConnectionTypeChanged(int newConnectionType) {
                    // The cache is updated before observers are notified, so an observer that
                    // reads cachedConnectionType sees the new value.
                    final ConnectionType currentCachedConnectionType = toConnectionType(newConnectionType);
                    GNetLog.d(TAG, "onConnectionTypeChanged, newConnectionType:%s", currentCachedConnectionType);
                    NetworkChangeObservable.this.cachedConnectionType = currentCachedConnectionType;
                    NetworkChangeObservable.this.updateCurrentConnectionType(currentCachedConnectionType);
                }

                // Only connection type changes are forwarded; the other detector events have empty
                // handlers.
                @Override
                public void onNetworkConnect(long netId, int connectionType) {
                }

                @Override
                public void onConnectionSubtypeChanged(int newConnectionSubtype) {
                }

                @Override
                public void onNetworkSoonToDisconnect(long netId) {
                }

                @Override
                public void onNetworkDisconnect(long netId) {
                }

                @Override
                public void purgeActiveNetworkList(long[] activeNetIds) {
                }
            }, new NetworkChangeNotifierAutoDetect.RegistrationPolicyAlwaysRegister());
        } finally {
            initialized = true;
            initializeLatch.countDown();
        }
    }

    private void updateCurrentConnectionType(ConnectionType newConnectionType) {
        for (ConnectionTypeObserver observer : connectionTypeObservers) {
            observer.onConnectionTypeChanged(newConnectionType);
        }
    }

    /**
     * add observer for connection type
     */
    public void addConnectionTypeObserver(ConnectionTypeObserver observer) {
        boolean notify = false;
        try {
            // notify is true only when the wait times out; an interrupt leaves it false and is
            // only logged.
            notify = !initializeLatch.await(NOTIFIER_INIT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            GNetLog.e(TAG, "initializeLatch await interrupted", e);
        }
        if (notify) {
            GNetLog.w(TAG, "NetworkChangeNotifierAutoDetect init stuck over " + NOTIFIER_INIT_TIMEOUT_MS + "ms");
        }
        // The observer is registered even after a timeout, so it still receives later changes.
        connectionTypeObservers.add(observer);
        // The current type is read fresh only when setup has finished and produced a detector;
        // otherwise the observer gets nothing until the next change.
        if (initialized && autoDetector != null) {
            cachedConnectionType = currentConnectionType();
            observer.onConnectionTypeChanged(cachedConnectionType);
        }
    }

    public void init(final Context context) {
        // When the permission is missing, the latch is released at once so observers do not wait
        // the full 30 ms.
        if (!haveAccessNetworkStatePermission(context)) {
            GNetLog.w(TAG, "Can't init due to permission ACCESS_NETWORK_STATE not granted");
            initializeLatch.countDown();
            return;
        }
        if (initialized) {
            return;
        }
        // Setup runs on its own looper thread, so init returns without waiting for the detector to
        // be built.
        final HandlerThread initThread = new HandlerThread("NetworkChangeObservable-init-thread");
        initThread.start();
        new Handler(initThread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                initOnThread(context);
            }
        });
    }

    /**
     * Public form of the conversion; it throws for any value outside 0 to 8.
     */
    public static ConnectionType toConnectionType(int connectionType) {
        return convertIntValueToConnectionType(connectionType);
    }

    public static NetworkChangeObservable singleton() {
        return Holder.getSingleton();
    }

    /**
     * Returns the last cached value, which stays UNKNOWN until a callback or a registration with a
     * ready detector sets it.
     */
    public ConnectionType cachedConnectionType() {
        return cachedConnectionType;
    }

    /**
     * The holder idiom: class initialization of Holder creates exactly one instance on first use.
     */
    public static final class Holder {
        private static final NetworkChangeObservable singleton = new NetworkChangeObservable();

        public static NetworkChangeObservable getSingleton() {
            return singleton;
        }

        private Holder() {
        }
    }
}
