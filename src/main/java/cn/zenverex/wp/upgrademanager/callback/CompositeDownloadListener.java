/*
 * Fans each download event out to a set of DownloadListener objects, so one download can report to
 * several observers. The set is a LinkedHashSet, so an equal listener is stored once and dispatch
 * follows registration order. Every dispatch, addListener, clear and cloneSelf synchronizes on
 * that set, so a registration from another thread waits until a running dispatch loop ends.
 */
package cn.zenverex.wp.upgrademanager.callback;

import cn.zenverex.wp.upgrademanager.DownloadedApk;
import cn.zenverex.wp.upgrademanager.UpgradeError;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class CompositeDownloadListener implements DownloadListener<DownloadedApk> {
    /**
     * Never reassigned after construction; it is both the listener store and the monitor that
     * every method locks.
     */
    private final Set<DownloadListener<DownloadedApk>> callbacks;

    @Override
    public void onDownloadCancelled() {
        AppMethodBeat.i(179760234);
        // Holding the lock for the whole loop keeps other threads from changing the set
        // mid-dispatch; an exception from one callback ends the loop, so later callbacks miss that
        // event.
        synchronized (this.callbacks) {
            for (DownloadListener<DownloadedApk> callback : this.callbacks) {
                callback.onDownloadCancelled();
            }
        }
        AppMethodBeat.o(179760234);
    }

    @Override
    public void onDownloadFailure(UpgradeError upgradeError) {
        AppMethodBeat.i(4819179);
        synchronized (this.callbacks) {
            for (DownloadListener<DownloadedApk> callback : this.callbacks) {
                callback.onDownloadFailure(upgradeError);
            }
        }
        AppMethodBeat.o(4819179);
    }

    @Override
    public void onProgressChanged(int progress) {
        AppMethodBeat.i(4450998);
        synchronized (this.callbacks) {
            for (DownloadListener<DownloadedApk> callback : this.callbacks) {
                callback.onProgressChanged(progress);
            }
        }
        AppMethodBeat.o(4450998);
    }

    @Override
    public void onDownloadSuccess(DownloadedApk downloadedApk) {
        AppMethodBeat.i(278697092);
        synchronized (this.callbacks) {
            for (DownloadListener<DownloadedApk> callback : this.callbacks) {
                callback.onDownloadSuccess(downloadedApk);
            }
        }
        AppMethodBeat.o(278697092);
    }

    public CompositeDownloadListener() {
        // Delegates with an empty set, which the other constructor copies, so the new composite
        // starts with no listeners.
        this(new LinkedHashSet<DownloadListener<DownloadedApk>>());
        AppMethodBeat.i(4813108);
        AppMethodBeat.o(4813108);
    }

    public CompositeDownloadListener(Collection<DownloadListener<DownloadedApk>> empty) {
        AppMethodBeat.i(1164853509);
        // Copies the argument instead of keeping it, so later changes to the caller's collection
        // never reach this composite; equal entries collapse, and a null argument makes the
        // LinkedHashSet constructor throw NullPointerException.
        this.callbacks = new LinkedHashSet<>(empty);
        AppMethodBeat.o(1164853509);
    }

    public void addListener(DownloadListener<DownloadedApk> callback) {
        AppMethodBeat.i(1560910169);
        // Null is rejected before the lock is taken, and AppMethodBeat.o is called before each
        // throw so every exit closes the matching AppMethodBeat.i.
        if (callback == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("callback == null");
            AppMethodBeat.o(1560910169);
            throw illegalArgumentException;
        }
        synchronized (this.callbacks) {
            // add returns false when an equal listener is already present, and that case is
            // reported as an IllegalStateException rather than ignored.
            if (this.callbacks.add(callback)) {
                AppMethodBeat.o(1560910169);
            } else {
                IllegalStateException illegalStateException = new IllegalStateException("DownloadCallback is already exists.");
                AppMethodBeat.o(1560910169);
                throw illegalStateException;
            }
        }
    }

    public void clear() {
        AppMethodBeat.i(4787780);
        synchronized (this.callbacks) {
            this.callbacks.clear();
        }
        AppMethodBeat.o(4787780);
    }

    public CompositeDownloadListener cloneSelf() {
        CompositeDownloadListener compositeDownloadListener;
        AppMethodBeat.i(1201025362);
        synchronized (this.callbacks) {
            // The copy shares the listener objects but not the set, so adding to or clearing
            // either composite leaves the other unchanged.
            compositeDownloadListener = new CompositeDownloadListener(this.callbacks);
        }
        AppMethodBeat.o(1201025362);
        return compositeDownloadListener;
    }
}
