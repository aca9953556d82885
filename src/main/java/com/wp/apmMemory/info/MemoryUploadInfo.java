/*
 * Carries one memory sample for upload as plain string fields filled through setters, with the
 * figures grouped in a nested MemoryInfo. Unlike CpuTraceInfo and NetworkTraceInfo, nothing is set
 * at construction, so a caller must set metricId and memory before isValid passes. extra and
 * metricTime are never checked. Both upload map builders return null, and the two toString methods
 * print every field for logging.
 */
package com.wp.apmMemory.info;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.data.beans.Uploadable;

import java.io.File;
import java.util.Map;

@Keep
public class MemoryUploadInfo extends Uploadable {
    private String extra;
    private MemoryInfo memory;
    private String metricId;
    /**
     * Kept as a String, while the CPU and network samples hold their time as a long.
     */
    private String metricTime;

    @Keep
    public static class MemoryInfo {
        private String dalvikPss;
        private String javaHeap;
        private String javaHeapRatio;
        private String nativePss;
        /**
         * Defaults to the text "0", so a sample whose status is never set still reports one.
         */
        private String runStatus = "0";
        private boolean totalOverload;
        private String totalPss;
        private String vmSize;

        @Override // java.lang.Object
        public String toString() {
            AppMethodBeat.i(1946370201);
            // Null figures appear as the word null inside quotes, for example totalPss='null'.
            String text = "totalOverload=" + this.totalOverload + ", runStatus='" + this.runStatus + "', totalPss='" + this.totalPss + "', vmSize='" + this.vmSize + "', dalvikPss='" + this.dalvikPss + "', nativePss='" + this.nativePss + "', javaHeapRatio='" + this.javaHeapRatio + "', javaHeap='" + this.javaHeap + "'";
            AppMethodBeat.o(1946370201);
            return text;
        }

        public String getDalvikPss() {
            return this.dalvikPss;
        }

        public String getJavaHeap() {
            return this.javaHeap;
        }

        public String getJavaHeapRatio() {
            return this.javaHeapRatio;
        }

        public String getNativePss() {
            return this.nativePss;
        }

        public String getRunStatus() {
            return this.runStatus;
        }

        public String getTotalPss() {
            return this.totalPss;
        }

        public String getVmSize() {
            return this.vmSize;
        }

        public boolean isTotalOverload() {
            return this.totalOverload;
        }

        public void setDalvikPss(String dalvikPss) {
            this.dalvikPss = dalvikPss;
        }

        public void setJavaHeap(String javaHeap) {
            this.javaHeap = javaHeap;
        }

        public void setJavaHeapRatio(String javaHeapRatio) {
            this.javaHeapRatio = javaHeapRatio;
        }

        public void setNativePss(String nativePss) {
            this.nativePss = nativePss;
        }

        public void setRunStatus(String runStatus) {
            this.runStatus = runStatus;
        }

        public void setTotalOverload(boolean totalOverload) {
            this.totalOverload = totalOverload;
        }

        public void setTotalPss(String totalPss) {
            this.totalPss = totalPss;
        }

        public void setVmSize(String vmSize) {
            this.vmSize = vmSize;
        }
    }

    @Override
    public boolean isValid() {
        AppMethodBeat.i(4536027);
        // Only presence is checked, so a memory object whose fields are all null still passes.
        boolean valid = (TextUtils.isEmpty(this.metricId) || this.memory == null) ? false : true;
        AppMethodBeat.o(4536027);
        return valid;
    }

    @Override // java.lang.Object
    public String toString() {
        AppMethodBeat.i(4499219);
        // The ternary spells out null when memory is unset. extra and metricTime rely on string
        // concatenation, which also prints null for them.
        String text = "MemoryUploadInfo{metricTime='" + this.metricTime + "', metricId='" + this.metricId + "', memory=" + (this.memory != null ? this.memory.toString() : "null") + ", extra='" + this.extra + "'}";
        AppMethodBeat.o(4499219);
        return text;
    }

    @Override
    public Map<String, String> assembleOssContentMap() {
        return null;
    }

    @Override
    public Map<String, File> assembleOssFileMap() {
        return null;
    }

    public String getExtra() {
        return this.extra;
    }

    public MemoryInfo getMemory() {
        return this.memory;
    }

    public String getMetricId() {
        return this.metricId;
    }

    public String getMetricTime() {
        return this.metricTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Stores the given object itself, so later changes through its setters show up in this sample.
     */
    public void setMemory(MemoryInfo memoryInfo) {
        this.memory = memoryInfo;
    }

    public void setMetricId(String metricId) {
        this.metricId = metricId;
    }

    public void setMetricTime(String metricTime) {
        this.metricTime = metricTime;
    }
}
