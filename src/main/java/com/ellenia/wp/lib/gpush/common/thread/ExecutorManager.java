/*
 * Holds one process-wide executor for gpush background work, created lazily through the Inner
 * holder class and rebuilt when needed. submit goes through getExecutorService, which calls
 * ensureExecutorService to build a default pool whenever no executor is set or the current one is
 * shut down. setExecutorService lets a caller supply its own executor, and the
 * isDefaultExecutorService flag it sets decides whether shutdown stops that executor or only drops
 * the reference. The pool threads are named by NamedThreadFactory with the wp_gpush- prefix, and
 * isWpMqttThread matches them.
 */
package com.ellenia.wp.lib.gpush.common.thread;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorManager {

    /**
     * Null until first use and again after shutdown, which is why every read goes through
     * ensureExecutorService first.
     */
    private ExecutorService executorService;

    /**
     * True when the current executor was built by ensureExecutorService, so shutdown may stop it;
     * false for a live executor handed in through setExecutorService, which shutdown leaves
     * running.
     */
    private boolean isDefaultExecutorService = true;

    public static ExecutorManager getInstance() {
        AppMethodBeat.i(4625041);
        ExecutorManager impl = Inner.instance;
        AppMethodBeat.o(4625041);
        return impl;
    }

    public static boolean isWpMqttThread() {
        AppMethodBeat.i(4598926);
        String name = Thread.currentThread().getName();
        // Pool threads are named wp_gpush-0, wp_gpush-1 and so on, which all start with
        // THREAD_NAME_PREFIX, so they pass the first test.
        boolean isWpMqtt = name.startsWith(ExecutorManager.THREAD_NAME_PREFIX) || name.startsWith("wp_mqtt");
        AppMethodBeat.o(4598926);
        return isWpMqtt;
    }

    public synchronized void ensureExecutorService() {
        AppMethodBeat.i(4785744);
        if (executorService == null || executorService.isShutdown()) {
            // One core thread and at most five in all: extra threads start only once 1024 tasks
            // are queued, idle extras end after one second, and a task arriving with five busy
            // threads and a full queue goes to RejectedHandler.
            executorService = new ThreadPoolExecutor(1, 5,
                    1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(1024),
                    new NamedThreadFactory(DISPATCH_THREAD_NAME),
                    new RejectedHandler());
            isDefaultExecutorService = true;
        }
        AppMethodBeat.o(4785744);
    }

    public synchronized ExecutorService getExecutorService() {
        AppMethodBeat.i(4505894);
        ensureExecutorService();
        ExecutorService executorService1 = executorService;
        AppMethodBeat.o(4505894);
        return executorService1;
    }

    public void setExecutorService(ExecutorService executorService) {
        AppMethodBeat.i(4599714);
        this.executorService = executorService;
        // A null or already shut down executor counts as default, so ensureExecutorService
        // replaces it and shutdown treats it as its own.
        isDefaultExecutorService = executorService == null || executorService.isShutdown();
        AppMethodBeat.o(4599714);
    }

    public synchronized void shutdown() {
        AppMethodBeat.i(1889016940);
        if (executorService != null) {
            if (isDefaultExecutorService) {
                try {
                    // shutdownNow interrupts running tasks and drops queued ones; any error is
                    // swallowed so the reference below is still cleared.
                    executorService.shutdownNow();
                } catch (Throwable ignored) {
                }
            }
            // Cleared for supplied executors too, so the next getExecutorService call builds a
            // fresh default pool.
            executorService = null;
        }
        AppMethodBeat.o(1889016940);
    }

    public void submit(Runnable runnable) {
        AppMethodBeat.i(1627714);
        // A null task is ignored without touching the executor.
        if (runnable == null) {
            AppMethodBeat.o(1627714);
            return;
        }
        ExecutorService service = getExecutorService();
        try {
            service.submit(runnable);
        } catch (Throwable e) {
            // Errors raised while submitting, such as a rejection thrown by a supplied executor,
            // are logged and not rethrown; errors thrown later by the task itself stay inside the
            // returned Future, which is not kept.
            GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "submit runnable exception:" + e.getMessage());
        }
        AppMethodBeat.o(1627714);
    }

    public static class RejectedHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            AppMethodBeat.i(4596379);
            // A rejected task is only logged; it is not run.
            GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "a task was rejected r=" + r);
            AppMethodBeat.o(4596379);
        }

        private RejectedHandler() {
        }
    }

    public static final String THREAD_NAME_PREFIX = "wp_gpush";

    public static final String DISPATCH_THREAD_NAME = "wp_gpush-";

    public static class Inner {
        private static ExecutorManager instance;

        static {
            AppMethodBeat.i(4598261);
            // Built on first access to Inner; JVM class initialisation makes this run once even
            // with concurrent callers.
            instance = new ExecutorManager();
            AppMethodBeat.o(4598261);
        }
    }
}
