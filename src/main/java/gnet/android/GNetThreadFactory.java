package gnet.android;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names GNet's threads "gnet-<name>-<n>" and makes them daemon threads, so they never keep the
 * process alive.
 */
public final class GNetThreadFactory implements ThreadFactory {
    private final AtomicInteger number = new AtomicInteger(1);
    private final String name;

    public GNetThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "gnet-" + name + "-" + number.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
