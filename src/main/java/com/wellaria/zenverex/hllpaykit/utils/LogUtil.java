/*
 * Routes pay-kit log messages to an optional LogCallback and, when debug is on, to logcat. d and
 * printHttp write only to logcat and only in debug. e and i always forward to the callback if one
 * is set, whatever the debug flag. Both static settings can be changed at any time and take effect
 * on the next call.
 */
package com.wellaria.zenverex.hllpaykit.utils;

import android.util.Log;

import com.wellaria.zenverex.hllpaykit.callback.LogCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * LogUtil
 *
 */
public class LogUtil {

    /**
     * Null until setLogCallback is called; every method checks for null before use.
     */
    private static LogCallback slogCallback;
    private static final String TAG = "hllPay";
    public static final String CRASH_TAG = "hllPayCrash";
    
    private static boolean sIsDebug;

    public static void d(String msg) {
        AppMethodBeat.i(4459328);
        if(sIsDebug)Log.d(TAG, msg);
        AppMethodBeat.o(4459328);
    }

    public static void e(String msg) {
        AppMethodBeat.i(4457456);
        if(slogCallback!=null)slogCallback.e(TAG,msg);
        if(sIsDebug)Log.e(TAG, msg);
        AppMethodBeat.o(4457456);
    }
    /**
     * Same as e(msg), but uses the caller's tag for both the callback and logcat.
     */
    public static void e(String tag, String msg) {
        AppMethodBeat.i(436594008);
        if(slogCallback!=null)slogCallback.e(tag,msg);
        if(sIsDebug)Log.e(tag, msg);
        AppMethodBeat.o(436594008);
    }
    /**
     * The throwable goes only to logcat; the callback receives just the message.
     */
    public static void e(String msg, Throwable t) {
        AppMethodBeat.i(1170943937);
        if(slogCallback!=null)slogCallback.e(TAG,msg);
        if(sIsDebug)Log.e(TAG, msg, t);
        AppMethodBeat.o(1170943937);
    }
    public static void i(String msg) {
        AppMethodBeat.i(681626798);
        if(slogCallback!=null)slogCallback.i(TAG,msg);
        if(sIsDebug)Log.i(TAG, msg);
        AppMethodBeat.o(681626798);
    }

    /**
     * Debug-only HTTP trace under the kit tag, with the text prefixed by "http ->".
     */
    public static void printHttp(String text){
        AppMethodBeat.i(4851887);
        if(sIsDebug){
            Log.i(TAG, "http" + " ->  " + text);
        }
        AppMethodBeat.o(4851887);
    }

    public static void setIsDebug (boolean isDebug) {
        sIsDebug = isDebug;
    }

    public static void setLogCallback(LogCallback logCallback_){
        slogCallback = logCallback_;
    }

}
