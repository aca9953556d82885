package com.wp.apm.evilMethod.core;

import android.os.Looper;
import android.os.SystemClock;

/**
 * Method trace of the main thread: every traced method calls {@link #i(int)} as it starts and
 * {@link #o(int)} as it ends. Each call is kept in a ring buffer as one long: the time in
 * milliseconds since the buffer started (bits 32 to 62), whether it is an entry (bit 63) and the
 * method's id (low 32 bits), so that a slow method can be found from the buffer afterwards.
 */
public final class AppMethodBeat {

    private static final int BUFFER_SIZE = 100 * 10000;
    private static final long[] sBuffer = new long[BUFFER_SIZE];
    private static final long sStartTime = SystemClock.uptimeMillis();
    private static int sIndex = 0;

    private AppMethodBeat() {
    }

    /** Marks the start of the method {@code methodId}. */
    public static void i(int methodId) {
        merge(methodId, true);
    }

    /** Marks the end of the method {@code methodId}. */
    public static void o(int methodId) {
        merge(methodId, false);
    }

    /** As {@link #i(int)}; the name tells a reader which method the id stands for. */
    public static void i(int methodId, String methodName) {
        merge(methodId, true);
    }

    /** As {@link #o(int)}; the name tells a reader which method the id stands for. */
    public static void o(int methodId, String methodName) {
        merge(methodId, false);
    }

    private static void merge(int methodId, boolean isIn) {
        if (Looper.getMainLooper() == null || Thread.currentThread() != Looper.getMainLooper().getThread()) {
            return;
        }
        long trueId = 0L;
        if (isIn) {
            trueId |= 1L << 63;
        }
        trueId |= ((SystemClock.uptimeMillis() - sStartTime) & 0x7FFFFFFFL) << 32;
        trueId |= methodId & 0xFFFFFFFFL;
        sBuffer[sIndex] = trueId;
        sIndex = (sIndex + 1) % BUFFER_SIZE;
    }
}
