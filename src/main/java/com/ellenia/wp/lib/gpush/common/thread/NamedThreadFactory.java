/*
 * Creates threads named from a fixed prefix plus a running counter, forces them to be non-daemon
 * and logs each one; ExecutorManager passes it to its dispatch pool with the wp_gpush- prefix.
 */
package com.ellenia.wp.lib.gpush.common.thread;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    protected final AtomicInteger threadNumber;
    protected final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        AppMethodBeat.i(4627814);
        // Starts at 0, so with prefix wp_gpush- the first thread is wp_gpush-0 and the next
        // wp_gpush-1.
        threadNumber = new AtomicInteger(0);
        this.namePrefix = namePrefix;
        AppMethodBeat.o(4627814);
    }

    public Thread newThread(String name, Runnable task) {
        AppMethodBeat.i(1096085398);
        Thread thread = new Thread(task, name);
        AppMethodBeat.o(1096085398);
        return thread;
    }

    @Override
    public Thread newThread(Runnable task) {
        AppMethodBeat.i(1268659072);
        // getAndIncrement gives each thread its own number even when several threads are created
        // at once.
        Thread thread = newThread(namePrefix + threadNumber.getAndIncrement(), task);
        GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "NamedThreadFactory newThread() thread = " + thread.getName());
        // A new Thread inherits daemon status from the thread that creates it, so it is reset here
        // to non-daemon.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        AppMethodBeat.o(1268659072);
        return thread;
    }
}
