/*
 * Immutable tracer settings: the interval and timeout are normalised on construction, and dumping
 * counts as enabled only when the dump flag is set and mode is 1.
 */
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

    public ThreadConfig(int intervalMs, int mode, long timeoutMs, boolean traceEnabled, boolean dumpEnabled, int threshold, int count) {
        AppMethodBeat.i(1633229593);
        // non-positive values fall back to the defaults
        intervalMs = intervalMs < 1 ? 300 : intervalMs;
        timeoutMs = timeoutMs < 1 ? 60000 : timeoutMs;
        this.intervalMs = intervalMs;
        this.mode = mode;
        this.timeoutMs = timeoutMs;
        this.traceEnabled = traceEnabled;
        this.dumpEnabled = dumpEnabled;
        this.threshold = threshold;
        this.count = count;
        AppMethodBeat.o(1633229593);
    }

    public boolean isDumpEnabled() {
        AppMethodBeat.i(4476863);
        // Both must hold, so dumpEnabled true with mode 2 still returns false.
        boolean enabled = this.dumpEnabled && isFastMode();
        AppMethodBeat.o(4476863);
        return enabled;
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
