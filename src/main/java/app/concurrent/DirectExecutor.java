/*
 * Executor service that runs each command synchronously on the calling thread, shared through one
 * static instance. Its lifecycle methods do no real work: it never reports being shut down or
 * terminated, awaitTermination returns true at once, and shutdownNow returns an empty list since
 * nothing is ever queued.
 */
package app.concurrent;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

public class DirectExecutor extends AbstractExecutorService {
    public static final DirectExecutor INSTANCE;

    static {
        AppMethodBeat.i(950969112);
        INSTANCE = new DirectExecutor();
        AppMethodBeat.o(950969112);
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return true;
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isShutdown() {
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isTerminated() {
        return false;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        AppMethodBeat.i(4827524);
        // Runs inline, so exceptions from a plain execute reach the caller, and a future from
        // submit is already done when it is returned.
        command.run();
        AppMethodBeat.o(4827524);
    }

    @Override // java.util.concurrent.ExecutorService
    public void shutdown() {
    }

    @Override // java.util.concurrent.ExecutorService
    public List<Runnable> shutdownNow() {
        AppMethodBeat.i(1835123408);
        shutdown();
        List<Runnable> emptyList = Collections.emptyList();
        AppMethodBeat.o(1835123408);
        return emptyList;
    }

    public static DirectExecutor getInstance() {
        return INSTANCE;
    }
}
