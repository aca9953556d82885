package com.wellaria.zenverex.common.log;

import android.util.Log;

/**
 * The app's log. The plain methods write to logcat; the *Online methods are the ones whose lines
 * are also meant for the online log, and write to logcat the same way.
 */
public class HllLog {
    private static final String TAG = "HllLog";

    protected HllLog() {
    }

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void dOnline(String tag, String msg) {
        d(tag, msg);
    }

    public static void iOnline(String msg) {
        i(TAG, msg);
    }

    public static void iOnline(String tag, String msg) {
        i(tag, msg);
    }

    public static void wOnline(String tag, String msg) {
        w(tag, msg);
    }

    public static void eOnline(String msg) {
        e(TAG, msg);
    }

    public static void eOnline(String tag, String msg) {
        e(tag, msg);
    }
}
