/*
 * Posts work to the main thread through one static Handler bound to the main looper. post and
 * postDelayed always enqueue. runOnUiThread runs the task inline when already on the main thread
 * and posts it otherwise. remove cancels pending posts of a runnable on the same handler.
 */
package com.wellaria.zenverex.hllpaykit.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PayHandlerUtils {

    private static final String TAG = "HandlerUtils";

    /**
     * Created on the main looper when the class is initialised. All posting methods share it.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private PayHandlerUtils() {
    }

    public static boolean isMainThread() {
        AppMethodBeat.i(4817022);
        // A thread with no looper gets null from myLooper, so this returns false for it.
        boolean isMain = Looper.myLooper() == Looper.getMainLooper();
        AppMethodBeat.o(4817022);
        return isMain;
    }

    public static void post(Runnable runnable) {
        AppMethodBeat.i(4447678);
        if (null == sHandler) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        sHandler.post(runnable);
        AppMethodBeat.o(4447678);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        AppMethodBeat.i(2047452145);
        if (null == sHandler) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        sHandler.postDelayed(runnable, delayMillis);
        AppMethodBeat.o(2047452145);
    }

    public static void remove(Runnable runnable) {
        AppMethodBeat.i(4584555);
        // Does nothing if runnable is null.
        if (null != sHandler && null != runnable) {
            sHandler.removeCallbacks(runnable);
        }
        AppMethodBeat.o(4584555);
    }

    public static void runOnUiThread(Runnable runnable) {
        AppMethodBeat.i(4490369);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (null == sHandler) {
                sHandler = new Handler(Looper.getMainLooper());
            }
            sHandler.post(runnable);
        } else {
            // Only the inline path catches exceptions, and it logs only the message. A runnable
            // posted from another thread is not wrapped, so its exceptions reach the main looper.
            try {
                runnable.run();
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
        AppMethodBeat.o(4490369);
    }
}
