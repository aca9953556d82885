/*
 * Turns readings from a MemoryStats collector into two reports: a flat MemoryResponseInfo, and a
 * MemoryUploadInfo that wraps a MemoryInfo with a random id and a timestamp. Both builders refresh
 * the collector first, so calls within its throttle window share one cached snapshot, while heap
 * values are read live. Each report also records the foreground state and whether the Java heap
 * ratio has reached MemoryConfig.overloadRatio.
 */
package monitor.impl;

import callbacks.MemoryInfoProvider;
import callbacks.MemoryStats;

import memoryconfig.MemoryConfig;

import apm.ApmCore;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.utils.UuidUtil;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmCommon.utils.NumberUtil;
import com.wp.apmMemory.info.MemoryResponseInfo;
import com.wp.apmMemory.info.MemoryUploadInfo;

/**
 * 内存信息构建器。
 * 负责将收集的原始数据转换为上传数据和响应数据格式。
 */
public class MemoryInfoBuilder implements MemoryInfoProvider {

    public MemoryStats statsCollector;

    public MemoryInfoBuilder() {
        AppMethodBeat.i(0x49D077);
        this.statsCollector = new MemoryStatsCollector();
        AppMethodBeat.o(0x49D077);
    }

    // ==================== 响应信息构建 ====================
    @Override
    public MemoryResponseInfo getResponseInfo() {
        AppMethodBeat.i(0xD28C98D);
        // Refresh has to come first, because the PSS and system getters return 0 until the
        // collector has cached data at least once.
        statsCollector.refresh();

        MemoryResponseInfo alphaMemoryInfo = new MemoryResponseInfo();
        alphaMemoryInfo.setVmSize(String.valueOf(statsCollector.getVmSize()));
        alphaMemoryInfo.setDalvikPss(String.valueOf(statsCollector.getDalvikPss()));
        // Several setters take getters with different names. By the collector's code, graphics is
        // the summary.graphics stat, sysAvailMem is availMem, sysTotalMem is totalMem and
        // sysThreshold is threshold. Likewise nativeUserHeap is the native heap size and
        // appMaxMemory is the app's maximum heap.
        alphaMemoryInfo.setGraphics(String.valueOf(statsCollector.getCodeSize()));
        alphaMemoryInfo.setNativePss(String.valueOf(statsCollector.getNativePss()));
        alphaMemoryInfo.setSysAvailMem(String.valueOf(statsCollector.getPrivateDirty()));
        alphaMemoryInfo.setSysTotalMem(String.valueOf(statsCollector.getTotalSwap()));
        alphaMemoryInfo.setSysThreshold(String.valueOf(statsCollector.getSwapPss()));
        alphaMemoryInfo.setJavaUserHeap(String.valueOf(statsCollector.getJavaHeap()));
        alphaMemoryInfo.setNativeUserHeap(String.valueOf(statsCollector.getStackSize()));
        alphaMemoryInfo.setAppMaxMemory(String.valueOf(statsCollector.getSharedDirty()));
        alphaMemoryInfo.setTotalPss(String.valueOf(statsCollector.getTotalPss()));
        // Scaled to a percentage: 64 MB used of a 256 MB maximum gives 0.25, multiplied to 25.0
        // before NumberUtil.round with 4.
        alphaMemoryInfo.setJavaHeapRatio(NumberUtil.round(statsCollector.getJavaHeapRatio() * 100, 4));
        // Total PSS over total system memory, kept as a fraction rather than a percentage.
        alphaMemoryInfo.setPssUsedRate(NumberUtil.round(statsCollector.getFreeRatio(), 4));
        alphaMemoryInfo.setRunStatus(ApmCore.getInstance().isForeground() ? "1" : "0");

        double overloadRatio = statsCollector.getJavaHeapRatio();
        // The threshold is compared against the unscaled fraction (0.25 in the example above), not
        // the percentage stored in javaHeapRatio.
        alphaMemoryInfo.setTotalOverload(overloadRatio >= MemoryConfig.overloadRatio);

        AppMethodBeat.o(0xD28C98D);
        return alphaMemoryInfo;
    }

    // ==================== 上传信息构建 ====================
    @Override
    public MemoryUploadInfo getUploadInfo() {
        AppMethodBeat.i(0x44C5AF);
        statsCollector.refresh();

        MemoryUploadInfo uploadInfo = new MemoryUploadInfo();
        uploadInfo.setMetricId(UuidUtil.randomUuid());
        uploadInfo.setMetricTime(String.valueOf(TimeUtil.getCurrentTime()));

        MemoryUploadInfo.MemoryInfo alphaMemoryInfo = new MemoryUploadInfo.MemoryInfo();
        alphaMemoryInfo.setVmSize(String.valueOf(statsCollector.getVmSize()));
        alphaMemoryInfo.setJavaHeapRatio(NumberUtil.round(statsCollector.getJavaHeapRatio() * 100, 4));
        alphaMemoryInfo.setDalvikPss(String.valueOf(statsCollector.getDalvikPss()));
        alphaMemoryInfo.setNativePss(String.valueOf(statsCollector.getNativePss()));
        alphaMemoryInfo.setTotalPss(String.valueOf(statsCollector.getTotalPss()));
        alphaMemoryInfo.setJavaHeap(String.valueOf(statsCollector.getJavaHeap()));
        // Background is reported as "2" here but as "0" in getResponseInfo.
        alphaMemoryInfo.setRunStatus(ApmCore.getInstance().isForeground() ? "1" : "2");

        double overloadRatio = statsCollector.getJavaHeapRatio();
        alphaMemoryInfo.setTotalOverload(overloadRatio >= MemoryConfig.overloadRatio);

        uploadInfo.setMemory(alphaMemoryInfo);
        AppMethodBeat.o(0x44C5AF);
        return uploadInfo;
    }
}
