/*
 * Lazily creates two process-wide thread pools, one sized for CPU-bound work and one for blocking
 * I/O, each built once on first request under the class lock and returned to every later caller.
 */
package com.ellenia.wp.foundation.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ExecutorHolder {
    private static ExecutorService COMPUTE;
    private static ExecutorService IO;

    public static synchronized ExecutorService initCompute(){
        if(COMPUTE == null){
            int cpu = Runtime.getRuntime().availableProcessors();
                // Fixed at one thread per processor with an unbounded queue, so extra tasks wait
                // rather than being rejected.
                COMPUTE = new ThreadPoolExecutor(cpu, cpu, 0,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
                        new FoundationThreadFactory("compute"));

        }
        return COMPUTE;
    }

    public static synchronized ExecutorService initIO(){
        if(IO == null){
            // No core threads and a SynchronousQueue hand each task straight to an idle or new
            // thread, up to 50; idle threads exit after 60 seconds, and a task arriving while all
            // 50 are busy is rejected.
            IO = new ThreadPoolExecutor( 0, 50,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), new FoundationThreadFactory("io"));

        }
        return IO;
    }

    public ExecutorHolder() {}

}
