/*
 * Posts work to the main thread through one Handler bound to the main Looper at class load.
 */
package com.wellaria.zenverex.map.common.util;

import android.os.Handler;
import android.os.Looper;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ThreadUtils2 {

    public static final Handler mainHandler;

    static {
        AppMethodBeat.i(4606475);
        mainHandler = new Handler(Looper.getMainLooper());
        AppMethodBeat.o(4606475);
    }


    public static void postToMainDelayed(Runnable runnable, long delay) {
        AppMethodBeat.i(4461613);
        mainHandler.postDelayed(runnable, delay);
        AppMethodBeat.o(4461613);
    }

    public static void runOnMainThread(Runnable runnable) {
        AppMethodBeat.i(4801095);
        // On the main thread the runnable runs synchronously before this returns; from any other
        // thread it is queued, so callers can't rely on it having run yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        AppMethodBeat.o(4801095);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
