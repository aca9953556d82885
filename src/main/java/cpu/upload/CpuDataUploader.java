/*
 * Sends CPU traces to the shared APM upload manager with the real-time strategy, either one at a
 * time or as a list. For a single trace whose process is overloaded, it first calls the RadarUtil
 * CPU threshold report.
 */
package cpu.upload;

import apm.ApmCore;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.data.strategy.UploadStrategy;
import com.wp.apmCommon.upload.ApmUploadManager;
import com.wp.apmCommon.utils.RadarUtil;
import com.wp.apmCpu.data.CpuTraceInfo;

import java.util.List;

public class CpuDataUploader implements CpuDataSink {

    @Override
    public void deliver(CpuTraceInfo traceInfo) {
        AppMethodBeat.i(4810315);
        if (traceInfo == null) {
            AppMethodBeat.o(4810315);
            return;
        }
        // The overload check runs only when a cpu section exists; the upload below happens either
        // way.
        if (traceInfo.getCpu() != null && traceInfo.getCpu().isProcessOverload()) {
            RadarUtil.INSTANCE.reportCpuThreshold2Radar();
        }
        ApmCore.getInstance().getUploadManager().uploadOne(UploadStrategy.RealTime, ApmUploadManager.UploadDataType.CPU, traceInfo);
        AppMethodBeat.o(4810315);
    }

    @Override
    public void upload(List<CpuTraceInfo> traceInfos) {
        AppMethodBeat.i(4821158);
        // A null or empty list returns without calling the upload manager.
        if (traceInfos == null || traceInfos.isEmpty()) {
            AppMethodBeat.o(4821158);
            return;
        }
        ApmCore.getInstance().getUploadManager().uploadList(UploadStrategy.RealTime, ApmUploadManager.UploadDataType.CPU, traceInfos);
        AppMethodBeat.o(4821158);
    }
}
