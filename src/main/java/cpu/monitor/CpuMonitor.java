/*
 * Connects CPU trace collection to uploading. The constructor stores the thresholds in CpuConfig,
 * creates a CpuTraceMonitor and subscribes an inner observer to it, and sets up a trace buffer and
 * an upload manager. start and stop drive the monitor. Each trace the monitor publishes reaches
 * the observer, which filters it, attaches extras from the callback and delivers it for upload.
 */
package cpu.monitor;

import cpu.config.CpuConfig;
import cpu.trace.CpuSampler;
import cpu.trace.CpuTraceMonitor;

import apm.ApmCore;

import android.os.SystemClock;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.utils.JsonUtil;
import com.wp.apmCpu.data.CpuTraceBuffer;
import com.wp.apmCpu.data.CpuTraceInfo;
import com.wp.apmCpu.upload.CpuUploadManager;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import log.LogHelper;

public class CpuMonitor {

    private final CpuTraceMonitor traceMonitor;
    private final CpuTraceBuffer traceBuffer;
    private final CpuUploadManager uploadManager;

    /**
     * The thresholds are written to static CpuConfig fields, so constructing another CpuMonitor
     * overwrites them for all instances.
     */
    public CpuMonitor(int intervalMs, boolean autoTrace, int traceIntervalMs, float warnThreshold, float maxThreshold) {
        AppMethodBeat.i(4481042);
        CpuConfig.warnThreshold = warnThreshold;
        CpuConfig.maxThreshold = maxThreshold;
        traceMonitor = new CpuTraceMonitor(intervalMs, autoTrace, traceIntervalMs);
        traceMonitor.addObserver(new CpuTraceObserver());
        traceBuffer = new CpuTraceBuffer();
        uploadManager = new CpuUploadManager(CpuUploadManager.UploadType.EVERY_TIME);
        AppMethodBeat.o(4481042);
    }

    /**
     * Blocks the calling thread for about 100 ms between creating the sampler for this process and
     * taking its snapshot, then builds a report stamped with uptime millis.
     */
    public static String sampleCpuInfo() {
        AppMethodBeat.i(4544352);
        CpuSampler sampler = new CpuSampler(android.os.Process.myPid());
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag; sampling still goes ahead after the shortened wait.
            Thread.currentThread().interrupt();
        }
        sampler.snapshot();
        String SampleReport = sampler.buildReport(SystemClock.uptimeMillis());
        AppMethodBeat.o(4544352);
        return SampleReport;
    }

    public void setEnabled(boolean enabled) {
        AppMethodBeat.i(519164975);
        traceMonitor.setCpuAutoTrace(enabled);
        AppMethodBeat.o(519164975);
    }

    public List<CpuTraceInfo> getCpuTraces() {
        AppMethodBeat.i(1627977);
        List<CpuTraceInfo> traces = traceBuffer.getTraces();
        AppMethodBeat.o(1627977);
        return traces;
    }

    public void stop(){
        AppMethodBeat.i(4788990);
        traceMonitor.stopMonitor();
        AppMethodBeat.o(4788990);
    }

    public void start(){
        AppMethodBeat.i(4833611);
        traceMonitor.startMonitor();
        AppMethodBeat.o(4833611);
    }

    /**
     * Sends everything currently in traceBuffer as one batch.
     */
    public void uploadCpuTraces() {
        AppMethodBeat.i(4505634);
        uploadManager.upload(getCpuTraces());
        AppMethodBeat.o(4505634);
    }

    private class CpuTraceObserver implements Observer {

        @Override
        public void update(Observable o, Object arg) {
            AppMethodBeat.i(4822723);
            // The instanceof test also rejects null, so null and non-trace arguments are logged
            // and dropped.
            if (!(arg instanceof CpuTraceInfo)) {
                LogHelper.errorLog(true, "HadesApm.cupModule", "cpu trace data is null or illegal");
                AppMethodBeat.o(4822723);
                return;
            }
            CpuTraceInfo traceInfo = (CpuTraceInfo) arg;
            // A trace with no cpu section passes; a trace is dropped only when its cpu section is
            // present but invalid.
            if (traceInfo.getCpu() != null && !traceInfo.getCpu().isValidData()) {
                AppMethodBeat.o(4822723);
                return;
            }
            // The trace is serialized to JSON for the registered callback, and the callback's
            // return value is stored as the trace's extra before delivery.
            traceInfo.setExtra(ApmCore.getInstance().getCallbackManager().onCallbackCpuInfo(JsonUtil.toJson(traceInfo)));
            uploadManager.deliver(traceInfo);
            AppMethodBeat.o(4822723);
        }
    }
}
