/*
 * Prepares one network metrics record and sends it to online, offline and performance logging. The
 * init block rewrites netType, URL-decodes url and request, and stamps network availability, so
 * every later write sees the same prepared values. write runs the online, offline and performance
 * writers in that order, each taking its own subscriber view through extract and applying its own
 * URL filter, then calls reset on the shared record. A record with a null url is skipped by all
 * three writers but is still reset.
 */
package com.ellenia.wp.argus.android.network

import android.text.TextUtils
import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.ArgusPlugins
import com.ellenia.wp.argus.android.MetricsConsumer
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.logger.LoggerManager
import com.ellenia.wp.argus.android.netmetrics.NetworkMetrics
import com.ellenia.wp.argus.android.netmetrics.SslVersion
import com.ellenia.wp.argus.android.offline.filter.OfflineLogNetMetricsTrackFilter
import com.ellenia.wp.argus.android.online.auto.AutoEventTracking
import cn.zenverex.wp.argus.android.online.auto.NetConnectionReceiver
import com.ellenia.wp.argus.android.online.filter.LogNetMetricsTrackFilter
import com.ellenia.wp.argus.android.performance.Network
import com.ellenia.wp.argus.android.performance.filter.PerformanceNetMetricsTrackFilter
import com.ellenia.wp.argus.android.performance.performanceconfig.PerformanceConfig
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.foundation.Foundation
import java.net.URLDecoder

private const val TAG = "NetworkMetricsWriter"

internal class NetworkMetricsWriter(private val networkMetrics: NetworkMetrics) {

    init {
        // Append the SSL version to the net type unless it already ends with one
        networkMetrics.netType?.also { netType ->
            if (SslVersion.values().firstOrNull { netType.endsWith(it.text) } == null) {
                networkMetrics.netType = netType + '_' + (networkMetrics.sslVersion?.text
                        ?: SslVersion.UNKNOWN.text)
            }
        } ?: run {
            // A null netType is replaced by the current connection type, with no SSL suffix
            // appended.
            networkMetrics.netType = NetConnectionReceiver.currentNetworkType.text
        }

        try {
            if (!TextUtils.isEmpty(networkMetrics.url)) {
                // Percent-escapes are decoded and, as URLDecoder does, '+' becomes a space, so
                // "a%2Fb+c" becomes "a/b c"; a malformed escape throws before the assignment, so
                // the original value is kept.
                networkMetrics.url = URLDecoder.decode(networkMetrics.url, "utf-8")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Sits in its own try so that a failure here leaves the already decoded url in place.
            if (!TextUtils.isEmpty(networkMetrics.request)) {
                networkMetrics.request =
                    URLDecoder.decode(networkMetrics.request, "utf-8")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        networkMetrics.netAvailable = Foundation.getWPFNetWork().isAvailable()
    }

    private fun writeOfflineLog(level: Level) {
        val url = networkMetrics.url ?: return
        val appendOfflineLog = {
            val metrics = networkMetrics.extract(NetworkMetrics.Subscriber.OFFLINE_LOG)
            ArgusPlugins.onPreWriteNetworkMetrics?.invoke(MetricsConsumer.OFFLINE, metrics)
            Argus.offlineLogger?.log2Self(
                level,
                AutoEventTracking.NETWORK_METRICS.tag(),
                metrics.toString(),
                null,
                LoggerManager.LoggerType.Offline
            )
        }
        when {
            // URLs on the high-priority whitelist are logged even when the offline filter would
            // reject them.
            PerformanceConfig.matchesOfflineHighPriorityWhiteList(url) -> {
                appendOfflineLog.invoke()
            }
            !OfflineLogNetMetricsTrackFilter.shouldTrack(url) -> {
                InternalLog.d(TAG, "offline hit no tracking url rules, url:$url")
            }
            else -> {
                appendOfflineLog.invoke()
            }
        }
    }

    private fun writeOnlineLog(level: Level) {
        val url = networkMetrics.url ?: return
        if (!LogNetMetricsTrackFilter.shouldTrack(url)) {
            InternalLog.d(TAG, "online hit no tracking url rules, url:$url")
            return
        }
        networkMetrics.extract(NetworkMetrics.Subscriber.ONLINE_LOG).also {
            // Request and response bodies are cleared on the extracted metrics unless the body
            // filter allows them; the URL check above already decided whether anything is logged.
            if (!LogNetMetricsTrackFilter.shouldTrackHttpBody(url)) {
                it.request = null
                it.response = null
            }
            ArgusPlugins.onPreWriteNetworkMetrics?.invoke(MetricsConsumer.ONLINE, it)
            Argus.onlineLogger?.log2Self(
                level,
                AutoEventTracking.NETWORK_METRICS.tag(),
                it.toString(),
                null,
                LoggerManager.LoggerType.Online
            )
        }
    }

    private fun writePerfNetMetricsLog() {
        val url = networkMetrics.url ?: return
        val appendPerfLog: () -> Unit = {
            networkMetrics.extract(NetworkMetrics.Subscriber.PERF_LOG).also {
                ArgusPlugins.onPreWriteNetworkMetrics?.invoke(MetricsConsumer.PERF, it)
                Argus.logger().performance().network(Network.fromNetworkMetrics(it))
            }
        }
        when {
            // A sampling hit on the host logs the metrics without consulting the URL filter.
            PerformanceConfig.getIsHitSampleByMetricName(networkMetrics.host, true) -> {
                InternalLog.d(TAG, "${networkMetrics.host} hit sample")
                appendPerfLog.invoke()
            }
            !PerformanceNetMetricsTrackFilter.shouldTrack(url) -> {
                InternalLog.d(TAG, "perf hit no tracking url rules, url:$url")
            }
            else -> {
                appendPerfLog.invoke()
            }
        }
    }

    fun write(level: Level = Level.INFO) {
        writeOnlineLog(level)
        writeOfflineLog(level)
        writePerfNetMetricsLog()
        // Runs last because each writer above still reads url, host and extract from the shared
        // record.
        networkMetrics.reset()
    }
}
