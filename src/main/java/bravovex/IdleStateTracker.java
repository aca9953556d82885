package bravovex;

import util.TimestampList;

import com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import contract.ExtraPayViewContract;

/**
 * Thread-safe tracker for Bridge idle state transitions.
 * Records Bridge idle/busy transitions and the events reported through
 * ExtraPayViewContract as timestamp lists, and decides per period whether
 * the period was disturbed by busy work.
 * Each query trims timestamps older than the end of the queried period.
 */
public class IdleStateTracker implements NotThreadSafeBridgeIdleDebugListener, ExtraPayViewContract {

    // Bridge idle transition timestamps (nanoseconds)
    public final TimestampList idleTimestamps;
    public final TimestampList busyTimestamps;

    // Timestamps reported through ExtraPayViewContract (nanoseconds)
    public final TimestampList idleEndTimestamps; // recorded by recordBusyStart
    public final TimestampList busyEndTimestamps; // recorded by recordBusyEnd

    // Result of the previous period, used when a period has no Bridge transitions.
    // Volatile for cross-thread visibility
    public volatile boolean lastBusyState;

    /**
     * lastBusyState starts true, so a first period with no Bridge transitions is reported as busy
     * by wasBusyDuring.
     */
    public IdleStateTracker() {
        AppMethodBeat.i(4575934);
        idleTimestamps = TimestampList.create(20);
        busyTimestamps = TimestampList.create(20);
        idleEndTimestamps = TimestampList.create(20);
        busyEndTimestamps = TimestampList.create(20);
        lastBusyState = true;
        AppMethodBeat.o(4575934);
    }

    @Override
    public synchronized void onTransitionToBridgeIdle() {
        AppMethodBeat.i(41038728);
        idleTimestamps.add(System.nanoTime());
        AppMethodBeat.o(41038728);
    }

    @Override
    public synchronized void onTransitionToBridgeBusy() {
        AppMethodBeat.i(4806443);
        busyTimestamps.add(System.nanoTime());
        AppMethodBeat.o(4806443);
    }

    @Override
    public synchronized void onBridgeDestroyed() {
        // No-op
    }

    @Override
    public synchronized void recordBusyEnd() {
        AppMethodBeat.i(4475558);
        busyEndTimestamps.add(System.nanoTime());
        AppMethodBeat.o(4475558);
    }

    @Override
    public synchronized void recordBusyStart() {
        AppMethodBeat.i(263956200);
        idleEndTimestamps.add(System.nanoTime());
        AppMethodBeat.o(263956200);
    }

    /**
     * Check if any timestamp of the list lies within [periodStart, periodEnd).
     */
    public static boolean containsTimestamp(TimestampList timestamps, long periodStart, long periodEnd) {
        AppMethodBeat.i(4812600);
        // Scans the whole list without relying on order; an empty list yields false. A timestamp
        // equal to periodEnd belongs to the next period.
        for (int i = 0; i < timestamps.size(); i++) {
            long ts = timestamps.get(i);
            if (ts >= periodStart && ts < periodEnd) {
                AppMethodBeat.o(4812600);
                return true;
            }
        }
        AppMethodBeat.o(4812600);
        return false;
    }

    /**
     * Returns true if, within [periodStart, periodEnd), the last idle transition
     * is later than the last busy transition.
     *
     * If no transitions exist in this period, returns lastBusyState,
     * the result of the previous period.
     */
    public final boolean wasBusyDuring(long periodStart, long periodEnd) {
        // Reads the shared lists and lastBusyState; consumeBusyState calls it while holding the
        // instance lock.
        AppMethodBeat.i(4464480);
        // Find the LAST timestamp (not just any transition) within this period for each type.
        long lastIdleInPeriod = findLastTimestamp(idleTimestamps, periodStart, periodEnd);
        long lastBusyInPeriod = findLastTimestamp(busyTimestamps, periodStart, periodEnd);

        if (lastIdleInPeriod == -1 && lastBusyInPeriod == -1) {
            // No transitions in this period: carry over the last known state
            boolean state = lastBusyState;
            AppMethodBeat.o(4464480);
            return state;
        }

        // true = the last transition within this period was to idle
        boolean busy = lastIdleInPeriod > lastBusyInPeriod;
        // A missing timestamp is -1. Example: idle at 500 and busy at 300 give true; only busy at
        // 300 gives -1 > 300, false; only idle gives true.
        AppMethodBeat.o(4464480);
        return busy;
    }

    /**
     * Returns true if the period [periodStart, periodEnd) is contaminated,
     * then removes all timestamps older than periodEnd.
     */
    public synchronized boolean consumeBusyState(long periodStart, long periodEnd) {
        AppMethodBeat.i(4777094);
        // A period is contaminated if:
        // 1. A busy end was recorded within the period
        // 2. wasBusyDuring reports the period and no idle end was recorded within it
        boolean jsBusyEnd = containsTimestamp(busyEndTimestamps, periodStart, periodEnd);
        // This must run before the trims below. Trimming at periodEnd drops every timestamp inside
        // this period.
        boolean bridgeBusy = wasBusyDuring(periodStart, periodEnd);
        // A busy end inside the period always contaminates it. The Bridge result counts only when
        // no idle end was recorded in the same period.
        boolean poisoned = jsBusyEnd || (bridgeBusy && !containsTimestamp(idleEndTimestamps, periodStart, periodEnd));

        // Trim buffer entries older than the end of the current period for all timestamp lists
        trimBefore(idleTimestamps, periodEnd);
        // Trimming is at periodEnd, not periodStart, so the next query must start at or after this
        // periodEnd. An earlier or overlapping period finds nothing there and falls back on
        // lastBusyState.
        trimBefore(busyTimestamps, periodEnd);
        trimBefore(idleEndTimestamps, periodEnd);
        trimBefore(busyEndTimestamps, periodEnd);

        // Remember the result for periods without transitions
        lastBusyState = bridgeBusy;

        AppMethodBeat.o(4777094);
        return poisoned;
    }

    /**
     * Find the last timestamp within [start, end).
     * Returns -1 if no timestamp exists in the range.
     */
    public static long findLastTimestamp(TimestampList timestamps, long start, long end) {
        // Each list is filled in call order from System.nanoTime under the instance lock, so it is
        // ascending. The early break relies on that.
        AppMethodBeat.i(1664203);
        long last = -1;
        for (int i = 0; i < timestamps.size(); i++) {
            long ts = timestamps.get(i);
            if (ts >= start && ts < end) {
                last = ts; // keep scanning to find the LAST valid timestamp (list is in ascending order)
            } else if (ts >= end) {
                break;     // list is in ascending order, no more matches after this
            }
            // ts < start: skip, continue scanning
        }
        AppMethodBeat.o(1664203);
        return last;
    }

    /**
     * Remove timestamps older than the given start time from the list.
     * Only removes entries before start; later entries are kept.
     */
    public static void trimBefore(TimestampList timestamps, long start) {
        // The count covers every entry below start, and the shift treats them as the leading ones.
        // This holds because the lists are ascending.
        AppMethodBeat.i(4787433);
        // Count entries to remove
        int removeCount = 0;
        int size = timestamps.size();
        for (int i = 0; i < size; i++) {
            if (timestamps.get(i) < start) {
                removeCount++;
            }
        }
        if (removeCount > 0) {
            // Shift remaining entries to the front, then drop the stale copies left at the end
            for (int i = 0; i < size - removeCount; i++) {
                timestamps.set(i, timestamps.get(i + removeCount));
            }
            timestamps.removeLast(removeCount);
        }
        AppMethodBeat.o(4787433);
    }
}
