/*
 * Copies one call's metrics field by field into the external network-metrics record, renaming the
 * timing fields on the way: connect becomes tcp, ssl becomes tls, and the body transfer times
 * become request and response costs. Only the durations of the body transfers are copied, not
 * their start times. The engine type becomes a number, and the SSL version is mapped name by name.
 */
package gnet.android

import com.ellenia.wp.argus.android.netmetrics.NetworkMetrics
import com.ellenia.wp.argus.android.netmetrics.SslVersion
import com.ellenia.wp.argus.android.performance.NetworkErrorType
import java.io.IOException

/**
 * Turns the metrics of a finished GNet call into Argus network metrics (Argus.logger()
 * .networkMetrics). gnet is 1 for the OkHttp client and 2 for Cronet.
 */
class MetricsConverter private constructor() {

    fun convert(metrics: GNetSimpleMetrics): NetworkMetrics = NetworkMetrics().apply {
        url = metrics.url
        traceId = metrics.traceId
        host = metrics.host
        path = metrics.path
        method = metrics.method
        request = metrics.requestBody
        response = metrics.responseBody
        code = metrics.statusCode
        success = metrics.success
        protocol = metrics.protocol
        remoteEndPoint = metrics.remoteEndPoint
        totalMs = metrics.totalTimeMs
        startMs = metrics.startMs
        ttfbMs = metrics.ttfbMs
        dnsStartMs = metrics.dnsStartMs
        dnsCostMs = metrics.dnsTimeMs
        tcpStartMs = metrics.connectStartMs
        tcpCostMs = metrics.connectTimeMs
        tlsStartMs = metrics.sslStartMs
        tlsCostMs = metrics.sslTimeMs
        reqCostMs = metrics.requestBodyTransTimeMs
        respCostMs = metrics.responseBodyTransTimeMs
        reqBodyLen = metrics.sentByteCount
        respBodyLen = metrics.receivedByteCount
        // Any client type other than CRONET, a null one included, counts as 1.
        gnet = if (metrics.clientType == GNetClientType.CRONET) 2 else 1
        // SSL_2_0 and UNKNOWN have no counterpart here, so both fall to UNKNOWN, as a null version
        // would.
        sslVersion = when (metrics.sslVersion) {
            GNetSimpleMetrics.SSLVersion.SSL_3_0 -> SslVersion.SSL_3_0
            GNetSimpleMetrics.SSLVersion.TLS_1_0 -> SslVersion.TLS_1_0
            GNetSimpleMetrics.SSLVersion.TLS_1_1 -> SslVersion.TLS_1_1
            GNetSimpleMetrics.SSLVersion.TLS_1_2 -> SslVersion.TLS_1_2
            GNetSimpleMetrics.SSLVersion.TLS_1_3 -> SslVersion.TLS_1_3
            GNetSimpleMetrics.SSLVersion.QUIC -> SslVersion.QUIC
            else -> SslVersion.UNKNOWN
        }
        // The error fields are set only when the call failed with an exception; an exception
        // without a message reports its class name instead.
        metrics.exception?.let { exception ->
            error = exception.message ?: exception.javaClass.name
            // Only IOExceptions are sorted into finer error types; every other exception is Other.
            networkErrorType = (if (exception is IOException) NetworkErrorType.fromIOException(exception)
                else NetworkErrorType.Other).value
        }
    }

    companion object {
        /**
         * Lets Java callers write MetricsConverter.create(), since the constructor is private.
         */
        @JvmStatic
        fun create(): MetricsConverter = MetricsConverter()
    }
}
