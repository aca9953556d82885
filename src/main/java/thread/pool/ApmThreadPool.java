/*
 * Runs background tasks on a ThreadPoolExecutor with 2 core threads and up to twice the CPU count
 * plus one threads. Non-core threads exit after one second idle. Tasks wait in a bounded queue of
 * 128. When the queue is full and all threads are busy, DiscardOldestPolicy drops the oldest
 * queued task and retries the new one. NamedThreadFactory numbers each thread it creates and sets
 * its priority.
 */
package thread.pool;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 */
public class ApmThreadPool extends ThreadPoolExecutor {

    /**
     * CPU 核数与最大线程数
     */
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 4 available processors give 4 * 2 + 1 = 9 threads at most; the minimum, with
     * one processor, is 3, which stays above the core size of 2.
     */
    public static final int maxPoolSize = cpuCount * 2 + 1;

    /**
     * 线程池建议的任务队列,最多可添加128个任务
     */
    public static BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    /**
     * Threads beyond the 2 core ones are created only once the 128-slot queue is full. The static
     * workQueue is the same object for every ApmThreadPool instance, so all of them draw from one
     * queue.
     */
    public ApmThreadPool() {
        super(2, maxPoolSize , 1, TimeUnit.SECONDS,
                workQueue,
                new NamedThreadFactory(5, "HadesApm-threadPool-"),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * 重命名线程
     */
    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Starts at 1 and is atomic, so threads created concurrently still get distinct numbers,
         * e.g. "HadesApm-threadPool-1", then "-2".
         */
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public String namePrefix;
        public int priority;

        public NamedThreadFactory(int priority, String namePrefix) {
            this.priority = priority;
            this.namePrefix = namePrefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            // getAndIncrement returns the current number and then advances it, so numbering has no
            // gaps for one factory.
            String name = namePrefix + threadNumber.getAndIncrement();
            Thread ret = new Thread(r, name);
            // The priority 5 passed by ApmThreadPool equals Thread.NORM_PRIORITY.
            ret.setPriority(priority);
            return ret;
        }
    }
}
