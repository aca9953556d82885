/*
 * Builds one process-wide ThreadPoolExecutor for CPU-bound work and hands it out through a
 * double-checked lazy singleton. getInstance creates the instance on first use, the constructor
 * builds the executor once, and the static execute submits tasks to that shared executor. The pool
 * keeps 6 core threads and starts extra threads, up to 16, only once its 128-slot queue is full.
 * Idle threads, core ones included, end after 60 seconds. When the threads and the queue are all
 * full, the oldest queued task is dropped and a warning is logged.
 */
package com.wellaria.zenverex.common.threadpool;

import android.annotation.SuppressLint;

import com.wellaria.zenverex.common.log.HllLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * CPU密集型线程池，需要控制并发线程数
 */

public class CpuThreadPool {

    private static final String TAG = "CpuThreadPool";
    public static final int DEFAULT_CORE_POOL_SIZE = 6;
    public static final int DEFAULT_MAXIMUM_POOL_SIZE = 16;
    private static final int TIME_OUT = 60;

    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed instance that
     * another thread published.
     */
    private volatile static CpuThreadPool sCpuThreadPool;
    private ThreadPoolExecutor mThreadPoolExecutor;

    private CpuThreadPool() {
        AppMethodBeat.i(4791600);
        initThreadPool();
        AppMethodBeat.o(4791600);
    }

    public static CpuThreadPool getInstance() {
        AppMethodBeat.i(4497981);
        // The first check skips locking once the instance exists; the second check, inside the
        // lock, stops two racing threads from each building a pool.
        if (sCpuThreadPool == null) {
            synchronized (CpuThreadPool.class) {
                if (sCpuThreadPool == null) {
                    sCpuThreadPool = new CpuThreadPool();
                }
            }
        }
        AppMethodBeat.o(4497981);
        return sCpuThreadPool;
    }


    @SuppressLint({"NewApi"})
    private void initThreadPool() {
        AppMethodBeat.i(337427751);
        final AtomicInteger threadNumber = new AtomicInteger(1);
        final SecurityManager s = System.getSecurityManager();
        final ThreadGroup group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        ThreadFactory threadFactory = r -> {
            AppMethodBeat.i(4631649);
            // A stack size of 0 leaves the VM default; names run CpuPool-1, CpuPool-2 and so on,
            // and the counter is never reset.
            Thread thread = new Thread(group, r, "CpuPool-" + threadNumber.getAndIncrement(), 0);

            AppMethodBeat.o(4631649);
            return thread;
        };
        // A ThreadPoolExecutor queues tasks before it grows, so a 7th concurrent task waits in the
        // queue, and a 135th task (6 core plus 128 queued plus 1) starts a 7th thread. Math.max
        // keeps the maximum no smaller than the core size.
        mThreadPoolExecutor =
            new ThreadPoolExecutor(
                DEFAULT_CORE_POOL_SIZE,
                Math.max(DEFAULT_CORE_POOL_SIZE, DEFAULT_MAXIMUM_POOL_SIZE),
                TIME_OUT, TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(128),
                threadFactory);

        // Core threads also time out after TIME_OUT, so an idle pool shrinks to zero threads and
        // rebuilds them on demand.
        mThreadPoolExecutor.allowCoreThreadTimeOut(true);
        mThreadPoolExecutor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardOldestPolicy() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
                AppMethodBeat.i(1775069618);
                // The parent policy discards the head of the queue and resubmits r, unless the
                // executor is shut down.
                super.rejectedExecution(r, e);
                HllLog.wOnline(TAG, "CpuThreadPool rejectedExecution");
                AppMethodBeat.o(1775069618);
            }
        });
        AppMethodBeat.o(337427751);
    }

    public ThreadPoolExecutor getThreadPoolExecutor() {
        return mThreadPoolExecutor;
    }

    public static void execute(Runnable r) {
        AppMethodBeat.i(4830819);
        getInstance().getThreadPoolExecutor().execute(r);
        AppMethodBeat.o(4830819);
    }
}
