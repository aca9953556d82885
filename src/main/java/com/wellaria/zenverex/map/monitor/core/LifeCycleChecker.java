/*
 * Turns lifecycle start and stop events from the owner it is registered with into the codes 0
 * (start, foreground) and 1 (stop, background). It passes these codes to an optional listener.
 * When the listener is null, the events are dropped.
 */
package com.wellaria.zenverex.map.monitor.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class LifeCycleChecker implements LifecycleObserver {

    public interface Listener {

        // 0 = foreground, 1 = background
        void onStateChanged(final Integer state);

    }

    public final Listener listener;

    public LifeCycleChecker(Listener listener) {
        this.listener = listener;
    }

    /**
     * Triggered by ON_START; reports 0 to the listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForeground() {
        if (listener != null) {
            listener.onStateChanged(0);
        }
    }

    /**
     * Triggered by ON_STOP; reports 1 to the listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackground() {
        if (listener != null) {
            listener.onStateChanged(1);
        }
    }

}
