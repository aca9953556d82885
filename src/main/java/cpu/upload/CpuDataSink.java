/*
 * Declares a CPU trace sink that takes either one trace or a list.
 */
package cpu.upload;

import com.wp.apmCpu.data.CpuTraceInfo;

import java.util.List;

public interface CpuDataSink {
    void deliver(CpuTraceInfo traceInfo);

    void upload(List<CpuTraceInfo> traceInfos);
}
