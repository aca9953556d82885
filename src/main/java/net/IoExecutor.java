/*
 * Provides one lazily created, process-wide thread pool for I/O tasks. The pool has 5 core
 * threads, which may time out, and a queue of up to 128 tasks. It grows toward MAX_POOL_SIZE only
 * once that queue is full and evicts the oldest queued task when it can take no more.
 */
package net;

import android.annotation.SuppressLint;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class IoExecutor {

    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;

    static {
        AppMethodBeat.i(1258950955);
        CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors();
        // For example, 4 CPUs give 9. With 1 CPU this would be 3, so the pool below takes Math.max
        // with 5 to keep its maximum at least at the core size.
        MAX_POOL_SIZE = CORE_POOL_SIZE * 2 + 1;
        AppMethodBeat.o(1258950955);
    }

    public static IoExecutor getInstance() {
        AppMethodBeat.i(490767492);
        // This is double-checked locking. The volatile field ensures that a thread skipping the
        // lock sees a fully constructed instance.
        if (instance == null) {
            synchronized (IoExecutor.class) {
                if (instance == null)
                    instance = new IoExecutor();
            }
        }
        IoExecutor ioExecutor = instance;
        AppMethodBeat.o(490767492);
        return ioExecutor;
    }

    public static volatile IoExecutor instance;

    public ThreadPoolExecutor executor;

    public IoExecutor() {
        AppMethodBeat.i(13623767);
        initExecutor();
        AppMethodBeat.o(13623767);
    }

    @SuppressLint("NewApi")
    public final void initExecutor() {
        AppMethodBeat.i(4367893);
        final AtomicInteger threadNumber = new AtomicInteger(1);
        SecurityManager securityManager = System.getSecurityManager();
        // Threads join the security manager's group when one is installed, and otherwise the
        // creating thread's group.
        final ThreadGroup group = securityManager != null ? securityManager.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        ThreadFactory threadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                AppMethodBeat.i(4340287);
                // Numbers start at 1 and rise per thread created for the life of this pool. A
                // stack size of 0 leaves the choice to the runtime.
                Thread thread =
                        new Thread(group, r, "track io-pool-thread-" + threadNumber.getAndIncrement(),
                                0);
                AppMethodBeat.o(4340287);
                return thread;
            }
        };

        // ThreadPoolExecutor starts threads beyond the 5 core threads only when the 128-slot queue
        // is full. Until then, extra tasks wait rather than spawning threads.
        executor = new ThreadPoolExecutor(
                5,
                Math.max(5, MAX_POOL_SIZE),
                60L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(128),
                threadFactory);
        // Core threads also exit after 60 idle seconds, so a quiet pool can shrink to no threads.
        executor.allowCoreThreadTimeOut(true);

        // When the queue and all threads are full, the oldest waiting task is dropped and the new
        // one is offered again. After shutdown the new task is discarded without an error.
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardOldestPolicy() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
                AppMethodBeat.i(4763829);
                super.rejectedExecution(r, e);
                AppMethodBeat.o(4763829);
            }
        });
        AppMethodBeat.o(4367893);
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }
}
