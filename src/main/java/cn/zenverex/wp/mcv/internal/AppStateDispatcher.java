/*
 * Turns activity start and stop callbacks into foreground and background events for registered
 * listeners. It relies on the started-activity count kept by the superclass, and the app counts as
 * in the background while that count is zero or below. A start that arrives while in the
 * background fires onState(false), and a stop that leaves the app there fires onState(true).
 * Adding listeners and dispatching to them share the instance lock.
 */
package cn.zenverex.wp.mcv.internal;

import android.app.Activity;

import cn.zenverex.wp.mcv.McvContext;
import cn.zenverex.wp.util.SimpleActivityLifecycleCallbacks;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AppStateDispatcher extends SimpleActivityLifecycleCallbacks {
    public List<McvContext.AppStateListener> listeners;

    public AppStateDispatcher() {
        AppMethodBeat.i(4569118, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.<init>");
        listeners = new ArrayList<>();
        AppMethodBeat.o(4569118, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.<init> ()V");
    }

    /**
     * Runs under the same lock as addStateListener, so a listener added from another thread waits
     * until the current round of calls ends. Listeners are called in the order they were added.
     */
    private synchronized void dispatchState(boolean inBackground) {
        AppMethodBeat.i(548752026, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.dispatchState");
        for (McvContext.AppStateListener listener : listeners) {
            listener.onState(inBackground);
        }
        AppMethodBeat.o(548752026, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.dispatchState (Z)V");
    }

    public synchronized void addStateListener(McvContext.AppStateListener stateListener) {
        AppMethodBeat.i(1172999127, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.addStateListener");
        // A null listener is rejected before the list changes, with an exception that carries no
        // message.
        if (stateListener == null) {
            NullPointerException nullPointerException = new NullPointerException();
            AppMethodBeat.o(1172999127, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.addStateListener (Lcn.zenverex.wp.mcv.McvContext$AppStateListener;)V");
            throw nullPointerException;
        }
        listeners.add(stateListener);
        AppMethodBeat.o(1172999127, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.addStateListener (Lcn.zenverex.wp.mcv.McvContext$AppStateListener;)V");
    }

    /**
     * Not synchronized; it only reads the superclass count, and zero or a negative count both mean
     * background.
     */
    public boolean isBackground() {
        AppMethodBeat.i(656500935, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.isBackground");
        boolean isBackground = getStartedActivityCount() <= 0;
        AppMethodBeat.o(656500935, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.isBackground ()Z");
        return isBackground;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppMethodBeat.i(4486358, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.onActivityStarted");
        // Read before super.onActivityStarted runs, so it reflects the state before the superclass
        // handles this start. Only a move out of the background fires an event, so starting a
        // second activity while in the foreground notifies nobody.
        boolean wasBackground = isBackground();
        if (wasBackground) {
            dispatchState(false);
        }
        super.onActivityStarted(activity);
        AppMethodBeat.o(4486358, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.onActivityStarted (Landroid.app.Activity;)V");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppMethodBeat.i(4497098, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.onActivityStopped");
        // Here super runs first, so the check sees the state after the superclass has handled this
        // stop.
        super.onActivityStopped(activity);
        boolean isBackground = isBackground();
        if (isBackground) {
            dispatchState(true);
        }
        AppMethodBeat.o(4497098, "cn.zenverex.wp.mcv.internal.AppStateDispatcher.onActivityStopped (Landroid.app.Activity;)V");
    }
}
