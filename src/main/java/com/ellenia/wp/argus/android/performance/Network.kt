/*
 * Holds the measurements of one network request as a record of nullable fields. A companion
 * factory builds it from a NetworkMetrics by copying each value across, renaming several of them
 * and turning the numeric error type into a NetworkErrorType.
 */
package com.ellenia.wp.argus.android.performance

import com.ellenia.wp.argus.android.netmetrics.NetworkMetrics

/**
 * The last five parameters have no default value, so any direct construction must pass them, even
 * if only as null.
 */
data class Network(
    val success: Boolean? = null,
    val host: String? = null,
    val path: String? = null,
    val httpCode: Int? = null,
    val totalTime: Long? = null,
    val briefError: String? = null,
    val protocol: String? = null,
    val reqBodySize: Long? = null,
    val respBodySize: Long? = null,
    val tcpCostMs: Long? = null,
    val dnsCostMs: Long? = null,
    val tlsCostMs: Long? = null,
    val errorType: NetworkErrorType? = null,
    val gnet: Int? = null,
    val netType: String?,
    val ttfbMs: Long?,
    val sendTime: Long?,
    val receiveTime: Long?,
    val httpMethod: String?)
{
    companion object {
        /**
         * A null networkErrorType leaves errorType null; otherwise the value goes through toInt()
         * before the fromValue lookup. sendTime and receiveTime are filled from reqCostMs and
         * respCostMs.
         */
        internal fun fromNetworkMetrics(networkMetrics: NetworkMetrics): Network {
            return Network(
                success = networkMetrics.success,
                host = networkMetrics.host,
                path = networkMetrics.path,
                httpCode = networkMetrics.code,
                totalTime = networkMetrics.totalMs,
                briefError = networkMetrics.error,
                protocol = networkMetrics.protocol,
                reqBodySize = networkMetrics.reqBodyLen,
                respBodySize = networkMetrics.respBodyLen,
                tcpCostMs = networkMetrics.tcpCostMs,
                dnsCostMs = networkMetrics.dnsCostMs,
                tlsCostMs = networkMetrics.tlsCostMs,
                errorType = networkMetrics.networkErrorType?.let { NetworkErrorType.fromValue(it.toInt()) },
                gnet = networkMetrics.gnet,
                netType = networkMetrics.netType,
                ttfbMs = networkMetrics.ttfbMs,
                sendTime = networkMetrics.reqCostMs,
                receiveTime = networkMetrics.respCostMs,
                httpMethod = networkMetrics.method
            )
        }
    }
}
