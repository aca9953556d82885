package com.ellenia.wp.argus.android.logger

import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.netmetrics.NetworkMetrics
import com.ellenia.wp.argus.android.network.NetworkMetricsWriter
import com.ellenia.wp.argus.android.offline.OfflineLogMessage
import com.ellenia.wp.argus.android.offline.RealOfflineLogMessage
import com.ellenia.wp.argus.android.online.OnlineLogMessage
import com.ellenia.wp.argus.android.online.RealOnlineLogMessage
import com.ellenia.wp.argus.android.performance.PerformanceMetricItemMessage
import com.ellenia.wp.argus.android.performance.RealPerformanceMetricItemMessage

/**
 * What Argus.logger() hands out: the three log channels and the network metrics writer. Before
 * Argus.initialize the channels cache their records (see CacheLog).
 */
class LoggerManager internal constructor() {

    enum class LoggerType {
        Online,
        Offline,
        Performance
    }

    fun online(): OnlineLogMessage = RealOnlineLogMessage(Argus.onlineLogger)

    fun offline(): OfflineLogMessage = RealOfflineLogMessage(Argus.offlineLogger)

    fun performance(): PerformanceMetricItemMessage = RealPerformanceMetricItemMessage(Argus.performanceLogger)

    /**
     * Writes one request's metrics to the online, offline and performance channels.
     */
    fun networkMetrics(metrics: NetworkMetrics) {
        NetworkMetricsWriter(metrics).write()
    }
}
