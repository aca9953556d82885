/*
 * Builds thread pools for AI core work, sized to the device's processor count and sharing one
 * lazily created factory that names the threads.
 */
package com.ellenia.wp.ai.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorServiceUtil {

    private static int sCoreThreadNum = Runtime.getRuntime().availableProcessors();

    private static ThreadFactory sThreadFactory;

    public static ExecutorService getDefaultExecutor() {
        // Each call creates a new pool. Because the queue is unbounded, the pool never grows past
        // its core size, and allowCoreThreadTimeOut lets idle threads exit after 60 seconds, so an
        // unused pool keeps no threads.
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(
                        sCoreThreadNum,
                        sCoreThreadNum,
                        60L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        getThreadFactory());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private static ThreadFactory getDefaultThreadFactory() {
        return new ThreadFactory() {
            // The counter lives in the shared factory, so numbering keeps rising across pools; for
            // example, after one pool has created four threads, the next new thread is #5.
            private final AtomicInteger mCount = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "AI_CORE Thread #" + mCount.getAndIncrement());
            }
        };
    }

    private static ThreadFactory getThreadFactory() {
        if (sThreadFactory == null) {
            sThreadFactory = getDefaultThreadFactory();
        }
        return sThreadFactory;
    }
}
