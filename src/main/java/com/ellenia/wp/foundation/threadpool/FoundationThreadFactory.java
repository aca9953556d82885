/*
 * Names threads from a prefix built once plus an atomic counter starting at 1, so a pool named io
 * gets foundation-io-1, foundation-io-2 and so on, even under concurrent calls.
 */
package com.ellenia.wp.foundation.threadpool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the pool's threads "foundation-<pool>-<n>".
 */
class FoundationThreadFactory implements ThreadFactory {
    private final AtomicInteger number = new AtomicInteger(1);
    private final String prefix;

    FoundationThreadFactory(String poolName) {
        this.prefix = "foundation-" + poolName + "-";
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, prefix + number.getAndIncrement());
    }
}
