package com.ellenia.wp.argus.android.performance.performanceconfig.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 监控总配置信息bean
 */

@Keep
data class PerformanceBean(
        var monitorAppMap : MonitorAppBean?,
        // 性能指标配置
        var metricLists : List<MetricBean>?,
        // 线下场景
        var offlineConfig : List<String>?,
        var onlineConfig : OnlineConfigBean?
): Serializable
