package app.io;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Makes the queues of the object pools.
 */
public final class QueueFactory {

    private QueueFactory() {
    }

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }
}
