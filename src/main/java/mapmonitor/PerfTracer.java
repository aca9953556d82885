package mapmonitor;

import android.os.SystemClock;

import map.sdk.MapLogger;

/**
 * Times the creation of a map view: markStart when it begins, end when the view stands, which logs
 * the time taken as a performance entry; release forgets a start that never ended.
 */
public class PerfTracer {

    private static final PerfTracer INSTANCE = new PerfTracer();

    private long startTime = -1;

    public static PerfTracer instance() {
        return INSTANCE;
    }

    public synchronized void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    public synchronized void end() {
        if (startTime < 0) {
            return;
        }
        MapLogger.getInstance().logPerformance("map_view_create", SystemClock.elapsedRealtime() - startTime);
        startTime = -1;
    }

    public synchronized void release() {
        startTime = -1;
    }
}
