/*
 * Keeps one process-wide dispatch executor behind a singleton: getExecutorService lazily builds a
 * bounded pool of threads named with the "wp_mqtt-" prefix, or an executor can be injected
 * instead. submit runs tasks on whatever executor is set and drops them when none is set. shutdown
 * stops only a pool built here, then clears the reference so the next getExecutorService call
 * builds a fresh pool.
 */
package com.ellenia.wp.lib.mqtt.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttSdkLogger;

/**
 * Manages the ExecutorService used for task dispatch
 */
public final class ExecutorManager {
    public static final String THREAD_NAME_PREFIX = "wp_mqtt";
    public static final String DISPATCH_THREAD_NAME = THREAD_NAME_PREFIX + "-";

    /**
     * task dispatch  service
     */
    public ExecutorService executorService;

    /**
     * indicate the sdk inner or outer components inject
     */
    public boolean isDefaultExecutorService = true;

    public static ExecutorManager getInstance() {
        return Inner.instance;
    }

    /**
     * True for threads of the built pool, such as "wp_mqtt-0", and also for any other thread whose
     * name starts with "wp_mqtt".
     */
    public static boolean isWpMqttThread() {
        return Thread.currentThread().getName().startsWith(ExecutorManager.THREAD_NAME_PREFIX);
    }

    public synchronized ExecutorService getExecutorService() {
        if (this.executorService == null || this.executorService.isShutdown()) {
            // One core thread and at most five. Extra threads start only once the 1024-slot queue
            // is full, and idle extras end after one second. Tasks beyond both limits go to
            // RejectedHandler.
            this.executorService = new ThreadPoolExecutor(1, 5, 1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(1024),
                    new NamedThreadFactory(DISPATCH_THREAD_NAME),
                    new RejectedHandler());
            isDefaultExecutorService = true;
        }

        return this.executorService;
    }

    public void setExecutorService(final ExecutorService executorService) {
        this.executorService = executorService;
        // An injected executor that is null or already shut down counts as default, so the next
        // getExecutorService call replaces it with a new pool.
        isDefaultExecutorService = this.executorService == null || this.executorService.isShutdown();
    }

    public synchronized void shutdown() {
        if (this.executorService != null) {
            // An injected executor is left running and only the reference is dropped.
            if (isDefaultExecutorService) {
                try {
                    this.executorService.shutdownNow();
                } catch (Throwable tr) {
                    // Nothing to do we are exiting anyway
                }
            }

            this.executorService = null;
        }
    }

    /**
     * execute task runnable
     *
     * @param runnable runnable
     */
    public void submit(Runnable runnable) {
        // Does not build the pool, so a task is silently skipped unless getExecutorService or
        // setExecutorService ran first.
        if (runnable == null || executorService == null || executorService.isShutdown()) {
            return;
        }

        try {
            this.executorService.execute(runnable);
        } catch (Throwable tr) {
            MqttSdkLogger.d("submit runnable exception:" + tr.getMessage());
        }
    }


    /**
     * logs tasks rejected by the dispatch executor
     */
    public static class RejectedHandler implements RejectedExecutionHandler {
        private RejectedHandler() {
            // Do nothing
        }

        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Only logs, so the rejected task never runs and the caller sees no error.
            MqttSdkLogger.d("a task was rejected r=" + r);
        }
    }

    public static class Inner {
        public static ExecutorManager instance = new ExecutorManager();
    }

}
