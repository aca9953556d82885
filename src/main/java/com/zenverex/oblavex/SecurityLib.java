/*
 * Bridges app events to the native library oblavex. init starts a worker thread that calls
 * nativeInit once, stores its result code and wakes any waiting callers. The on* forwarders then
 * pass push, UI, HTTP, activity, tracking, location and sensor data to the matching native
 * methods. Shared static state (sInited, sInitCode, sInitLock) orders these steps: most forwarders
 * call ready(), which may block up to WAIT_TIME for init to finish, and forward only when
 * nativeInit returned MOON_CODE_OK. Setters such as setAppId and setUserAccount call native code
 * directly without that check.
 */
package com.zenverex.oblavex;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

/**
 * If the native library fails to load, loadSuccess and sInitCode record it and sInited is set, so
 * init returns at once and ready() returns false without waiting; no native method is ever reached.
 */
public class SecurityLib {
    /**
     * Upper bound in milliseconds for one wait in checkInit; a caller that times out simply sees
     * whatever sInitCode holds at that moment.
     */
    public static final long WAIT_TIME = 1000L;
    public static String TAG = SecurityLib.class.getSimpleName();
    public static int MOON_CODE_OK = 0;
    public static int MOON_CODE_NOTINIT = 98;
    public static int MOON_CODE_LOAD_FAIL = 99;
    public static final Object sInitLock = new Object();
    public static boolean sInited = false;
    /**
     * Stays MOON_CODE_NOTINIT until nativeInit returns, so checkInit reports false before then;
     * only MOON_CODE_OK (0) counts as ready.
     */
    public static int sInitCode = MOON_CODE_NOTINIT;
    public static boolean loadSuccess = true;

    static {
        try {
            System.loadLibrary("oblavex");
        } catch (Throwable tr) {
            loadSuccess = false;
            sInited = true;
            sInitCode = MOON_CODE_LOAD_FAIL;
        }
    }

    public static boolean ready() {
        return checkInit(true);
    }

    /**
     * With wait true and init not finished, waits on sInitLock for at most WAIT_TIME ms. The init
     * thread holds that lock through initSync, so a caller arriving mid-init blocks on entry until
     * the worker releases it, then sees sInited set and skips the wait. Interruption ends the wait
     * early. The result tests only sInitCode, so a finished init that returned a non-zero code
     * still gives false.
     */
    public static boolean checkInit(boolean wait) {
        if(!sInited && wait) {
            try {
                synchronized (sInitLock) {
                    if (!sInited)
                        sInitLock.wait(WAIT_TIME);
                }
            }catch(InterruptedException ex) {

            }

        }
        return sInitCode == MOON_CODE_OK;
    }

    public static void onInit(Context context) {
    }

    public static void setEnvironment(String env) {
    }

    /**
     * Returns at once when the library failed to load. Each call made before init completes starts
     * a thread, but the re-check of sInited under sInitLock lets only the first thread to take the
     * lock run initSync. sInited is set and waiters are notified after sInitCode is stored, and
     * onInit runs while the lock is still held.
     */
    public static void init(final int appId, final Context context) {
        if(!loadSuccess) //库加载失败
            return;
        if(!sInited) {
            new Thread() {
                @Override
                public void run() {
                    synchronized (sInitLock) {
                        if(!sInited) {
                            initSync(appId, context);
                            sInited = true;
                            sInitLock.notifyAll();

                            onInit(context);
                        }
                    }
                }
            }.start();
        }
    }
    /**
     * Runs nativeInit synchronously on the calling thread and stores its code. The listener passed
     * along forwards sensor type, values, accuracy and timestamp to native code, dropping events
     * whose event or sensor is null.
     */
    public static void initSync(final int appId, final Context context) {
        sInitCode = nativeInit(appId, context,
                            new SensorEventListener() {
                                public void  onAccuracyChanged(Sensor sensor, int accuracy){
                                    if(sensor != null)
                                        nativeOnAccuracyChanged(sensor.getType(), accuracy); //精度改变
                                }

                                public void  onSensorChanged(SensorEvent event) {
                                    if(event != null && event.sensor != null)
                                        nativeOnSensorChanged(event.sensor.getType(), event.values, event.accuracy, event.timestamp);
                                }
                            });
    }

    public static native int nativeInit(int appId, Context context, SensorEventListener listener);

    /**
     * Unlike the event forwarders, these setters call native code without checking ready().
     */
    public static void setAppId(int appId) {
        nativeSetAppId(appId);
    }

    public static void setUserAccount(String uuid, String account, String nickname) {
        nativeSetUserAccount(uuid, account, nickname);
    }

    public static void setUserData(String key, String data) {
        nativeSetUserData(key, data);
    }

    public static native void nativeSetEnvironment(String env);

    public static native void nativeSetAppId(int newAppId);

    public static native void nativeSetUserAccount(String uuid, String account, String nickname);

    public static native void nativeSetUserData(String key, String data);

    public static void onPushEvent(String data) {
        if(ready()) {
            try {
                nativeOnPushEvent(data);
            }catch(Exception ex){

            }
        }
    }

    public static native void nativeOnPushEvent(String data);

    public static void onUIEvent(int uitype, String action, String className, String ename, String ekey, int ex, int ey, int ew, int eh) {
        if(ready()) {
            try {
                nativeOnUIEvent(uitype, action, className, ename, ekey, ex, ey, ew, eh);
            }catch(Exception ex2){

            }
        }
    }

    public static native void nativeOnUIEvent(int type, String act, String a2, String a3, String a4, int a5, int a6, int a7, int a8);

    public static void onHttpEvent(String method, HashMap<String, String> header, HashMap<String, String> param, HashMap<String, String> resp) {
        if(ready())
            nativeOnHttpEvent(method, header, param, resp);
    }

    public static native void nativeOnHttpEvent(String method, HashMap<String, String> header, HashMap<String, String> param, HashMap<String, String> resp);

    public static void onActivityEvent(String act, String page, String ref, String event, int runningTask) {
        if(ready()) {
            try {
                nativeOnActivityEvent(act, page, ref, event, runningTask);
            }catch(Exception ex){

            }
        }
    }

    public static native void nativeOnActivityEvent(String act, String page, String ref, String event, int runningTask);

    /**
     * Uses checkInit(false), so it never waits for init; events sent before init succeeds are
     * dropped.
     */
    public static void onTrackEvent(String eid, JSONObject params) {
        if(checkInit(false)) {
            try {
                nativeOnTrackEvent(eid, params);
            }catch(Exception ex){

            }
        }
    }

    public static native void nativeOnTrackEvent(String eid, JSONObject params);

    /**
     * The array order is longitude, latitude, altitude, bearing, speed, accuracy, with float
     * values widened to double. The extras map comes from bundle2Map; because the map is raw, a
     * Boolean mock_location entry can sit beside String values. That entry is added only on API 18
     * and later, where isFromMockProvider exists. A null location is ignored.
     */
    public static void onLocationUpdate(Location location) {
        if(ready()) {
            if(location != null) {
                String provider = location.getProvider();
                long ts = location.getTime();
                double params[] = {location.getLongitude(), location.getLatitude(),
                                        location.getAltitude(), location.getBearing(),
                                        location.getSpeed(), location.getAccuracy()};
                HashMap map = bundle2Map(location.getExtras());
                if(Build.VERSION.SDK_INT >= 18)
                    map.put("mock_location", location.isFromMockProvider());
                nativeOnLocationUpdate(provider, ts, params, map);
            }
        }
    }

    public static native void nativeOnLocationUpdate(String provider, long ts, double params[], HashMap<String, String> info);

    public static void onProviderEnabled(String provider, boolean enable) {
        if(ready())
            nativeOnProviderEnabled(provider, enable);
    }

    public static native void nativeOnProviderEnabled(String provider, boolean enable);

    public static void onStatusChanged(String provider, int status, Bundle b) {
        if(ready())
            nativeOnLocationStatusChanged(provider, status, bundle2Map(b));
    }

    public static native void nativeOnLocationStatusChanged(String provider, int status, HashMap<String,String> info);

    public static native void nativeOnSensorChanged(int type, float[] value, int accuracy, long timestamp);

    public static native void nativeOnAccuracyChanged(int senor, int accuracy);

    /**
     * Flattens a Bundle to strings. A null bundle gives an empty map, null values are skipped, and
     * a nested Bundle becomes the toString of its own flattened map, so {a: Bundle{b: 1}} maps a
     * to "{b=1}". Any exception ends the loop and returns the entries collected so far.
     */
    public static HashMap<String, String> bundle2Map(Bundle b) {
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            if(b != null) {
                Set<String> keys = b.keySet();
                if(keys != null && keys.size() > 0) {
                    for (String key : keys) {
                        Object o = b.get(key);
                        if(o == null)
                            continue;
                        if(o instanceof Bundle)
                            map.put(key, bundle2Map((Bundle)o).toString());
                        else
                            map.put(key, o.toString());
                    }
                }
            }
        } catch(Exception ex) {

        }
        return map;
    }
}
