package gnet.android;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs GNet's own background work (DNS refreshes, saving address records) on one thread, one
 * task after another.
 */
final class InternalTaskScheduler {

    private static final InternalTaskScheduler INSTANCE = new InternalTaskScheduler();

    private final ExecutorService executor =
            Executors.newSingleThreadExecutor(new GNetThreadFactory("internal"));

    static InternalTaskScheduler instance() {
        return INSTANCE;
    }

    void schedule(Runnable task) {
        executor.execute(task);
    }
}
