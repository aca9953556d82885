package memorymonitor;

import callbacks.MemoryStats;
import callbacks.ServiceController;

import memoryconfig.MemoryConfig;

import apm.ApmCore;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.utils.NumberFormatUtils;
import com.wp.apmMemory.info.MemoryUploadInfo;

import monitor.impl.MemoryMonitorPlugin;
import monitor.impl.MemoryStatsCollector;

/**
 * Memory monitor facade.
 * Applies the memory configuration and delegates lifecycle calls
 * to the memory monitoring plugin (MemoryMonitorPlugin).
 */
public class MemoryMonitor {

    /** The actual memory monitor service controller. */
    public ServiceController controller;

    /**
     * Constructor.
     *
     * @param enabledLevel   Monitoring level: 1 enables monitoring
     * @param enabled        Whether the monitor starts immediately
     * @param intervalMs     Sampling interval (ms)
     * @param maxIntervalMs  Maximum interval (ms)
     * @param overloadRatio  Java heap ratio at or above which memory counts as overloaded
     * @param lowMemory      Low-memory device flag (1=yes)
     */
    public MemoryMonitor(int enabledLevel, boolean enabled, int intervalMs, int maxIntervalMs, float overloadRatio, int lowMemory) {
        AppMethodBeat.i(4528674);
        MemoryConfig.configure(enabledLevel, enabled, intervalMs, maxIntervalMs, overloadRatio, lowMemory);
        this.controller = new MemoryMonitorPlugin();
        // Construction starts the plugin only when the level is 1 and enabled is true.
        // startIfEnabled itself checks only the level.
        if (isEnabled() && MemoryConfig.enabled) {
            startIfEnabled();
        }
        AppMethodBeat.o(4528674);
    }

    public static String getMemoryInfoText() {
        AppMethodBeat.i(4508662);
        MemoryStats stats = new MemoryStatsCollector();
        MemoryUploadInfo.MemoryInfo info = new MemoryUploadInfo.MemoryInfo();
        info.setVmSize(String.valueOf(stats.getVmSize()));
        // The text shows the ratio as a percentage, e.g. 0.4567 becomes 45.67 before formatting.
        // The overload check below compares the unscaled ratio.
        info.setJavaHeapRatio(NumberFormatUtils.formatDecimal(stats.getJavaHeapRatio() * 100.0d, 4));
        info.setDalvikPss(String.valueOf(stats.getDalvikPss()));
        info.setNativePss(String.valueOf(stats.getNativePss()));
        info.setTotalPss(String.valueOf(stats.getTotalPss()));
        info.setJavaHeap(String.valueOf(stats.getJavaHeap()));
        // "1" when in the foreground, "2" otherwise.
        info.setRunStatus(ApmCore.getInstance().isForeground() ? "1" : "2");
        // If no MemoryConfig.configure call has run, overloadRatio is still 0.0 and any
        // non-negative ratio counts as overloaded.
        info.setTotalOverload(stats.getJavaHeapRatio() >= MemoryConfig.overloadRatio);
        String upload = info.toString();
        AppMethodBeat.o(4508662);
        return upload;
    }

    public void setEnabled(boolean enable) {
        AppMethodBeat.i(61322981);
        MemoryConfig.enabled = enable;
        // The flag is stored first. True starts monitoring only when the level is 1; false stops
        // it whatever the level.
        if (enable) {
            startIfEnabled();
        } else {
            stop();
        }
        AppMethodBeat.o(61322981);
    }

    public void release() {
        AppMethodBeat.i(4773699);
        this.controller.destroy();
        AppMethodBeat.o(4773699);
    }

    public void stop() {
        AppMethodBeat.i(1610133);
        this.controller.stop();
        AppMethodBeat.o(1610133);
    }

    public void pauseIfEnabled() {
        AppMethodBeat.i(4796021);
        if (isEnabled()) {
            this.controller.pause();
        }
        AppMethodBeat.o(4796021);
    }

    public void startIfEnabled() {
        AppMethodBeat.i(4529022);
        if (isEnabled()) {
            this.controller.start();
        }
        AppMethodBeat.o(4529022);
    }

    /**
     * Check if memory monitoring is enabled.
     */
    public final boolean isEnabled() {
        return MemoryConfig.enabledLevel == 1;
    }
}
