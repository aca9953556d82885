package com.wellaria.zenverex.hllpaykit.monitor;

import java.util.Map;

/**
 * Receives the pay kit's metrics (see PayMonitor), for the host's monitoring.
 */
public interface PayMonitorCallback {
    void onMonitorCounter(String metricName, float value, Map<String, String> tags, String type);

    void onMonitorSummary(String metricName, float value, Map<String, String> tags, String type);
}
