/*
 * Holds one lazily built pool for the app's background tasks; callers fetch it through getInstance
 * and submit work to the executor it returns.
 */
package com.wellaria.zenverex.common.threadpool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's pool for file and network work: a few threads per CPU, idle ones end after a while.
 */
public final class IoThreadPool {
    private static volatile IoThreadPool sInstance;

    private final ThreadPoolExecutor threadPoolExecutor;

    private IoThreadPool() {
        // Two threads per CPU and never fewer than two: 4 CPUs give 8 threads, 1 CPU gives 2.
        int size = Math.max(2, Runtime.getRuntime().availableProcessors() * 2);
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread thread = new Thread(r, "io-pool-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        // The queue has no bound, so the pool never grows past its core size, and the max is set
        // equal to it.
        threadPoolExecutor = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        // Core threads also end after 30 idle seconds, so an idle pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    public static IoThreadPool getInstance() {
        if (sInstance == null) {
            synchronized (IoThreadPool.class) {
                if (sInstance == null) {
                    sInstance = new IoThreadPool();
                }
            }
        }
        return sInstance;
    }

    public ThreadPoolExecutor getThreadPoolExecutor() {
        return threadPoolExecutor;
    }
}
