/*
 * Turns a list of frame timestamps in nanoseconds into frame-rate figures: the average frames per
 * second over the whole list, and, for each gap longer than the device refresh interval, how many
 * refresh intervals that gap spanned.
 */
package drarenix;

import com.wp.traceSdk.config.FPSConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FpsCalculator {

    public static List<Double> computeFrameIntervals(FPSConfig fpsConfig, List<Long> logs) {
        List<Double> intervals = new ArrayList<>();

        long lastTimeStamp = -1;
        for (long timeStamp : logs) {
            if (lastTimeStamp == -1) {
                lastTimeStamp = timeStamp;
                continue;
            }
            // Gaps are truncated to whole milliseconds before comparing: with a 16.6 ms refresh, a
            // 50 ms gap gives about 3.01 and a 16 ms gap gives 0, so only slow frames are kept.
            double frameDelay = frameDelayRatio(lastTimeStamp, timeStamp, fpsConfig.getDeviceRefreshRateInMs());
            lastTimeStamp = timeStamp;
            if (frameDelay > 0) {
                intervals.add(frameDelay);
            }

        }
        return intervals;
    }

    public static long computeFps(FPSConfig fpsConfig, List<Long> logs, List<Double> intervals) {
        // Needs at least one timestamp or get throws; 61 timestamps spanning 1000 ms give 60
        // frames per second.
        long totalNs = logs.get(logs.size() - 1) - logs.get(0);
        long totalMs = TimeUnit.MILLISECONDS.convert(totalNs, TimeUnit.NANOSECONDS);
        float fps = 1000.f / totalMs * (logs.size() - 1);
        return (long) fps;
    }

    public static double frameDelayRatio(long lastLogTime, long currentTime, float deviceRefreshTimeInMs) {
        long delayTimeNs = currentTime - lastLogTime;
        long delayMs = TimeUnit.MILLISECONDS.convert(delayTimeNs, TimeUnit.NANOSECONDS);
        if (delayMs > deviceRefreshTimeInMs) {
            return delayMs / deviceRefreshTimeInMs;
        }
        return 0;
    }

}
