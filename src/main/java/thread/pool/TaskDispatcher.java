/*
 * Dispatches work either to a background ExecutorService or to the main-thread Handler from
 * Foundation. The executor is fixed at construction, while the main Handler is looked up again on
 * every main-thread call.
 */
package thread.pool;

import android.os.Handler;

import com.ellenia.wp.foundation.Foundation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * 任务分发器（封装线程池，提供线程切换能力）
 */
public class TaskDispatcher {
    public ExecutorService executor;

    /**
     * A null argument falls back to a new ApmThreadPool, so executor is never null.
     */
    public TaskDispatcher(ExecutorService executorService) {
        if (executorService != null) {
            executor = executorService;
        } else {
            executor = new ApmThreadPool();
        }
    }

    /**
     * Unlike execute, this returns a Future that can be used to cancel the task or wait for it.
     */
    public Future<?> submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    public void postToMain(Runnable runnable) {
        Handler handler = getMainHandler();
        handler.post(runnable);
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * The delay is in milliseconds, as for Handler.postDelayed.
     */
    public void postToMainDelayed(Runnable runnable, long delay) {
        Handler handler = getMainHandler();
        handler.postDelayed(runnable, delay);
    }

    /**
     * Only still-pending posts of this same Runnable instance are removed; a task already running
     * is unaffected.
     */
    public void removeFromMain(Runnable runnable) {
        getMainHandler().removeCallbacks(runnable);
    }

    public final Handler getMainHandler() {
        return Foundation.getWPFHandlerThread().getDefaultMainHandler();
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
