/*
 * Forwards app, sensor, location, HTTP and tracking events to a native library. The static block
 * loads the library, and startInitAsync runs the native init once on a background thread. Most
 * forwarding methods act only once status holds STATUS_OK. Shared static state ties this together:
 * initialized and lock let callers wait for init, and status keeps the native init result.
 * propertyProvider, lastUpdateTime and globalProperties throttle and deduplicate the global
 * properties pushed to native code. Matching AppMethodBeat.i and AppMethodBeat.o calls bracket
 * most bodies, including early returns and rethrows.
 */
package oblavex;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import events.MapProvider;

import org.json.JSONObject;

public class SecurityLib {
    /**
     * Starts true and is cleared only if System.loadLibrary throws, after which startInitAsync
     * does nothing.
     */
    public static boolean libraryLoaded;
    /**
     * Set by startInitAsync before the init thread starts, and read by that thread for both init
     * and attachContext.
     */
    public static Context appContext;
    /**
     * Becomes true once native init has returned, or straight away when the library fails to load.
     * If nativeInit throws, it stays false.
     */
    public static boolean initialized;
    /**
     * Monitor that serializes the init thread and lets waitAndCheckStatus sleep until notifyAll
     * signals that init has finished.
     */
    public static final Object lock;
    /**
     * Time of the last property push in milliseconds. Its starting value of 0 makes the first
     * refreshProperties call push at once.
     */
    public static long lastUpdateTime;
    /**
     * Copy of the last map sent to native code, compared against new maps to skip duplicate sends.
     */
    public static Map<String, String> globalProperties;
    public static MapProvider propertyProvider;
    /**
     * Holds the value returned by nativeInit. It starts at 98 and becomes STATUS_FAILED when
     * loading fails, and readiness means exactly STATUS_OK.
     */
    public static int status;

    public static String logTag;
    public static int STATUS_OK;
    public static int STATUS_DEFAULT;
    public static int STATUS_FAILED;

    private static native String nativeAssert(final String content, final String content2);

    private static native String nativeAttest();

    private static native int nativeInit(final int softwareKey, final Context context, final SensorEventListener sensorEventListener, final LocationListener locationListener);

    private static native void nativeOnAccuracyChanged(final int type, final int accuracy);

    private static native void nativeOnActivityEvent(final String payload, final String signature, final String token, final String session, final int globalIndex);

    private static native void nativeOnHttpEvent(final String authHeader, final HashMap headers, final HashMap cookies, final HashMap params);

    private static native void nativeOnLocationStatusChanged(final String provider, final int statusCode, final HashMap extras);

    private static native void nativeOnLocationUpdate(final String provider, final long time, final double[] coordinates, final HashMap extras);

    private static native void nativeOnLocationUpdate2(Location location);

    private static native void nativeOnMotionEvent(final int softwareKey, final int state, final int type, final String payload);

    private static native void nativeOnProviderEnabled(final String toggleKey, final boolean content);

    private static native void nativeOnPushEvent(final String event);

    private static native void nativeOnSensorChanged(final int type, final float[] values, final int accuracy, final long timestamp);

    private static native void nativeOnTrackEvent(String eventName, JSONObject properties);

    private static native void nativeOnUIEvent(final int softwareKey, final String state, final String type, final String payload, final String globalIndex, final int session, final int sign, final int token, final int content);

    private static native void nativeSetAppId(final int id);

    private static native void nativeSetEnvironment(final String environment);

    private static native void nativeSetGlobalProperties(final String[] properties, final String[] values);

    private static native void nativeSetUserAccount(final String name, final String account, final String password);

    private static native void nativeSetUserData(final String key, final String value);

    static {
        AppMethodBeat.i(1500809);
        SecurityLib.logTag = SecurityLib.class.getSimpleName();
        SecurityLib.STATUS_OK = 0;
        SecurityLib.STATUS_DEFAULT = 98;
        SecurityLib.STATUS_FAILED = 99;
        lock = new Object();
        SecurityLib.initialized = false;
        SecurityLib.status = 98;
        // Set before the load attempt so that only a thrown Throwable clears it.
        SecurityLib.libraryLoaded = true;
        SecurityLib.appContext = null;
        try {
            System.loadLibrary("oblavex");
        }
        catch (Throwable t) {
            // With the library missing, startInitAsync returns at once and status stays
            // STATUS_FAILED, so every readiness check returns false; initialized is set so that
            // no check waits for an init that never comes.
            SecurityLib.libraryLoaded = false;
            SecurityLib.initialized = true;
            SecurityLib.status = SecurityLib.STATUS_FAILED;
        }
        SecurityLib.propertyProvider = null;
        SecurityLib.lastUpdateTime = 0L;
        SecurityLib.globalProperties = null;
        AppMethodBeat.o(1500809);
    }

    /** Flattens a bundle into string values; nested bundles are converted recursively. */
    public static HashMap bundleToMap(final Bundle bundle) {
        AppMethodBeat.i(1498603006);
        final HashMap map = new HashMap();
        if (bundle != null) {
            try {
                final Set<String> keySet = bundle.keySet();
                if (keySet != null && keySet.size() > 0) {
                    for (final String key : keySet) {
                        final Object value = bundle.get(key);
                        // Null values are dropped rather than stored as a key mapped to null.
                        if (value == null) {
                            continue;
                        }
                        if (value instanceof Bundle) {
                            map.put(key, bundleToMap((Bundle) value).toString());
                        }
                        else {
                            map.put(key, value.toString());
                        }
                    }
                }
            }
            catch (Exception ex) {}
        }
        AppMethodBeat.o(1498603006);
        return map;
    }

    /**
     * Runs synchronously and blocks the caller. Guarded use goes through startInitAsync, which
     * calls this under the lock exactly once.
     */
    public static void init(final int softwareKey, final Context context) {
        AppMethodBeat.i(542266911);
        initSensorListener(softwareKey, context);
        AppMethodBeat.o(542266911);
    }

    public static void initSensorListener(final int softwareKey, final Context context) {
        AppMethodBeat.i(1674183);
        // The native result decides readiness. The location listener is passed as null, so only
        // sensor callbacks come from this registration.
        SecurityLib.status = nativeInit(softwareKey, context, new SensorEventListener() {
            @Override
            public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
                AppMethodBeat.i(4447509);
                // Null sensors or events are ignored so that getType and the event fields are
                // never read through null.
                if (sensor != null) {
                    SecurityLib.onSensorAccuracy(sensor.getType(), accuracy);
                }
                AppMethodBeat.o(4447509);
            }

            @Override
            public void onSensorChanged(final SensorEvent sensorEvent) {
                AppMethodBeat.i(243647980);
                if (sensorEvent != null) {
                    final Sensor sensor = sensorEvent.sensor;
                    if (sensor != null) {
                        SecurityLib.onSensorData(sensor.getType(), sensorEvent.values, sensorEvent.accuracy, sensorEvent.timestamp);
                    }
                }
                AppMethodBeat.o(243647980);
            }
        }, null);
        AppMethodBeat.o(1674183);
    }

    /**
     * Blocks the caller for up to one second while init is still pending.
     */
    public static boolean isReady() {
        AppMethodBeat.i(1065387531);
        final boolean ready = waitAndCheckStatus(true);
        AppMethodBeat.o(1065387531);
        return ready;
    }

    /**
     * Exceptions from native code are swallowed, so callers never see a failure.
     */
    public static void onActivityEvent(final String payload, final String signature, final String token, final String session, final int globalIndex) {
        AppMethodBeat.i(1999973710);
        if (isReady()) {
            try {
                nativeOnActivityEvent(payload, signature, token, session, globalIndex);
            }
            catch (Exception ex) {}
        }
        AppMethodBeat.o(1999973710);
    }

    /**
     * Has no body, so attachContext currently has no effect.
     */
    public static void onAttach(final Context context) {
    }

    /**
     * Properties are refreshed first so that native code has the current set before the HTTP
     * event. Unlike most forwarders, this call is not wrapped in try/catch, so exceptions reach
     * the caller.
     */
    public static void onHttpEvent(final String authHeader, final HashMap headers, final HashMap cookies, final HashMap params) {
        AppMethodBeat.i(4486708);
        if (isReady()) {
            refreshProperties();
            nativeOnHttpEvent(authHeader, headers, cookies, params);
        }
        AppMethodBeat.o(4486708);
    }

    public static void onLocationStatusChanged(final String provider, final int statusCode, final Bundle bundle) {
        AppMethodBeat.i(1073455508);
        if (isReady()) {
            // Nested bundle values arrive in native code as strings, as described on bundleToMap.
            nativeOnLocationStatusChanged(provider, statusCode, bundleToMap(bundle));
        }
        AppMethodBeat.o(1073455508);
    }

    public static void onLocationUpdate(final Location location) {
        AppMethodBeat.i(4581042);
        // A null location is dropped even when the library is ready.
        if (isReady() && location != null) {
            nativeOnLocationUpdate2(location);
        }
        AppMethodBeat.o(4581042);
    }

    /**
     * Uses the non-waiting check, so events that arrive before init finishes are dropped instead
     * of delaying the caller.
     */
    public static void onMotionEvent(final int softwareKey, final int state, final int type, final String payload) {
        AppMethodBeat.i(4580547);
        if (waitAndCheckStatus(false)) {
            try {
                nativeOnMotionEvent(softwareKey, state, type, payload);
            }
            catch (Exception ex) {}
        }
        AppMethodBeat.o(4580547);
    }

    public static void onProviderEnabled(final String toggleKey, final boolean content) {
        AppMethodBeat.i(4798749);
        if (isReady()) {
            nativeOnProviderEnabled(toggleKey, content);
        }
        AppMethodBeat.o(4798749);
    }

    public static void onPushEvent(final String event) {
        AppMethodBeat.i(4818408);
        if (isReady()) {
            try {
                nativeOnPushEvent(event);
            }
            catch (Exception ex) {}
        }
        AppMethodBeat.o(4818408);
    }

    /**
     * Like onMotionEvent, it never blocks. It forwards only when init has already succeeded.
     */
    public static void onTrackEvent(final String eventName, final JSONObject properties) {
        AppMethodBeat.i(4836877);
        if (waitAndCheckStatus(false)) {
            try {
                nativeOnTrackEvent(eventName, properties);
            }
            catch (Exception ex) {}
        }
        AppMethodBeat.o(4836877);
    }

    public static void onUIEvent(final int softwareKey, final String state, final String type, final String payload, final String globalIndex, final int session, final int sign, final int token, final int content) {
        AppMethodBeat.i(264924611);
        if (isReady()) {
            try {
                nativeOnUIEvent(softwareKey, state, type, payload, globalIndex, session, sign, token, content);
            }
            catch (Exception ex) {}
        }
        AppMethodBeat.o(264924611);
    }

    /** Pushes the provider's properties to the native side at most once per minute. */
    public static void refreshProperties() {
        AppMethodBeat.i(4773391);
        if (SecurityLib.propertyProvider != null) {
            final long now = System.currentTimeMillis();
            // The gap must be strictly more than 60000 ms. For example, with lastUpdateTime at
            // 100000, a call at 150000 is skipped and a call at 160001 pushes.
            if (now - SecurityLib.lastUpdateTime > 60000L) {
                // Updated before the map is fetched, so a null map still delays the next attempt
                // by a full minute.
                SecurityLib.lastUpdateTime = now;
                setGlobalProperties(SecurityLib.propertyProvider.asMap());
            }
        }
        AppMethodBeat.o(4773391);
    }

    public static void setAppId(final int id) {
        AppMethodBeat.i(1639116);
        // No readiness check is made here. If the library failed to load, calling a native method
        // throws UnsatisfiedLinkError.
        nativeSetAppId(id);
        AppMethodBeat.o(1639116);
    }

    /** Sends the properties to the native side only when they differ from the last ones sent. */
    public static synchronized void setGlobalProperties(final Map<String, String> properties) {
        AppMethodBeat.i(4603333);
        if (properties == null) {
            AppMethodBeat.o(4603333);
            return;
        }
        // The first call always sends, because the stored map starts as null. For example, an
        // empty map sends two empty arrays once, and a second empty map is skipped.
        if (!properties.equals(SecurityLib.globalProperties)) {
            // The copy keeps later changes to the caller's map from affecting the next comparison.
            SecurityLib.globalProperties = new HashMap<>(properties);
            final int size = SecurityLib.globalProperties.size();
            final String[] keys = new String[size];
            final String[] values = new String[size];
            int index = 0;
            // The keys and values arrays are filled in the same pass, so keys[i] always pairs with
            // values[i].
            for (final Map.Entry<String, String> entry : SecurityLib.globalProperties.entrySet()) {
                keys[index] = entry.getKey();
                values[index] = entry.getValue();
                index++;
            }
            nativeSetGlobalProperties(keys, values);
        }
        AppMethodBeat.o(4603333);
    }

    /**
     * Only the first non-null provider is kept, and later calls are ignored.
     */
    public static void setPropertyProvider(final MapProvider mapProvider) {
        if (SecurityLib.propertyProvider == null) {
            SecurityLib.propertyProvider = mapProvider;
        }
    }

    /**
     * Called directly without waiting for init, so the same UnsatisfiedLinkError applies if
     * loading failed.
     */
    public static void setUserAccount(final String name, final String account, final String password) {
        AppMethodBeat.i(1632451);
        nativeSetUserAccount(name, account, password);
        AppMethodBeat.o(1632451);
    }

    public static void setUserData(final String key, final String value) {
        AppMethodBeat.i(549337068);
        nativeSetUserData(key, value);
        AppMethodBeat.o(549337068);
    }

    /** Initializes the native library once on a background thread. */
    public static void startInitAsync(final int softwareKey, final Context context) {
        AppMethodBeat.i(151141952);
        // Leaves status at STATUS_FAILED, so every readiness check stays false.
        if (!SecurityLib.libraryLoaded) {
            AppMethodBeat.o(151141952);
            return;
        }
        // An unsynchronized pre-check. Several early calls can each start a thread, but the locked
        // re-check below lets only one run init.
        if (!SecurityLib.initialized) {
            // Runs on the caller's thread before init, so a provider set beforehand is pushed
            // first.
            refreshProperties();
            SecurityLib.appContext = context;
            new Thread() {
                @Override
                public void run() {
                    AppMethodBeat.i(1065387309);
                    try {
                        synchronized (SecurityLib.getLock()) {
                            // A later thread finds init done here and exits without touching
                            // native code.
                            if (SecurityLib.isInitialized()) {
                                AppMethodBeat.o(1065387309);
                                return;
                            }
                            SecurityLib.init(softwareKey, SecurityLib.getAppContext());
                            SecurityLib.setInitialized(true);
                            // Wakes the callers blocked in waitAndCheckStatus, which re-read
                            // status once they get the lock back.
                            SecurityLib.getLock().notifyAll();
                        }
                    }
                    catch (Throwable t) {
                        AppMethodBeat.o(1065387309);
                        // A failure from init propagates out of the thread with initialized still
                        // false, so later waiting checks each wait out the full timeout again.
                        throw t;
                    }
                    // Runs outside the lock, after waiters have been released.
                    SecurityLib.attachContext(SecurityLib.getAppContext());
                    AppMethodBeat.o(1065387309);
                }
            }.start();
        }
        AppMethodBeat.o(151141952);
    }

    /**
     * Returns null when the library is not ready or native code throws an Exception, so callers
     * must handle null.
     */
    public static String assertValue(final String content, final String content2) {
        AppMethodBeat.i(4523661);
        String nativeAssert = null;
        if (isReady()) {
            try {
                nativeAssert = nativeAssert(content, content2);
            }
            catch (Exception ex) {}
        }
        AppMethodBeat.o(4523661);
        return nativeAssert;
    }

    public static void attachContext(final Context context) {
        AppMethodBeat.i(4578307);
        onAttach(context);
        AppMethodBeat.o(4578307);
    }

    /**
     * Reached from the sensor listener. No readiness check is made, because the listener exists
     * only after nativeInit has been called.
     */
    public static void onSensorData(final int type, final float[] values, final int accuracy, final long timestamp) {
        AppMethodBeat.i(4541045);
        nativeOnSensorChanged(type, values, accuracy, timestamp);
        AppMethodBeat.o(4541045);
    }

    public static void onSensorAccuracy(final int type, final int accuracy) {
        AppMethodBeat.i(4601615);
        nativeOnAccuracyChanged(type, accuracy);
        AppMethodBeat.o(4601615);
    }

    /**
     * Same null contract as assertValue: null when not ready or when the native call fails.
     */
    public static String getAttestation() {
        AppMethodBeat.i(4463175);
        String nativeAttest = null;
        if (isReady()) {
            try {
                nativeAttest = nativeAttest();
            }
            catch (Exception ex) {}
        }
        AppMethodBeat.o(4463175);
        return nativeAttest;
    }

    public static Object getLock() {
        return SecurityLib.lock;
    }

    public static Context getAppContext() {
        return SecurityLib.appContext;
    }

    public static boolean isInitialized() {
        return SecurityLib.initialized;
    }

    /**
     * Returns the value just assigned, as Java assignment expressions do.
     */
    public static boolean setInitialized(final boolean initialized) {
        return SecurityLib.initialized = initialized;
    }

    public static int getStatus() {
        return SecurityLib.status;
    }

    /** Optionally waits up to one second for initialization, then reports whether the native side is ready. */
    public static boolean waitAndCheckStatus(final boolean wait) {
        AppMethodBeat.i(1656948);
        if (!SecurityLib.initialized && wait) {
            final Object lock = SecurityLib.lock;
            try {
                synchronized (lock) {
                    // Re-checked under the lock, because notifyAll is also issued under it. A
                    // wake-up between the outer check and this one therefore cannot be missed.
                    if (!SecurityLib.initialized) {
                        try {
                            // The wait can end early or be interrupted, and the interrupt is
                            // swallowed. The result depends only on status, not on why the wait
                            // ended.
                            lock.wait(1000L);
                        }
                        catch (InterruptedException ex) {}
                    }
                }
            }
            catch (Throwable t) {
                AppMethodBeat.o(1656948);
                throw t;
            }
        }
        // A timeout leaves status at its default of 98, so this returns false while init is still
        // running.
        final boolean ready = SecurityLib.status == SecurityLib.STATUS_OK;
        AppMethodBeat.o(1656948);
        return ready;
    }
}
