/*
 * Sends SDK log messages to Logcat under one fixed tag, and every method does nothing unless the
 * static enabled flag has been set true; it starts false. Two-argument forms print "method : msg".
 */
package com.wellaria.zenverex.map.common.util;

import android.util.Log;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 地图SDK日志工具类
 */
@SuppressWarnings("unused")
public class MapLogger {

    private static final String TAG = "HLL_MAP_SDK";

    public static boolean enabled;

    public static void setEnabled(boolean enabled2) {
        enabled = enabled2;
    }

    /**
     * This and the other one-argument forms log msg as is, without a method prefix.
     */
    public static void error(@NonNull String msg) {
        AppMethodBeat.i(776423864);
        if (enabled) {
            Log.e(TAG, msg);
        }
        AppMethodBeat.o(776423864);
    }

    public static void error(String method, String msg) {
        AppMethodBeat.i(4784342);
        if (enabled) {
            Log.e(TAG, method + " : " + msg);
        }
        AppMethodBeat.o(4784342);
    }

    public static void verbose(@NonNull String method, @NonNull String msg) {
        AppMethodBeat.i(4575596);
        if (enabled) {
            Log.v(TAG, method + " : " + msg);
        }
        AppMethodBeat.o(4575596);
    }

    public static void debug(@NonNull String msg) {
        AppMethodBeat.i(4820266);
        if (enabled) {
            Log.d(TAG, msg);
        }
        AppMethodBeat.o(4820266);
    }

    public static void debug(@NonNull String method, @NonNull String msg) {
        AppMethodBeat.i(4482693);
        if (enabled) {
            Log.d(TAG, method + " : " + msg);
        }
        AppMethodBeat.o(4482693);
    }

    public static void info(@NonNull String method, @NonNull String msg) {
        AppMethodBeat.i(4838722);
        if (enabled) {
            Log.i(TAG, method + " : " + msg);
        }
        AppMethodBeat.o(4838722);
    }

    public static void info(@NonNull String msg) {
        AppMethodBeat.i(4820925);
        if (enabled) {
            Log.i(TAG, msg);
        }
        AppMethodBeat.o(4820925);
    }

    /**
     * Also queues the message to the log file through LogFileWriter.write with the method name as
     * its tag; that write has its own enabled flag and needs AppContextHolder's Application, so a
     * Logcat line can appear without a file line. Exceptions from either call are printed and
     * swallowed.
     */
    public static void debugAndWriteFile(@NonNull String method, @NonNull String msg) {
        AppMethodBeat.i(4585305);
        try {
            if (enabled) {
                Log.d(TAG, method + " : " + msg);
                LogFileWriter.write(method, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4585305);
    }
}
