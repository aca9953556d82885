package com.ellenia.wp.foundation.basic.util;

import java.util.concurrent.atomic.AtomicInteger;

public class WPFId {

    private static final int MAX_ID = 10001;

    /**
     * Shared across all callers; the CAS loop retries until this thread's increment wins.
     */
    private static final AtomicInteger id = new AtomicInteger();

    /**
     * Returns the current id and advances it, wrapping around to 0 after MAX_ID - 1.
     */
    public static int nextId() {
        for (; ; ) {
            int current = id.get();
            // Values run 0 to 10000; after 10000 comes 0.
            int next = (current + 1) % MAX_ID;
            if (id.compareAndSet(current, next)) {
                return current;
            }
        }
    }
}
