/*
 * Executor service that hands work to an Android Handler, so tasks run one at a time on that
 * handler's looper thread. Every submit path wraps work in a HandlerFuture and posts it through
 * execute, while schedule posts it with a delay; AbstractExecutorService helpers such as invokeAll
 * get the same wrappers through newTaskFor. Only one-shot scheduling is offered: fixed-rate and
 * fixed-delay scheduling, shutdown, shutdownNow and awaitTermination throw
 * UnsupportedOperationException, and the service never reports itself shut down.
 */
package app.concurrent;

import android.os.Handler;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class HandlerScheduledExecutor extends AbstractExecutorService implements ScheduledExecutorService {
    /**
     * Decides the thread all work runs on: the thread of its looper, which isOnHandlerThread
     * compares with the caller.
     */
    public final Handler handler;

    public HandlerScheduledExecutor(Handler handler) {
        this.handler = handler;
    }

    public boolean isOnHandlerThread() {
        AppMethodBeat.i(4499621);
        // True only when called from the looper's own thread, e.g. the main thread for a handler
        // built on the main looper.
        boolean onHandlerThread = Thread.currentThread() == this.handler.getLooper().getThread();
        AppMethodBeat.o(4499621);
        return onHandlerThread;
    }

    public <T> HandlerFuture<T> wrapCallable(Callable<T> callable) {
        AppMethodBeat.i(4458657);
        HandlerFuture<T> handlerFuture = new HandlerFuture<>(this.handler, callable);
        AppMethodBeat.o(4458657);
        return handlerFuture;
    }

    public <T> HandlerFuture<T> wrapRunnable(Runnable runnable, T t) {
        AppMethodBeat.i(4522167);
        HandlerFuture<T> handlerFuture = new HandlerFuture<>(this.handler, runnable, t);
        AppMethodBeat.o(4522167);
        return handlerFuture;
    }

    public <T> ScheduledFuture<T> submitCallable(Callable<T> callable) {
        AppMethodBeat.i(4610924);
        // A null callable is rejected with NullPointerException before anything is wrapped or
        // posted, as the ExecutorService contract requires.
        if (callable != null) {
            HandlerFuture<T> wrapCallable = wrapCallable(callable);
            // Posting goes through execute, so a subclass that overrides it, for example to run
            // inline, changes when the returned future completes.
            execute(wrapCallable);
            AppMethodBeat.o(4610924);
            return wrapCallable;
        }
        NullPointerException nullPointerException = new NullPointerException();
        AppMethodBeat.o(4610924);
        throw nullPointerException;
    }

    public ScheduledFuture<?> submitRunnable(Runnable runnable) {
        AppMethodBeat.i(1500801);
        // The result is null, so get on the returned future yields null once the runnable
        // finishes.
        ScheduledFuture<?> submitRunnableWithResult = submitRunnableWithResult(runnable, null);
        AppMethodBeat.o(1500801);
        return submitRunnableWithResult;
    }

    public <T> ScheduledFuture<T> submitRunnableWithResult(Runnable runnable, T t) {
        AppMethodBeat.i(1583158099);
        if (runnable != null) {
            HandlerFuture<T> wrapRunnable = wrapRunnable(runnable, t);
            execute(wrapRunnable);
            AppMethodBeat.o(1583158099);
            return wrapRunnable;
        }
        NullPointerException nullPointerException = new NullPointerException();
        AppMethodBeat.o(1583158099);
        throw nullPointerException;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit timeUnit) {
        AppMethodBeat.i(4503060);
        HandlerFuture<V> wrapCallable = wrapCallable(callable);
        // The delay is converted to milliseconds for postDelayed, truncating finer units, e.g.
        // 1500 microseconds posts after 1 ms; postDelayed bypasses execute, so a subclass's inline
        // path never applies here, even at zero delay.
        this.handler.postDelayed(wrapCallable, timeUnit.toMillis(delay));
        AppMethodBeat.o(4503060);
        return wrapCallable;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        AppMethodBeat.i(4822718);
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        AppMethodBeat.o(4822718);
        throw unsupportedOperationException;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        AppMethodBeat.i(4588668);
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        AppMethodBeat.o(4588668);
        throw unsupportedOperationException;
    }

    @Override // java.util.concurrent.ExecutorService
    public void shutdown() {
        AppMethodBeat.i(1417599933);
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        AppMethodBeat.o(1417599933);
        throw unsupportedOperationException;
    }

    @Override // java.util.concurrent.ExecutorService
    public List<Runnable> shutdownNow() {
        AppMethodBeat.i(730108645);
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        AppMethodBeat.o(730108645);
        throw unsupportedOperationException;
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isShutdown() {
        // Always false, since shutdown here only throws.
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isTerminated() {
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        AppMethodBeat.i(4799137);
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        AppMethodBeat.o(4799137);
        throw unsupportedOperationException;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        AppMethodBeat.i(4864053);
        // Posts to the end of the handler's queue, so tasks sent here run in the order they were
        // posted, behind messages already due.
        this.handler.post(runnable);
        AppMethodBeat.o(4864053);
    }

    @Override // java.util.concurrent.ExecutorService, java.util.concurrent.AbstractExecutorService
    public <T> Future<T> submit(Runnable runnable, T t) {
        AppMethodBeat.i(4491490);
        // The submit variants are routed to the null-checking helpers, so each returned future is
        // a HandlerFuture.
        ScheduledFuture submitRunnableWithResult = submitRunnableWithResult(runnable, t);
        AppMethodBeat.o(4491490);
        return submitRunnableWithResult;
    }

    @Override // java.util.concurrent.ExecutorService, java.util.concurrent.AbstractExecutorService
    public <T> Future<T> submit(Callable<T> callable) {
        AppMethodBeat.i(4801897);
        ScheduledFuture submitCallable = submitCallable(callable);
        AppMethodBeat.o(4801897);
        return submitCallable;
    }

    @Override // java.util.concurrent.ExecutorService, java.util.concurrent.AbstractExecutorService
    public Future<?> submit(Runnable runnable) {
        AppMethodBeat.i(4472151);
        ScheduledFuture<?> submitRunnable = submitRunnable(runnable);
        AppMethodBeat.o(4472151);
        return submitRunnable;
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        AppMethodBeat.i(1510355);
        // Supplies HandlerFuture to the base class's invokeAll and invokeAny, which then run it
        // through execute.
        HandlerFuture<T> wrapCallable = wrapCallable(callable);
        AppMethodBeat.o(1510355);
        return wrapCallable;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        AppMethodBeat.i(4484537);
        HandlerFuture<?> wrapRunnable = wrapRunnable(runnable, null);
        // As with the callable form, the delay is truncated to whole milliseconds; here the
        // future's result is null.
        this.handler.postDelayed(wrapRunnable, timeUnit.toMillis(delay));
        AppMethodBeat.o(4484537);
        return wrapRunnable;
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public <T> RunnableFuture<T> newTaskFor(Runnable runnable, T t) {
        AppMethodBeat.i(1770327103);
        // Same wrapping for runnable tasks built by the base class; the given value becomes what
        // get returns.
        HandlerFuture<T> wrapRunnable = wrapRunnable(runnable, t);
        AppMethodBeat.o(1770327103);
        return wrapRunnable;
    }
}
