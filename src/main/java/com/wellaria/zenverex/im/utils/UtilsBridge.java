package com.wellaria.zenverex.im.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the utils' background tasks (ShellUtils.execCmdAsync) on a shared pool of worker threads.
 */
public final class UtilsBridge {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private UtilsBridge() {
    }

    public static <T> InitUtils.Task<T> doAsync(InitUtils.Task<T> task) {
        POOL.execute(task);
        return task;
    }
}
