/*
 * Counts what happens during one fence-detection session and reports it once at the end.
 * startSession zeroes every counter and stamps the start on the elapsed-realtime clock. During the
 * session the record methods are driven by location callbacks, detect-thread ticks and per-fence
 * evaluations. endSession stamps the end and sends the run time plus the counters as a single
 * event, named by SA_FENCE_HIT_RATIO, through LocMonitorReport.sensorsReport.
 */
package com.wellaria.zenverex.location.fence;

import android.os.SystemClock;

import com.wellaria.zenverex.location.utils.LocMonitorReport;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class FenceStats {

    private static final String KEY_RUM_TIME = "run_time";
    private static final String KEY_LOC_CALLBACK = "loc_callback";
    private static final String KEY_TIMER_CALLBACK = "timer_callback";
    private static final String KEY_WITHIN_FENCE = "within_fence";
    private static final String KEY_DETECT_FENCE = "detect_fence";
    private static final String SA_FENCE_HIT_RATIO = "fence_hit_ratio";

    private int locCallbacks;
    private long startTime;
    private long endTime;
    private final AtomicInteger timerCallbacks = new AtomicInteger(0);
    private final AtomicInteger detectCount = new AtomicInteger(0);
    private final AtomicInteger withinFenceCount = new AtomicInteger(0);

    public void startSession() {
        resetStats();
        startTime = SystemClock.elapsedRealtime();
    }

    public void endSession() {
        endTime = SystemClock.elapsedRealtime();
        reportStats();
    }

    /**
     * Every evaluated fence counts as one detection, and only HIT_FENCE also counts as within the
     * fence, so the two counters together give the hit ratio.
     */
    public void recordStatus(HllFenceStatus status) {
        detectCount.getAndAdd(1);
        if (status == HllFenceStatus.HIT_FENCE) {
            withinFenceCount.getAndAdd(1);
        }
    }

    public void recordLocCallback() {
        locCallbacks++;
    }

    public void recordTimerCallback() {
        timerCallbacks.getAndAdd(1);
    }

    private void resetStats() {
        startTime = 0;
        endTime = 0;
        locCallbacks = 0;
        timerCallbacks.set(0);
        detectCount.set(0);
        withinFenceCount.set(0);
    }

    private void reportStats() {
        final HashMap<String, Object> map = new HashMap<>(8);
        // Run time in whole seconds; the long division truncates, so a 2999 ms session reports 2.
        map.put(KEY_RUM_TIME, (endTime - startTime) / 1000);
        map.put(KEY_LOC_CALLBACK, locCallbacks);
        map.put(KEY_TIMER_CALLBACK, timerCallbacks);
        map.put(KEY_WITHIN_FENCE, withinFenceCount);
        map.put(KEY_DETECT_FENCE, detectCount);
        LocMonitorReport.sensorsReport(SA_FENCE_HIT_RATIO, map);
    }


}
