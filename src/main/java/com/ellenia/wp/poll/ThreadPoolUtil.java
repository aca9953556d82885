/*
 * Holds the executor that HDLXManager hands to every task's onPollCallback. It is either one set
 * through setPollExecutorService or, when none is set, a default built on the first get.
 */
package com.ellenia.wp.poll;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 轮询的线程池。
 */
public class ThreadPoolUtil {
    private static ExecutorService mPollExecutorService;

    public static ExecutorService getPollExecutorService() {
        if (mPollExecutorService == null) {
            // The default pool has core size 1, maximum 4, a 10-minute keep-alive and an unbounded
            // queue. allowCoreThreadTimeOut lets even the core thread exit after 10 idle minutes.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 4, 10, TimeUnit.MINUTES,
                    new LinkedBlockingQueue<Runnable>(), new MyThreadFactory());
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            mPollExecutorService = threadPoolExecutor;
        }
        return mPollExecutorService;
    }

    public static class MyThreadFactory implements ThreadFactory {
        private final AtomicInteger atomicInteger = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName("poll-task-" + atomicInteger.incrementAndGet());
            return thread;
        }
    }

    /**
     * Replaces the pool returned from the next get onward; passing null makes the next get build
     * the default.
     */
    public static void setPollExecutorService(ExecutorService executorService) {
        mPollExecutorService = executorService;
    }
}
