/*
 * Provides one shared download thread pool per process. The instance is built the first time
 * getInstance reaches Holder, and its constructor runs initData. initData creates a
 * ThreadPoolExecutor with 4 core threads, at most 6 threads, a queue of 6, a 60-second idle
 * timeout that also applies to core threads, threads named download-N, and a rejection handler
 * that logs and throws.
 */
package com.ellenia.wp.library;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

class ThreadPoolUtils {

    /**
     * Holder's static initializer runs once on first access, and JVM class initialization is
     * thread-safe, so every caller gets the same instance without locking.
     */
    public static ThreadPoolUtils getInstance() {
        AppMethodBeat.i(1569219660);
        ThreadPoolUtils utils = Holder.INSTANCE;
        AppMethodBeat.o(1569219660);
        return utils;
    }


    private ThreadPoolUtils() {
        AppMethodBeat.i(4610128);
        initData();
        AppMethodBeat.o(4610128);
    }

    private void initData() {
        AppMethodBeat.i(4573685);
        // New tasks start threads up to 4 first, then wait in the queue up to 6, then get extra
        // threads up to 6. For example, once 12 long tasks are running or queued, a 13th is
        // rejected.
        int corePoolSize = 4;

        int maxProcessSize = 6;
        long keepAliveTime = 60;
        //默认是ArrayBlockingQueue
        threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maxProcessSize, keepAliveTime,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(maxProcessSize),
                new MyThreadFactory(),
                new RejectedExecutionHandler() {
                    // Rejected tasks are logged and reported to the caller, because the runnable
                    // never runs.
                    @Override
                    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
                        AppMethodBeat.i(898152951);
                        DownloadLogger.log("Start the denial policy ---- runnable："
                                + runnable.toString()
                                + "threadPoolExecutor："
                                + threadPoolExecutor.toString());
                        AppMethodBeat.o(898152951);
                        throw new RejectedExecutionException("Task " + runnable.toString()
                                + " rejected from " + threadPoolExecutor.toString());
                    }
                });
        // With core time-out on, an idle pool shrinks to zero threads after 60 seconds and starts
        // new ones on the next submission.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        AppMethodBeat.o(4573685);
    }

    public static class Holder {
        private static final ThreadPoolUtils INSTANCE;

        static {
            AppMethodBeat.i(4608683);
            INSTANCE = new ThreadPoolUtils();
            AppMethodBeat.o(4608683);
        }

        private Holder() {
        }
    }

    public static class MyThreadFactory implements ThreadFactory {


        private final AtomicInteger atomicInteger;

        public MyThreadFactory() {
            AppMethodBeat.i(1953639463);
            atomicInteger = new AtomicInteger();
            AppMethodBeat.o(1953639463);
        }

        @Override
        public Thread newThread(final Runnable r) {
            AppMethodBeat.i(4566659);
            Thread thread = new Thread(r);
            // incrementAndGet starts at 1, so names run download-1, download-2 and so on for each
            // factory, and the counter is never reset.
            thread.setName("download-" + atomicInteger.incrementAndGet());
            AppMethodBeat.o(4566659);
            return thread;
        }
    }

    private ThreadPoolExecutor threadPoolExecutor;

    /**
     * 获取线程池
     *
     * @return ThreadPoolExecutor
     */
    public ThreadPoolExecutor getThreadPoolExecutor() {
        AppMethodBeat.i(4512015);
        // The constructor already runs initData, so the same executor comes back on every call;
        // initData runs again only if the field is null.
        if (threadPoolExecutor == null) {
            initData();
        }
        ThreadPoolExecutor executor = threadPoolExecutor;
        AppMethodBeat.o(4512015);
        return executor;
    }
}
