/*
 * Takes one request's network metrics map and sends it to up to three sinks, each checked against
 * its own URL filter: the online logger, the offline logger and the performance network tracker.
 * collectExceptionType adds a "networkErrorType" entry that collectPerformanceLog later reads
 * back. collectOnlineLog removes timing, size and other keys from the map itself before logging.
 * So if one map is shared, the performance and offline collectors must run before it, or they lose
 * those fields. shouldTrack lets callers skip gathering metrics when neither filter accepts the
 * URL.
 */
package cn.zenverex.wp.argus.android.hook.okhttp

import cn.zenverex.wp.argus.android.Argus
import cn.zenverex.wp.argus.android.logger.Level
import cn.zenverex.wp.argus.android.logger.LoggerManager
import cn.zenverex.wp.argus.android.online.auto.AutoEventTracking
import cn.zenverex.wp.argus.android.online.filter.LogNetMetricsTrackFilter
import cn.zenverex.wp.argus.android.performance.Network
import cn.zenverex.wp.argus.android.performance.NetworkErrorType
import cn.zenverex.wp.argus.android.performance.filter.PerformanceNetMetricsTrackFilter
import cn.zenverex.wp.argus.android.utilities.JsonMutableMap
import org.apache.http.conn.ConnectTimeoutException
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 收集网络指标，分别输出到线上日志、离线日志和性能日志
 */
internal object LogCollector {
    /**
     * 统计异常指标
     */
    internal fun collectExceptionType(metrics: JsonMutableMap?, exception: IOException) {
        // The order of checks matters. NoRouteToHostException is a SocketException subclass, so
        // the ConnectCancel branch excludes it and it falls through to NoHost. A message of
        // "Canceled" only becomes HandleCancel when no earlier type matched.
        val result = if (exception is UnknownHostException) {
            NetworkErrorType.DNS
        } else if (exception is SocketTimeoutException || exception is ConnectTimeoutException) {
            NetworkErrorType.Timeout
        } else if (exception is ConnectException || (exception is SocketException && exception !is NoRouteToHostException)) {
            NetworkErrorType.ConnectCancel
        } else if (exception is SSLException) {
            NetworkErrorType.SslCheck
        } else if (exception is NoRouteToHostException) {
            NetworkErrorType.NoHost
        } else if (exception.message == "Canceled") {
            NetworkErrorType.HandleCancel
        } else {
            NetworkErrorType.Other
        }

        // With a null map the result is computed and then dropped.
        metrics?.put("networkErrorType", result)
    }

    /**
     * True if either the log filter or the performance filter accepts the URL.
     */
    internal fun shouldTrack(url: String): Boolean {
        return LogNetMetricsTrackFilter.shouldTrack(url) || PerformanceNetMetricsTrackFilter.shouldTrack(url)
    }

    /**
     * 上传线上日志
     */
    internal fun collectOnlineLog(
        level: Level = Level.INFO,
        theUrl: String,
        map: JsonMutableMap,
    ) {
        if (LogNetMetricsTrackFilter.shouldTrack(theUrl)) {
            // Keys not removed here stay in the online record; the removal changes the caller's
            // map, not a copy.
            map.run {
                remove("success")
                remove("host")
                remove("path")
                remove("tcpStartMs")
                remove("tcpCostMs")
                remove("tlsStartMs")
                remove("tlsCostMs")
                remove("reqCostMs")
                remove("reqBodyLen")
                remove("respCostMs")
                remove("respBodyLen")
                remove("netType")
                remove("seq")
                remove("dnsStartMs")
                remove("dnsCostMs")
                remove("protocol")
                // Request and response bodies are kept only when the filter allows bodies for this
                // URL.
                if (!LogNetMetricsTrackFilter.shouldTrackHttpBody(theUrl)) {
                    remove("request")
                    remove("response")
                }
            }


            // When no online logger is set, nothing is logged.
            Argus.onlineLogger?.log2Self(
                level,
                AutoEventTracking.NETWORK_METRICS.tag(),
                map.toString(),
                null,
                LoggerManager.LoggerType.Online
            )
        }
    }

    /**
     * 上传离线日志
     */
    internal fun collectOfflineLog(
        level: Level = Level.INFO,
        theUrl: String,
        map: JsonMutableMap
    ) {
        if (LogNetMetricsTrackFilter.shouldTrack(theUrl)) {
            // The "trigger" entry is added only when the filter maps this URL to a non-empty
            // action name. It is written into the caller's map.
            val record = LogNetMetricsTrackFilter.getActionNameByUrl(theUrl)
            if (record.isNullOrEmpty()) {
                // 默认不加trigger
            } else {
                map.put("trigger", record)
            }

            // Uses the same metrics tag as the online log, but as LoggerType.Offline.
            Argus.offlineLogger?.log2Self(
                level,
                AutoEventTracking.NETWORK_METRICS.tag(),
                map.toString(),
                null,
                LoggerManager.LoggerType.Offline
            )
        }
    }

    /**
     * 上传性能日志
     */
    internal fun collectPerformanceLog(
        theUrl: String,
        map: JsonMutableMap
    ) {
        // 上传性能埋点日志
        if (PerformanceNetMetricsTrackFilter.shouldTrack(theUrl)) {
            // Each cast expects the stored type: Boolean for success, String for text, Int for
            // code and Long for durations and sizes. Any other type throws ClassCastException.
            val netWork = Network()
            netWork.run {
                dataSuccess = (map["success"] as Boolean?)
                dataHost = (map["host"] as String?)
                dataPath = (map["path"] as String?)
                dataHttpCode = (map["code"] as Int?)
                // The business code is always set to 0 here.
                dataBizCode = 0
                // Absent keys leave the Network field at its default. Long values are narrowed
                // with toInt, so values outside the Int range wrap.
                map["totalMs"]?.let { dataTotalTime = (it as Long).toInt() }
                dataBriefError = (map["error"] as String?)
                dataProtocol = (map["protocol"] as String?)
                map["reqBodyLen"]?.let { dataReqBodySize = (it as Long).toInt() }
                map["respBodyLen"]?.let { dataRespBodySize = (it as Long).toInt() }
                map["tcpCostMs"]?.let { dataTcpCostMs = (it as Long).toInt() }
                map["dnsCostMs"]?.let { dataDnsCostMs = (it as Long).toInt() }
                map["tlsCostMs"]?.let { dataTlsCostMs = (it as Long).toInt() }
                map["networkErrorType"]?.let { dataErrorType = (it as NetworkErrorType) }
            }
            Argus.logger().performance().network(netWork)
        }
    }
}
