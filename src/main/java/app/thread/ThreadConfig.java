package app.thread;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ThreadConfig {
    public final int intervalMs;
    public final int mode;
    public final long timeoutMs;
    public final boolean traceEnabled;
    public final boolean dumpEnabled;
    public final int threshold;
    public final int count;

    /**
     * Argument order is interval, mode, timeout, trace flag, dump flag, threshold, count; mode,
     * threshold and count are never clamped.
     */
    public ThreadConfig(int i, int i2, long j, boolean z, boolean z2, int i3, int i4) {
        AppMethodBeat.i(1633229593);
        // non-positive values fall back to the defaults
        i = i < 1 ? 300 : i;
        // A timeout of 0 or less becomes 60000 ms.
        j = j < 1 ? 60000 : j;
        this.intervalMs = i;
        this.mode = i2;
        this.timeoutMs = j;
        this.traceEnabled = z;
        this.dumpEnabled = z2;
        this.threshold = i3;
        this.count = i4;
        AppMethodBeat.o(1633229593);
    }

    public boolean isDumpEnabled() {
        AppMethodBeat.i(4476863);
        // The dump flag alone is not enough; the mode must also be 1.
        boolean z = this.dumpEnabled && isFastMode();
        AppMethodBeat.o(4476863);
        return z;
    }

    public boolean isFastMode() {
        return this.mode == 1;
    }

    public long getTimeoutMs() {
        return this.timeoutMs;
    }

    public int getIntervalMs() {
        return this.intervalMs;
    }
}
