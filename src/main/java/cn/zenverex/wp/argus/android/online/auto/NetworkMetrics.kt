package cn.zenverex.wp.argus.android.online.auto

import com.ellenia.wp.argus.android.online.auto.NetworkType

/**
 * 监控格式
 */
private data class NetworkMetrics(
    private val url: String,
    private val httpMethod: String,
    private val httpProtocolName: String,
    private val callStartTime: Long,
    private val callCostMillis: Long,
    private val networkType: NetworkType,
    private val requestBody: String,
    private val requestBodyLength: Long,
    private val requestCostMillis: Long,
    private val responseBody: String,
    private val responseBodyLength: Long,
    private val responseCostMillis: Long,
    private val sequenceNumber: Long,
    private val statusCode: Int,
    private val tcpStartTime: Long,
    private val tcpCostMillis: Long,
    private val tlsStartTime: Long,
    private val tlsCostMillis: Long,
    private val dnsStartTime: Long,
    private val dnsCostMillis: Long,
    private val traceId: String,
    private val trigger: String,
    private val error: String
)
