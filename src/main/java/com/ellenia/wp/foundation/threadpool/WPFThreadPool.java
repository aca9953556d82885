package com.ellenia.wp.foundation.threadpool;

import java.util.concurrent.ExecutorService;

/**
 * The SDK's shared pools: io for blocking work, compute for CPU work.
 */
public class WPFThreadPool {
    private static final WPFThreadPool INSTANCE = new WPFThreadPool();

    public static WPFThreadPool getInstance() {
        return INSTANCE;
    }

    public synchronized ExecutorService io() {
        return ExecutorHolder.initIO();
    }

    public synchronized ExecutorService compute() {
        return ExecutorHolder.initCompute();
    }
}
