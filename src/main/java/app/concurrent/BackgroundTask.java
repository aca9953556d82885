/*
 * Runs background work once and reports the outcome through callbacks, with an atomic state (codes
 * listed on the field) letting either run or cancel win, never both.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundTask<T> implements Runnable {
    /* 0: idle, 1: running, 2: cancelled, 3: succeeded, 4: failed */
    public final AtomicInteger state = new AtomicInteger(0);

    public abstract T doInBackground() throws Exception;

    public abstract void onCancelled();

    public abstract void onError(Exception e);

    public abstract void onFinally(T t);

    public abstract void onSuccess(T t);

    public void cancel() {
        if (this.state.compareAndSet(0, 2)) {
            onCancelled();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only an idle task starts; after cancel (state 2) or an earlier run this returns without
        // any callback.
        if (!this.state.compareAndSet(0, 1)) {
            return;
        }
        T result;
        try {
            result = doInBackground();
        } catch (Exception e) {
            // Failure calls only onError; onFinally runs just on the success path, even if
            // onSuccess throws.
            this.state.set(4);
            onError(e);
            return;
        }
        this.state.set(3);
        try {
            onSuccess(result);
        } finally {
            onFinally(result);
        }
    }
}
