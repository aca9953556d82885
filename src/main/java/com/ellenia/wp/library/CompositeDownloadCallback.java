/*
 * Fans each download event out to a set of InnerDownloadCallBack listeners, notified in the order
 * they were added and each only once. Listeners can be added only after open() and until clear(),
 * which empties the set and closes it again. When isMain(true) is set and an event arrives off the
 * main looper, each listener's call is posted to mHandler; otherwise listeners are called directly
 * on the current thread. Every method except the constructors locks the callback set, so
 * registration, flag changes and dispatch do not interleave.
 */
package com.ellenia.wp.library;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

class CompositeDownloadCallback implements InnerDownloadCallBack {

    /**
     * Also serves as the lock for open and isMain. LinkedHashSet keeps insertion order and rejects
     * a listener that is already present by equals.
     */
    private final Set<InnerDownloadCallBack> callbacks;

    /**
     * Set only by the Handler constructor. It is null on instances built from a collection,
     * including cloneSelf copies.
     */
    private Handler mHandler;
    /**
     * Gate for addListener; both constructors leave it false.
     */
    private boolean open;
    private boolean isMain;

    /**
     * Copies the given listeners into a new set, so duplicates collapse. The copy starts closed,
     * with isMain false.
     */
    public CompositeDownloadCallback(Collection<InnerDownloadCallBack> collection) {
        AppMethodBeat.i(4815372);
        open = false;
        isMain = false;
        callbacks = new LinkedHashSet<>(collection);
        AppMethodBeat.o(4815372);
    }

    /**
     * Chains to the collection constructor with an empty set, then records the handler used for
     * main-thread posting.
     */
    public CompositeDownloadCallback(Handler handler) {
        this(new LinkedHashSet<>());
        AppMethodBeat.i(4594646);
        this.mHandler = handler;
        AppMethodBeat.o(4594646);
    }

    /**
     * A null listener is logged and ignored. While the composite is closed, the call returns
     * without adding anything. A listener already in the set stays there once, and the duplicate
     * add is only logged.
     */
    public void addListener(InnerDownloadCallBack downloadCallback) {
        AppMethodBeat.i(4438239);
        if (downloadCallback == null) {
            Log.i("CompositeDownloadBack", "callback == null");
            AppMethodBeat.o(4438239);
            return;
        }

        synchronized (callbacks) {
            if (!open) {
                AppMethodBeat.o(4438239);
                return;
            }

            if (!callbacks.add(downloadCallback)) {
                Log.i("CompositeDownloadBack", "DownloadCallback is already exists.");
            }
        }
        AppMethodBeat.o(4438239);
    }

    public void open() {
        synchronized (callbacks) {
            this.open = true;
        }
    }

    public void clear() {
        AppMethodBeat.i(4576367);
        synchronized (callbacks) {
            callbacks.clear();
            open = false;
        }
        AppMethodBeat.o(4576367);
    }

    /**
     * The snapshot is taken under the lock. The clone holds the same listener objects in a
     * separate set, so later adds or clears on either instance leave the other unchanged. The
     * clone starts closed, with isMain false and no handler.
     */
    public CompositeDownloadCallback cloneSelf() {
        AppMethodBeat.i(4452132);
        synchronized (callbacks) {
            CompositeDownloadCallback compositeDownloadCallback = new CompositeDownloadCallback(callbacks);
            AppMethodBeat.o(4452132);
            return compositeDownloadCallback;
        }
    }


    /**
     * Takes the lock so the flag change is ordered with the dispatch loops that read it.
     */
    public void isMain(boolean isMain) {
        synchronized (callbacks) {
            this.isMain = isMain;
        }
    }

    /**
     * For each listener: with isMain set and the caller off the main looper, the call is posted to
     * mHandler and runs later on that handler's thread; if mHandler is null, that listener
     * receives nothing. Otherwise the call runs inline on the calling thread while the lock is
     * held.
     */
    @Override
    public void onSuccess(final File file) {
        AppMethodBeat.i(4619773);
        synchronized (callbacks) {
            for (final InnerDownloadCallBack downloadCallback : callbacks) {
                if (isMain && Looper.myLooper() != Looper.getMainLooper()) {
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.post(() -> downloadCallback.onSuccess(file));
                    }
                } else {
                    downloadCallback.onSuccess(file);
                }
            }
        }
        AppMethodBeat.o(4619773);
    }

    /**
     * Uses the same per-listener routing as onSuccess; a posted lambda carries the done, total and
     * percent values passed in.
     */
    @Override
    public void onProgressChanged(long done, long total, int percent) {
        AppMethodBeat.i(1151248295);
        synchronized (callbacks) {
            for (final InnerDownloadCallBack downloadCallback : callbacks) {
                if (isMain && Looper.myLooper() != Looper.getMainLooper()) {
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.post(() -> downloadCallback.onProgressChanged(done, total, percent));
                    }
                } else {
                    downloadCallback.onProgressChanged(done, total, percent);
                }
            }
        }
        AppMethodBeat.o(1151248295);
    }

    /**
     * Uses the same routing as onSuccess, carrying the throwable.
     */
    @Override
    public void onFailure(final Throwable throwable) {
        AppMethodBeat.i(1186523832);
        synchronized (callbacks) {
            for (final InnerDownloadCallBack downloadCallback : callbacks) {
                if (isMain && Looper.myLooper() != Looper.getMainLooper()) {
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.post(() -> downloadCallback.onFailure(throwable));
                    }
                } else {
                    downloadCallback.onFailure(throwable);
                }
            }
        }
        AppMethodBeat.o(1186523832);
    }

    /**
     * Uses the same routing as onSuccess; a posted call goes through a method reference.
     */
    @Override
    public void onCancelled() {
        AppMethodBeat.i(4500212);
        synchronized (callbacks) {
            for (final InnerDownloadCallBack downloadCallback : callbacks) {
                if (isMain && Looper.myLooper() != Looper.getMainLooper()) {
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.post(downloadCallback::onCancelled);
                    }
                } else {
                    downloadCallback.onCancelled();
                }
            }
        }
        AppMethodBeat.o(4500212);
    }

    /**
     * Uses the same routing as onSuccess, carrying the isNetError flag.
     */
    @Override
    public void brokenDownStatus(boolean isNetError) {
        AppMethodBeat.i(4478649);
        synchronized (callbacks) {
            for (final InnerDownloadCallBack downloadCallback : callbacks) {
                if (isMain && Looper.myLooper() != Looper.getMainLooper()) {
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.post(() -> downloadCallback.brokenDownStatus(isNetError));
                    }
                } else {
                    downloadCallback.brokenDownStatus(isNetError);
                }
            }
        }
        AppMethodBeat.o(4478649);
    }
}
