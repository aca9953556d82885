/*
 * Future handed out by the handler-based executor: it wraps a FutureTask built from a callable, or
 * from a runnable plus a fixed result, and forwards run, cancel, get and the status queries to it.
 * The executor posts this object to its handler, so the handler's thread calls run, which does the
 * work and fills in the result that get waits for. The delay side of ScheduledFuture is not
 * backed: getDelay and compareTo throw UnsupportedOperationException.
 */
package app.concurrent;

import android.os.Handler;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HandlerFuture<V> implements RunnableFuture<V>, ScheduledFuture<V> {
    public final Handler handler;
    public final FutureTask<V> futureTask;

    public HandlerFuture(Handler handler, Callable<V> callable) {
        AppMethodBeat.i(4834289);
        this.handler = handler;
        this.futureTask = new FutureTask<>(callable);
        AppMethodBeat.o(4834289);
    }

    public HandlerFuture(Handler handler, Runnable runnable, V v) {
        AppMethodBeat.i(4322403);
        this.handler = handler;
        // get returns the given value once the runnable completes, e.g. null when wrapped by
        // schedule(Runnable, ...).
        this.futureTask = new FutureTask<>(runnable, v);
        AppMethodBeat.o(4322403);
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        AppMethodBeat.i(4349526);
        // Cancelling does not remove a message already posted to the handler; when the handler
        // later calls run, FutureTask skips the work of a cancelled task.
        boolean cancel = this.futureTask.cancel(mayInterruptIfRunning);
        AppMethodBeat.o(4349526);
        return cancel;
    }

    @Override // java.util.concurrent.Future
    public V get() throws InterruptedException, ExecutionException {
        AppMethodBeat.i(1714424121);
        // Blocks until the handler's thread has run the task; a caller on that same thread must
        // not wait on a task still queued behind it.
        V v = this.futureTask.get();
        AppMethodBeat.o(1714424121);
        return v;
    }

    @Override // java.util.concurrent.Future
    public V get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        AppMethodBeat.i(82683952);
        V v = this.futureTask.get(timeout, timeUnit);
        AppMethodBeat.o(82683952);
        return v;
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        AppMethodBeat.i(4504921);
        boolean isCancelled = this.futureTask.isCancelled();
        AppMethodBeat.o(4504921);
        return isCancelled;
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        AppMethodBeat.i(4838690);
        boolean isDone = this.futureTask.isDone();
        AppMethodBeat.o(4838690);
        return isDone;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppMethodBeat.i(4325320);
        // FutureTask.run does nothing if the task is cancelled or has already run, so a repeated
        // post still runs the work only once.
        this.futureTask.run();
        AppMethodBeat.o(4325320);
    }

    @Override // java.util.concurrent.Delayed
    public long getDelay(TimeUnit timeUnit) {
        AppMethodBeat.i(1400743055);
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        AppMethodBeat.o(1400743055);
        throw unsupportedOperationException;
    }

    public int compareDelayed(Delayed delayed) {
        AppMethodBeat.i(4354464);
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        AppMethodBeat.o(4354464);
        throw unsupportedOperationException;
    }

    @Override // java.lang.Comparable
    public int compareTo(Delayed delayed) {
        AppMethodBeat.i(4805428);
        int compareDelayed = compareDelayed(delayed);
        AppMethodBeat.o(4805428);
        return compareDelayed;
    }
}
