/*
 * Keeps one process-wide executor, built lazily on the first getInstance call; callers get it from
 * getmThreadPoolExecutor and submit their own tasks to it.
 */
package com.wellaria.zenverex.sharesdk.photo;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The threads that load and compress share images off the main thread.
 */
public class CompressThreadPool {

    /**
     * volatile stops the double-checked locking in getInstance from handing another thread a
     * half-built instance.
     */
    private static volatile CompressThreadPool instance;

    private final ThreadPoolExecutor mThreadPoolExecutor;

    private CompressThreadPool() {
        // At least two threads even on a one-core device; 8 cores gives 8 core and 8 maximum
        // threads.
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        mThreadPoolExecutor = new ThreadPoolExecutor(cores, cores, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        // Idle core threads end after 30 seconds, so a pool that is not in use holds no threads.
        mThreadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    public static CompressThreadPool getInstance() {
        if (instance == null) {
            synchronized (CompressThreadPool.class) {
                if (instance == null) {
                    instance = new CompressThreadPool();
                }
            }
        }
        return instance;
    }

    public ThreadPoolExecutor getmThreadPoolExecutor() {
        return mThreadPoolExecutor;
    }
}
