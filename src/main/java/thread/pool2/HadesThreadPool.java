/*
 * Keeps one shared holder for an ExecutorService and submits tasks to it, naming the threads it
 * creates from a shared counter. setExecutor must run before execute. Until then the executor is
 * null, isUnavailable reports true and execute returns false. If null is passed to setExecutor, it
 * builds a default bounded pool instead.
 */
package thread.pool2;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HadesThreadPool {

    public static final AtomicInteger threadNumber;
    public static final int cpuCount;
    public static final int maxPoolSize;
    public static HadesThreadPool instance;

    static {
        AppMethodBeat.i(1560389374);
        threadNumber = new AtomicInteger(1);
        cpuCount = Runtime.getRuntime().availableProcessors();
        // On a 4-core device this is 4 * 2 + 1 = 9 threads at most.
        maxPoolSize = cpuCount * 2 + 1;
        instance = new HadesThreadPool();
        AppMethodBeat.o(1560389374);
    }

    public static Thread newThread(Runnable runnable) {
        AppMethodBeat.i(1420235959);
        Thread thread = new Thread(runnable);
        // Names run HadesCrashThread-1, -2 and so on, because the counter starts at 1 and
        // getAndIncrement returns the value from before the increment.
        thread.setName("HadesCrashThread-" + threadNumber.getAndIncrement());
        AppMethodBeat.o(1420235959);
        return thread;
    }

    public ExecutorService executor;

    public void setExecutor(ExecutorService executor) {
        AppMethodBeat.i(4587204);
        if (executor != null) {
            this.executor = executor;
        } else {
            // Threads beyond the single core thread are only created once the 128-slot queue is
            // full. When the queue is full and maxPoolSize threads are busy, the oldest queued
            // task is dropped, so execute can return true for work that never runs.
            ThreadFactory factory = HadesThreadPool::newThread;
            // core -> 1   max -> maxPoolSize  alive -> 30  unit -> seconds  队列大小 -> 128  factory  handler
            this.executor = new ThreadPoolExecutor(1, maxPoolSize, 30L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(128), factory, new ThreadPoolExecutor.DiscardOldestPolicy());
        }
        AppMethodBeat.o(4587204);
    }

    public static HadesThreadPool getInstance() {
        return instance;
    }

    /**
     * A shut-down executor is treated the same as one that was never set.
     */
    public final synchronized boolean isUnavailable() {
        AppMethodBeat.i(829251062);

        ExecutorService service = executor;
        boolean runtime = service == null || service.isShutdown();

        AppMethodBeat.o(829251062);
        return runtime;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /**
     * 执行 方 法
     */
    public final boolean execute(Runnable command) {
        AppMethodBeat.i(4480940);

        if (isUnavailable()) {
            AppMethodBeat.o(4480940);
            return false;
        }

        if (command == null) {
            AppMethodBeat.o(4480940);
            return false;
        }

        // submit keeps exceptions thrown by the command inside its Future, so this catch only sees
        // errors raised while submitting.
        try {
            executor.submit(command);
        } catch (Throwable e) {
            AppMethodBeat.o(4480940);
            return false;
        }

        AppMethodBeat.o(4480940);
        return true;
    }

}
