/*
 * Describes one CPU sample ready for upload: the constructor stamps it with a time and a generated
 * id and wraps the three ratios in a nested Cpu, which derives two overload flags from CpuConfig
 * thresholds. isValid gates the sample on a non-empty id and on Cpu ratios inside 0 to 100. The
 * extra string is the only field that can change after construction, and both upload map builders
 * return null.
 */
package com.wp.apmCpu.data;

import cpu.config.CpuConfig;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.data.beans.Uploadable;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmCommon.utils.UuidUtil;

import java.io.File;
import java.util.Map;

@Keep
public class CpuTraceInfo extends Uploadable {
    private final String metricId;
    private final long metricTime;
    private final Cpu cpu;
    private String extra;

    /**
     * The time and id come from the utility calls, so two instances built from the same ratios
     * still differ in metricId.
     */
    public CpuTraceInfo(float totalCpuRatio, float processCpuRatio, float cpuFreqLevel) {
        AppMethodBeat.i(4787576);
        this.metricTime = TimeUtil.getCurrentTime();
        this.metricId = UuidUtil.randomUuid();
        this.cpu = new Cpu(totalCpuRatio, processCpuRatio, cpuFreqLevel);
        AppMethodBeat.o(4787576);
    }

    public Cpu getCpu() {
        return cpu;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getMetricId() {
        return this.metricId;
    }

    public long getMetricTime() {
        return this.metricTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public boolean isValid() {
        AppMethodBeat.i(4804655);
        // Fails when the id is null or empty, when cpu is null, or when either ratio falls outside
        // 0 to 100, such as 120.5.
        boolean valid = (TextUtils.isEmpty(this.metricId) || this.cpu == null || !this.cpu.isValidData()) ? false : true;
        AppMethodBeat.o(4804655);
        return valid;
    }

    @Override
    public Map<String, String> assembleOssContentMap() {
        return null;
    }

    @Override
    public Map<String, File> assembleOssFileMap() {
        return null;
    }

    @Keep
    public static class Cpu {
        float cpuFreqLevel;
        float processCpuRatio;
        int processOverload;
        float totalCpuRatio;
        int totalOverload;

        public Cpu(float totalCpuRatio, float processCpuRatio, float cpuFreqLevel) {
            AppMethodBeat.i(4487854);
            this.totalCpuRatio = totalCpuRatio;
            this.processCpuRatio = processCpuRatio;
            this.cpuFreqLevel = cpuFreqLevel;
            // Flags are fixed here from the thresholds as read at construction. A ratio equal to
            // its threshold counts as overloaded. The total ratio is compared with warnThreshold,
            // while the process ratio is compared with maxThreshold.
            this.totalOverload = totalCpuRatio >= CpuConfig.warnThreshold ? 1 : 0;
            this.processOverload = processCpuRatio >= CpuConfig.maxThreshold ? 1 : 0;
            AppMethodBeat.o(4487854);
        }

        /**
         * Unlike the getters, the snapshot string leaves out both overload flags.
         */
        public String toStringForSnapshot() {
            AppMethodBeat.i(4838143);
            String snapshot = "{totalCpuRatio=" + this.totalCpuRatio + ", processCpuRatio=" + this.processCpuRatio + ", cpuFreqLevel=" + this.cpuFreqLevel + '}';
            AppMethodBeat.o(4838143);
            return snapshot;
        }

        public float getCpuFreqLevel() {
            return this.cpuFreqLevel;
        }

        public float getProcessCpuRatio() {
            return this.processCpuRatio;
        }

        public int getProcessOverload() {
            return this.processOverload;
        }

        public float getTotalCpuRatio() {
            return this.totalCpuRatio;
        }

        public int getTotalOverload() {
            return this.totalOverload;
        }

        public boolean isProcessOverload() {
            return this.processOverload == 1;
        }

        public boolean isValidData() {
            // Negated comparisons, so NaN ratios are not rejected here.
            return !(this.processCpuRatio < 0.0f) && !(this.totalCpuRatio < 0.0f) && !(this.processCpuRatio > 100.0f) && !(this.totalCpuRatio > 100.0f);
        }
    }
}
