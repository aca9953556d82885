/*
 * Turns lifecycle start and stop events into a foreground flag and a broadcast to registered
 * callbacks. A lazily created singleton holds a set of LifecycleCallback objects. onStart sets
 * isForeground and calls onState(true) on each callback, and onStop clears the flag and calls
 * onState(false). Registration, removal and both broadcasts synchronize on the same instance, so
 * callbacks run while that lock is held. The create, resume, pause and destroy handlers do
 * nothing.
 */
package com.ellenia.wp.file_downloader;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellenia.wp.file_downloader.callback.LifecycleCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashSet;
import java.util.Set;

class ApplicationLifecycle implements LifecycleObserver {
    /**
     * A HashSet uses the callbacks' equals and hashCode, so registering the same callback twice
     * keeps one entry, and that callback is notified once per event.
     */
    private final Set<LifecycleCallback> callbackSet;
    /**
     * Marked volatile so the double-checked read in getInstance sees a fully constructed object.
     */
    private static volatile ApplicationLifecycle mInstance = null;
    private boolean isForeground;

    private ApplicationLifecycle() {
        AppMethodBeat.i(4581961);
        callbackSet = new HashSet<>();
        AppMethodBeat.o(4581961);
    }

    public static ApplicationLifecycle getInstance() {
        AppMethodBeat.i(914412785);
        // The unsynchronized check skips the class lock once the instance exists. The second
        // check, inside the lock, stops two racing threads from each creating an instance.
        if (mInstance == null) {
            synchronized (ApplicationLifecycle.class) {
                if (mInstance == null) {
                    mInstance = new ApplicationLifecycle();
                }
            }
        }
        ApplicationLifecycle applicationLifecycle = mInstance;
        AppMethodBeat.o(914412785);
        return applicationLifecycle;
    }

    /**
     * Synchronized with register and unregister so the HashSet is never changed while it is being
     * iterated. A callback that registers or unregisters from inside onState is on the same
     * thread, so the reentrant lock lets the change through; iteration therefore runs over a copy
     * of the set.
     */
    private synchronized void onBackground() {
        AppMethodBeat.i(634169450);
        for (LifecycleCallback callback : new HashSet<>(callbackSet)) {
            callback.onState(false);
        }
        AppMethodBeat.o(634169450);
    }

    private synchronized void onForeground() {
        AppMethodBeat.i(507175450);
        for (LifecycleCallback callback : new HashSet<>(callbackSet)) {
            callback.onState(true);
        }
        AppMethodBeat.o(507175450);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        AppMethodBeat.i(1907799316);
        // The flag is set before the broadcast, so a callback that calls isForeground sees true.
        isForeground = true;
        onForeground();

        AppMethodBeat.o(1907799316);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        AppMethodBeat.i(4581962);
        // The flag is cleared before the callbacks run, matching the order in onStart.
        isForeground = false;
        onBackground();
        AppMethodBeat.o(4581962);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    public synchronized void registerLifecycleCallback(LifecycleCallback callback) {
        AppMethodBeat.i(522051848);
        // A null callback is ignored rather than stored.
        if (callback == null) {
            AppMethodBeat.o(522051848);
            return;
        }
        callbackSet.add(callback);
        AppMethodBeat.o(522051848);
    }

    public synchronized void unRegisterLifecycleCallback(LifecycleCallback callback) {
        AppMethodBeat.i(4447961);
        if (callback == null) {
            AppMethodBeat.o(4447961);
            return;
        }
        callbackSet.remove(callback);
        AppMethodBeat.o(4447961);
    }

    /**
     * Unsynchronized read of the last value written by onStart or onStop; it is false until the
     * first ON_START.
     */
    public boolean isForeground() {
        return isForeground;
    }
}
