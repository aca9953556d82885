/*
 * Runs as a Choreographer frame callback that re-posts itself after each frame and appends every
 * vsync timestamp to frameTimes. When the time since windowStartNs passes the configured sample
 * time, FpsCalculator turns a copy of the window's timestamps into per-frame intervals and an FPS
 * value. FrameTraceStore records the result, and the window then restarts at the closing frame.
 */
package app.fps.collect;

import log.LogHelper;

import android.view.Choreographer;

import com.wp.traceSdk.config.FPSConfig;

import java.util.ArrayList;
import java.util.List;

import app.fps.trace.FrameTraceStore;

import drarenix.FpsCalculator;

/***
 * 帧率数据收集器
 */

public class FpsFrameCollector implements Choreographer.FrameCallback {
    public final FPSConfig fpsConfig;
    public final FrameTraceStore traceStore;
    /**
     * Zero means no window is open, so the next frame becomes its start.
     */
    public long windowStartNs = 0;
    public List<Long> frameTimes;

    public FpsFrameCollector(FPSConfig fpsConfig, FrameTraceStore traceStore) {
        this.fpsConfig = fpsConfig;
        this.traceStore = traceStore;
        this.frameTimes = new ArrayList<>();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (windowStartNs == 0) {
            windowStartNs = frameTimeNanos;
        }

        frameTimes.add(frameTimeNanos);

        long elapsedNs = frameTimeNanos - windowStartNs;
        // Example: with a 1000 ms sample time and frames every 16 ms from 0, frame 63 at 1008 ms
        // is the first past it, so the flushed window holds 64 timestamps.
        if (elapsedNs > fpsConfig.getSampleTimeInNs()) {
            //如果时间到达窗口期，抽取帧数据，生成Trace
            rollWindow(frameTimeNanos);
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    public final void rollWindow(long frameTimeNanos) {
        // The list is copied because flushFrames clears what it is given; the closing frame ends
        // this window and starts the next, but the new list begins empty.
        List<Long> oldList = new ArrayList<>();
        oldList.addAll(frameTimes);
        flushFrames(oldList);

        frameTimes.clear();
        windowStartNs = frameTimeNanos;
    }

    public final void flushFrames(List<Long> frameList) {
        // Fewer than two timestamps give no interval, so nothing is recorded.
        if (frameList.size() <= 1) {
            return;
        }
        long startFrameTimeNanos = frameList.get(0);
        long endFrameTimeNanos = frameList.get(frameList.size() - 1);
        if (startFrameTimeNanos >= endFrameTimeNanos) {
            LogHelper.debugLog(
                    false,
                    "HadesApm.TraceModule",
                    "startFrameTimeNanos:"
                            + startFrameTimeNanos
                            + "; endFrameTimeNanos:"
                            + endFrameTimeNanos);
            return;
        }
        List<Double> frameRatios = FpsCalculator.computeFrameIntervals(fpsConfig, frameList);
        long fpsNum = FpsCalculator.computeFps(fpsConfig, frameList, frameRatios);
        traceStore.recordFrames(
                frameRatios, 1L, fpsNum,
                startFrameTimeNanos, endFrameTimeNanos, fpsConfig);

        frameList.clear();
        frameRatios.clear();
    }

    public void reset() {
        windowStartNs = 0;
        if (frameTimes != null) {
            frameTimes.clear();
        }
    }

    public final boolean isWindowFull(long frameTimeNanos) {
        return (frameTimeNanos - windowStartNs) > fpsConfig.getSampleTimeInNs();
    }
}
