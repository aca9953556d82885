/*
 * Pairs a monitored-app record with a list of metric records, both nullable.
 */
package cn.zenverex.wp.argus.android.performance.performanceconfig.bean

import java.io.Serializable

data class PerformanceBean(
    var monitorAppMap: MonitorAppBean?,
    var metricLists: List<MetricBean>?
) : Serializable
