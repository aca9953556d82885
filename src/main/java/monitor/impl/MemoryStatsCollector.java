/*
 * Supplies raw memory figures to MemoryInfoBuilder. refresh caches a Debug.MemoryInfo for this
 * process and a system ActivityManager.MemoryInfo, at most once per refreshIntervalMs. The PSS,
 * graphics and system getters read those cached objects and return 0 while they are null. The heap
 * and VM getters instead query MemoryUtils afresh on every call.
 */
package monitor.impl;

import callbacks.MemoryStats;

import apm.ApmCore;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.utils.MemoryUtils;

/**
 * 内存统计数据收集器。
 * 负责收集各类内存指标原始数据。
 */
public class MemoryStatsCollector implements MemoryStats {

    // 数据刷新间隔（500ms）
    public long refreshIntervalMs = 500;

    // 缓存的原始数据
    public Debug.MemoryInfo debugMemInfo;
    public ActivityManager.MemoryInfo activityMemInfo;

    // 上次刷新时间
    public long lastRefreshTime;

    @Override
    public void refresh() {
        AppMethodBeat.i(0x38E3C8A6);
        long now = SystemClock.elapsedRealtime();

        Context context = ApmCore.getInstance().getContext();
        // lastRefreshTime starts at 0, so the first call after 500 ms of uptime loads data. With a
        // load at 1000 ms, a call at 1400 ms reuses the cache while one at 1501 ms reloads. A null
        // context skips loading and keeps any earlier data.
        if (context != null && (now - lastRefreshTime) > refreshIntervalMs) {
            lastRefreshTime = now;
            debugMemInfo = MemoryUtils.getCurrentProcessMemoryInfo(context);
            activityMemInfo = MemoryUtils.getSystemMemoryInfo(context);
        }
        AppMethodBeat.o(0x38E3C8A6);
    }
    @Override
    public long getTotalPss() {
        AppMethodBeat.i(0x58A45D41);
        if (debugMemInfo == null) {
            AppMethodBeat.o(0x58A45D41);
            return 0L;
        }
        // Debug.MemoryInfo reports PSS in kilobytes, so multiplying by 1024 gives bytes;
        // dalvikPss, nativePss and the graphics stat are scaled the same way.
        long result = debugMemInfo.getTotalPss() * 1024;
        AppMethodBeat.o(0x58A45D41);
        return result;
    }
    @Override
    public long getSwapPss() {
        return activityMemInfo != null ? activityMemInfo.threshold : 0L;
    }
    @Override
    public long getPrivateDirty() {
        return activityMemInfo != null ? activityMemInfo.availMem : 0L;
    }
    @Override
    public long getDalvikPss() {
        return debugMemInfo != null ? debugMemInfo.dalvikPss * 1024 : 0L;
    }
    @Override
    public long getNativePss() {
        return debugMemInfo != null ? debugMemInfo.nativePss * 1024 : 0L;
    }
    @Override
    public double getJavaHeapRatio() {
        AppMethodBeat.i(0x6560FA5A);
        // Used heap over the maximum heap from MemoryUtils, as a fraction: 64 MB of 256 MB gives
        // 0.25.
        double result = (double) getJavaHeap() / MemoryUtils.getAppMaxHeap();
        AppMethodBeat.o(0x6560FA5A);
        return result;
    }
    @Override
    public long getJavaHeap() {
        AppMethodBeat.i(0x421E7C);
        long result = MemoryUtils.getUsedHeapSize();
        AppMethodBeat.o(0x421E7C);
        return result;
    }
    @Override
    public long getSharedDirty() {
        AppMethodBeat.i(0x4EDDD7F9);
        long result = MemoryUtils.getAppMaxHeap();
        AppMethodBeat.o(0x4EDDD7F9);
        return result;
    }

    @Override
    public long getTotalSwap() {
        return activityMemInfo != null ? activityMemInfo.totalMem : 0L;
    }
    @Override
    public long getStackSize() {
        AppMethodBeat.i(0x70338E64);
        long result = MemoryUtils.getNativeHeapSize();
        AppMethodBeat.o(0x70338E64);
        return result;
    }
    @Override
    public long getVmSize() {
        AppMethodBeat.i(0x3CF42476);
        long result = MemoryUtils.getVmSize() * 1024L;
        AppMethodBeat.o(0x3CF42476);
        return result;
    }

    @Override
    public long getCodeSize() {
        AppMethodBeat.i(0x47319043);
        if (debugMemInfo == null) {
            AppMethodBeat.o(0x47319043);
            return 0L;
        }

        try {
            // getMemoryStat returns the graphics figure as a kilobyte string. A missing or
            // non-numeric value makes Long.parseLong throw, which is caught and reported as 0.
            long result = Long.parseLong(debugMemInfo.getMemoryStat("summary.graphics")) * 1024L;
            AppMethodBeat.o(0x47319043);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(0x47319043);
            return 0L;
        }
    }

    @Override
    public double getFreeRatio() {
        AppMethodBeat.i(0x49B417);
        // Before any system info is cached, both operands are 0 and the double division yields NaN
        // instead of throwing.
        double result = (double) getTotalPss() / getTotalSwap();
        AppMethodBeat.o(0x49B417);
        return result;
    }
}
