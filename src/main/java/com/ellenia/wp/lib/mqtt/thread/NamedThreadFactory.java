/*
 * Creates threads named by a fixed prefix plus a counter that starts at 0, so the prefix
 * "wp_mqtt-" yields "wp_mqtt-0", then "wp_mqtt-1", and logs each name.
 */
package com.ellenia.wp.lib.mqtt.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.paho.android.service.MqttSdkLogger;

/**
 * The name thread factory
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger(0);

    public final String namePrefix;

    public NamedThreadFactory(final String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public Thread newThread(final String threadName, Runnable runnable) {
        return new Thread(runnable, threadName);
    }

    public Thread newThread(final Runnable runnable) {
        Thread thread = newThread(namePrefix + threadNumber.getAndIncrement(), runnable);
        MqttSdkLogger.d("NamedThreadFactory newThread() thread = " + thread.getName());
        // A new Thread inherits daemon status from the thread creating it, so this keeps every
        // pool thread non-daemon whichever thread triggered its creation.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        return thread;
    }
}
