/*
 * Periodically samples this process's CPU use and passes each result to registered observers. When
 * the switch is on, starting creates a sampler for the current pid and posts a delayed first
 * attempt. An attempt samples only if the interval has passed and no cycle is running, and each
 * sample reposts the attempt, so the loop continues until stopMonitor clears the task. The
 * volatile flags are shared with executor tasks, while access to the observer list is synchronized
 * on the monitor.
 */
package cpu.trace;

import android.os.Process;

import apm.ApmCore;
import log.LogHelper;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.config.MonitorConfigManager;
import com.wp.apmCpu.data.CpuTraceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.Future;

public class CpuTraceMonitor {
    private static final String TAG = "HadesApm.CpuTrace";
    /**
     * Only the value 1 enables monitoring; any other value makes start, stop and setCpuAutoTrace
     * do nothing.
     */
    public final int cpuSwitch;
    public final int intervalMs;
    /**
     * Read only by the constructor and the log lines, so changing it later neither starts nor
     * stops sampling by itself.
     */
    public volatile boolean cpuAutoTrace;
    /**
     * Set when tryStartTrace submits a sample and cleared when onTraceTick finishes it, which
     * prevents overlapping cycles.
     */
    public volatile boolean autoTraceStarted;
    public List<Observer> observers;
    public CpuSampler sampler;
    public long lastSampleTime;
    /**
     * A non-null value means the loop is live: onTraceTick reposts it and tryStartTrace checks it,
     * so clearing it ends the loop.
     */
    public Runnable autoTraceTask;
    public Future<?> scheduledTask;

    public CpuTraceMonitor(int cpuSwitch, boolean cpuAutoTrace, int intervalMs) {
        AppMethodBeat.i(1457623422);
        this.cpuSwitch = cpuSwitch;
        this.cpuAutoTrace = cpuAutoTrace;
        this.intervalMs = intervalMs;
        if (isCpuSwitchOn() && this.cpuAutoTrace) {
            scheduleAutoTrace();
        }
        AppMethodBeat.o(1457623422);
    }

    private void onTraceTick() {
        AppMethodBeat.i(4799016);
        // Each tick samples, clears the started flag so the next tryStartTrace can start a new
        // cycle, then reposts tryStartTrace after the current interval, which keeps the loop
        // running until the monitor is stopped.
        notifyObservers(sampler.sample(360));
        autoTraceStarted = false;
        Runnable task = autoTraceTask;
        if (task != null) {
            ApmCore.getInstance().getExecutor().postDelayed(task, getSamplingInterval());
        }
        AppMethodBeat.o(4799016);
    }

    private void tryStartTrace() {
        AppMethodBeat.i(4797593);
        // shouldSample stamps lastSampleTime as a side effect, so it is evaluated only after the
        // task check.
        if (autoTraceTask != null && shouldSample() && !autoTraceStarted) {
            autoTraceStarted = true;
            scheduleSampling();
        }
        AppMethodBeat.o(4797593);
    }

    public final synchronized void notifyObservers(CpuTraceInfo traceInfo) {
        AppMethodBeat.i(4848795);
        if (observers == null) {
            AppMethodBeat.o(4848795);
            return;
        }
        for (Observer observer : observers) {
            // No Observable is passed, so observers receive null as the first argument and the
            // sample as the second.
            observer.update(null, traceInfo);
        }
        AppMethodBeat.o(4848795);
    }

    public synchronized void addObserver(Observer observer) {
        AppMethodBeat.i(814573360);
        if (observers == null) {
            observers = new ArrayList<>();
        }
        // Duplicates are judged by equals, so adding the same observer twice leaves a single
        // entry.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        AppMethodBeat.o(814573360);
    }

    public final void scheduleSampling() {
        AppMethodBeat.i(4487645);
        scheduledTask = ApmCore.getInstance().getExecutor().submit(this::onTraceTick);
        AppMethodBeat.o(4487645);
    }

    /**
     * 获取实际抽样间隔
     *
     * @return 实际抽样间隔
     */
    public final int getSamplingInterval() {
        AppMethodBeat.i(4475692);
        // In the background, an intervalMs of 1000 gives 5000 ms between ticks.
        int interval = ApmCore.getInstance().isAppForeground()? intervalMs : intervalMs * 5;
        AppMethodBeat.o(4475692);
        return interval;
    }

    public void stopMonitor() {
        AppMethodBeat.i(4854472);
        LogHelper.infoLog(false, TAG, "stopMonitor" +
                "cpuSwitch:" + cpuSwitch + ",cpuAutoTrace:" + cpuAutoTrace);
        if (isCpuSwitchOn()) {
            autoTraceTask = null;
            autoTraceStarted = false;
            if (scheduledTask == null) {
                AppMethodBeat.o(4854472);
                return;
            }
            // The argument true interrupts a tick that is already running. A repost that is
            // already queued still runs, but tryStartTrace sees the cleared task and does nothing.
            scheduledTask.cancel(true);
        }
        AppMethodBeat.o(4854472);
    }

    public final void scheduleAutoTrace() {
        AppMethodBeat.i(4768590);
        // While a cycle is in progress, nothing is set up and no new first attempt is posted.
        if (autoTraceStarted) {
            AppMethodBeat.o(4768590);
            return;
        }
        if (sampler == null) {
            sampler = new CpuSampler(Process.myPid());
        }
        // The delayed first start is posted once per start; stopMonitor clears the task so a
        // later start posts it again. Other calls only create the sampler if it is missing.
        if (autoTraceTask == null) {
            autoTraceTask = this::tryStartTrace;
            ApmCore.getInstance().getExecutor().postDelayed(autoTraceTask, MonitorConfigManager.INSTANCE.getApmMonitorConfig().getAutoTraceDelayedMs());
        }
        AppMethodBeat.o(4768590);
    }


    public void startMonitor() {
        AppMethodBeat.i(523123440);
        LogHelper.infoLog(false, TAG, "startMonitor" +
                "cpuSwitch:" + cpuSwitch + ",cpuAutoTrace:" + cpuAutoTrace);
        if (isCpuSwitchOn()) {
            scheduleAutoTrace();
        }
        AppMethodBeat.o(523123440);
    }

    public void setCpuAutoTrace(boolean cpuAutoTrace) {
        AppMethodBeat.i(4523007);
        if (isCpuSwitchOn()) {
            this.cpuAutoTrace = cpuAutoTrace;
        }
        AppMethodBeat.o(4523007);
    }


    // 重新评估采样条件
    public final boolean shouldSample() {
        AppMethodBeat.i(364684620);
        //判断时间间隔
        long currentTime = System.currentTimeMillis();
        // lastSampleTime starts at 0, so the first check passes. With intervalMs 1000, a last
        // sample at 10000 and a current time of 10500, the difference 500 is less than 1000, so
        // the result is false.
        if (currentTime - lastSampleTime < intervalMs) {
            AppMethodBeat.o(364684620);
            return false;
        }
        lastSampleTime = System.currentTimeMillis();
        AppMethodBeat.o(364684620);
        return true;
    }

    public final boolean isCpuSwitchOn() {
        return cpuSwitch == 1;
    }
}
