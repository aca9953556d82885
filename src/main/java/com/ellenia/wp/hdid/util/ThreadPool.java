/*
 * Creates one shared instance, on first demand, that runs submitted Runnables on a bounded
 * ThreadPoolExecutor. getInstance builds the singleton under a class lock. execute builds the
 * executor on first use and rebuilds it whenever it is null, shut down or terminated, so callers
 * never manage its lifecycle. setExecutorService replaces the executor that execute then uses.
 */
package com.ellenia.wp.hdid.util;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPool {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE = 60;
    private static ThreadPool mCompressThreadPool;
    private ExecutorService executorService;

    public static ThreadPool getInstance() {
        AppMethodBeat.i(339076123);
        if (mCompressThreadPool == null) {
            synchronized (ThreadPool.class) {
                if (mCompressThreadPool == null) {
                    mCompressThreadPool = new ThreadPool();
                }
            }
        }
        ThreadPool threadPool = mCompressThreadPool;
        AppMethodBeat.o(339076123);
        return threadPool;
    }

    private void initThreadPool() {
        AppMethodBeat.i(67467154);
        // The counter is created on each build, so a rebuilt pool names its threads from 1 again,
        // as in "hdid-pool-thread-1".
        final AtomicInteger threadNumber = new AtomicInteger(1);
        SecurityManager s = System.getSecurityManager();
        final ThreadGroup group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();

        ThreadFactory sThreadFactory = r -> {
            AppMethodBeat.i(4821733);
            // A stack size of 0 makes the Thread ignore the parameter and use the platform
            // default.
            Thread thread = new Thread(group, r, "hdid-pool-thread-" + threadNumber.getAndIncrement(), 0);
            AppMethodBeat.o(4821733);
            return thread;
        };
        // With 8 CPUs, 9 core threads take tasks first and further tasks wait in the 128-slot
        // queue. Extra threads start only when that queue is full, up to 17 in total, and idle
        // extras end after 60 seconds. Once 17 tasks are running and 128 are queued, the default
        // policy rejects the next task with RejectedExecutionException.
        executorService = new ThreadPoolExecutor(CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE,
                KEEP_ALIVE,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(128),
                sThreadFactory);
        AppMethodBeat.o(67467154);
    }

    /**
     * The method is synchronized so that two callers cannot both rebuild the executor at the same
     * moment.
     */
    public synchronized void execute(Runnable runnable) {
        AppMethodBeat.i(4476235);
        if (executorService == null || executorService.isShutdown() || executorService.isTerminated()) {
            initThreadPool();
        }
        if (executorService != null) {
            executorService.execute(runnable);
        }
        AppMethodBeat.o(4476235);
    }

    private ThreadPool() {
    }

    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }
}
