package com.ellenia.wp.poll.handlerthread;

import android.os.HandlerThread;

import com.ellenia.wp.poll.PollHandler;

/**
 * The thread that poll ticks run on; its handler is created with the thread on first use.
 */
public final class PollHandlerThread {
    private static volatile PollHandler sDefaultHandler;

    public static PollHandler getDefaultHandler() {
        if (sDefaultHandler == null) {
            synchronized (PollHandlerThread.class) {
                if (sDefaultHandler == null) {
                    HandlerThread thread = new HandlerThread("hdlx-poll");
                    thread.start();
                    sDefaultHandler = new PollHandler(thread.getLooper());
                }
            }
        }
        return sDefaultHandler;
    }

    private PollHandlerThread() {
    }
}
