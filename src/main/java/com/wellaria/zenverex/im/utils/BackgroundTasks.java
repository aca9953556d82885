/*
 * Queues work from any thread onto the main looper through one Handler, either immediately or
 * after a delay. getInstance lazily creates a shared instance with double-checked locking, though
 * the public constructor also allows separate instances.
 */
package com.wellaria.zenverex.im.utils;

import android.os.Handler;
import android.os.Looper;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BackgroundTasks {
    /**
     * volatile makes the fully constructed instance visible to threads that skip the synchronized
     * block in getInstance.
     */
    private static volatile BackgroundTasks instance;

    public static BackgroundTasks getInstance() {
        AppMethodBeat.i(4368439);
        if (instance == null) {
            synchronized (BackgroundTasks.class) {
                if (instance == null) {
                    instance = new BackgroundTasks();
                }
            }
        }
        BackgroundTasks backgroundTasks = instance;
        AppMethodBeat.o(4368439);
        return backgroundTasks;
    }

    private Handler mHandler = null;

    public BackgroundTasks() {
        AppMethodBeat.i(4493659);
        mHandler = new Handler(Looper.getMainLooper());
        AppMethodBeat.o(4493659);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        AppMethodBeat.i(4859237);
        boolean postDelayed = mHandler.postDelayed(runnable, delayMillis);
        AppMethodBeat.o(4859237);
        return postDelayed;
    }

    public void runOnUiThread(Runnable runnable) {
        AppMethodBeat.i(325624544);
        // post queues the runnable even when called on the main thread, so it runs on a later loop
        // pass, not inline.
        mHandler.post(runnable);
        AppMethodBeat.o(325624544);
    }

    public Handler getHandler() {
        return this.mHandler;
    }
}
