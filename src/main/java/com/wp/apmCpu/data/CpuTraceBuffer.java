/*
 * Holds a mutable list of CpuTraceInfo samples, created empty in the constructor; the getter
 * returns that same list, not a copy.
 */
package com.wp.apmCpu.data;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CpuTraceBuffer {
    public List<CpuTraceInfo> traces;

    public CpuTraceBuffer() {
        AppMethodBeat.i(157414698);
        this.traces = new ArrayList();
        AppMethodBeat.o(157414698);
    }

    public List<CpuTraceInfo> getTraces() {
        return this.traces;
    }
}
