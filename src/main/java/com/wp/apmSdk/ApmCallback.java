package com.wp.apmSdk;

/**
 * Lets the app add its own extra text to each kind of APM record before upload. Each method gets
 * the record as JSON and returns the extra text, or null for none.
 */
public interface ApmCallback {
    String onCallbackThreadInfo(String threadInfo);

    String onCallbackTrafficInfo(String trafficInfo);

    String onCallbackMemoryInfo(String memoryInfo);

    String onCallbackCpuInfo(String cpuInfo);

    String onCallbackObviVikInfo(String dumpInfo);
}
