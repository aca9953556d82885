/*
 * Catches main-thread dispatches that run for about 700 milliseconds or more and records the main
 * thread's stack for them. As a DispatchMonitor observer it posts a stack-dump task to a
 * background handler when each dispatch begins and cancels it when the dispatch ends, so the task
 * runs only if the dispatch is still going. After a dump the sampler holds off further dumps until
 * it reports finished again. onStartTrace and onCloseTrace switch it on and off, guarded by
 * started.
 */
package app.monitor;

import log.LogHelper;

import android.os.Handler;
import android.os.Looper;

import com.wp.apm.evilMethod.listener.LooperObserver;
import com.wp.apm.evilMethod.utils.ApmHandlerThread;
import com.wp.apm.evilMethod.utils.Utils;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.traceSdk.config.FPSConfig;

import app.fps.threshold.FrameThresholds;

import app.fps.trace.FrameTraceStore;

import drarenix.MessageQueueDumper;
import drarenix.DelayedTicker;

/**
 * A detector used to detect application freeze
 */
public class FreezeDetector extends LooperObserver {

    public final FrameTraceStore          listener;
    public final FPSConfig                config;
    public final DelayedTicker            sampler;
    public final boolean                  enabled;
    public final StackDumpTask            stackTask;
    public       volatile boolean         started;
    public       volatile Handler         handler;

    public FreezeDetector(boolean enabled, int interval, FrameTraceStore listener, FPSConfig config) {
        this.started = false;
        this.stackTask = new StackDumpTask();
        this.enabled = enabled;
        this.listener = listener;
        this.config = config;
        // An interval below 10 * 1000 is raised to it, so 5000 becomes 10000 and 20000 stays.
        sampler = new DelayedTicker(Math.max(interval, 10 * 1000), 1000L);
    }

    @Override
    public void dispatchBegin(long beginNs, long cpuBeginMs, long token) {
        super.dispatchBegin(beginNs, cpuBeginMs, token);
        // cost is the time already spent since the dispatch began, in milliseconds; subtracting it
        // keeps the dump 700 ms after the start, so 5 ms already gone gives a 695 ms delay.
        long cost = (System.nanoTime() - token) / 1000000L;
        if (sampler.isFinished()) {
            this.stackTask.setStartTime(token);
            handler.postDelayed(stackTask, 700L - cost);
        }
    }

    @Override
    public void dispatchEnd(long beginNs, long cpuBeginMs, long endNs, long cpuEndMs, long token, boolean isBelongFrame) {
        super.dispatchEnd(beginNs, cpuBeginMs, endNs, cpuEndMs, token, isBelongFrame);
        this.handler.removeCallbacks(stackTask);
    }

    public final void onAlive() {
        if (enabled) {
            // The handler must exist before the observer is added, because dispatchBegin and
            // dispatchEnd use it as soon as the first dispatch is reported.
            handler = new Handler(ApmHandlerThread.getDefaultHandler().getLooper());
            DispatchMonitor.getInstance().addObserver(this);
        }
    }

    public final void onDead() {
        if (enabled) {
            DispatchMonitor.getInstance().removeObserver(this);
            // Passing null removes every pending task and message, including a stack dump already
            // queued.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final synchronized void onCloseTrace() {
        if (started) {
            started = false;
            onDead();
        }
    }

    public final synchronized void onStartTrace() {
        if (config == null) {
            return;
        }
        // The rate is truncated to an int before the comparison, so a fractional rate loses its
        // fraction.
        int curRefreshRate = (int) config.getRefreshRate();
        if (curRefreshRate != FrameThresholds.targetFps) {
            return;
        }
        if (!started) {
            started = true;
            onAlive();
        }
    }

    /**
     * Captures and records the main thread stack when a dispatch runs too long.
     */
    public class StackDumpTask implements Runnable {
        public long startTime;

        @Override
        public void run() {
            try {
                StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
                String dumpStack = Utils.getWholeStack(Long.valueOf(TimeUtil.getCurrentTime()), stackTrace);
                if (listener != null) {
                    listener.putStack(startTime, dumpStack);
                }
                LogHelper.warn("HadesApm.freeze", "freeze_stack = %s", dumpStack);
                // Restarting the sampler and marking it unfinished keeps dispatchBegin from
                // posting new dumps until the sampler reports finished again.
                sampler.start();
                sampler.setFinished(false);
                String atStack = Utils.getAtWholeStack(TimeUtil.getCurrentTime(), stackTrace);
                MessageQueueDumper.addLog(atStack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }
}
