/*
 * Fills a NetworkMetrics object, carried on the OkHttp request as a tag, with timings, connection
 * details and body sizes as OkHttp reports call events, then hands it to NetworkMetricsWriter when
 * the call ends or fails. onCallStart fetches the metrics and stamps the start time, sequence
 * number and method. Each later phase stores a nanoTime start in a field on its start event and
 * turns it into elapsed milliseconds on the matching end event, so start events must come before
 * their end events. Timing fields are held per instance, while the sequence counter is shared by
 * all instances.
 */
package com.ellenia.wp.argus.android.hook.okhttp

import android.os.Build
import android.text.TextUtils

import com.ellenia.wp.argus.android.ArgusPlugins
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.netmetrics.NetworkMetrics
import com.ellenia.wp.argus.android.netmetrics.SslVersion
import com.ellenia.wp.argus.android.network.NetworkMetricsWriter
import com.ellenia.wp.argus.android.offline.filter.OfflineLogNetMetricsTrackFilter
import cn.zenverex.wp.argus.android.online.auto.NetConnectionReceiver
import com.ellenia.wp.argus.android.online.auto.NetworkType
import com.ellenia.wp.argus.android.performance.NetworkErrorType
import com.ellenia.wp.argus.android.schedule.GlobalTaskScheduler
import com.ellenia.wp.argus.android.utilities.ArgusUtilities
import com.ellenia.wp.argus.android.utilities.FilterNetWorkBody
import com.ellenia.wp.argus.common.InternalLog
import com.wp.apm.evilMethod.core.AppMethodBeat

import java.io.IOException
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.TlsVersion

import okio.Buffer

private const val TAG = "NetMetricsEventListener"

class NetMetricsEventListener(delegate: EventListener?) : DelegateEventListener(delegate) {

    /**
     * Null when the request carries no NetworkMetrics tag; every callback uses safe calls, so such
     * a call is measured but never recorded.
     */
    private var metrics: NetworkMetrics? = null

    /**
     * Monotonic base for totalMs and ttfbMs; the wall-clock startMs is stored separately in
     * onCallStart.
     */
    private var callStartNanoTime = 0L

    private var dnsStartNanoTime = 0L

    private var requestStartNanoTime = 0L

    private var responseStartNanoTime = 0L

    private var tlsStartNanoTime: Long = 0L

    private var tcpStartNanoTime: Long = 0L


    companion object {
        /**
         * Shared by every listener instance and starting at 1; getAndIncrement gives each started
         * call a distinct, increasing seq.
         */
        val netSequenceNum: AtomicLong = AtomicLong(1)
    }

    override fun onCallEnd(call: Call) {
        // Only metrics whose response is set are written here, so a finished call without one
        // leaves no record.
        metrics?.totalMs = untilNow(callStartNanoTime)
        if (metrics?.response != null) {
            metrics?.let { it.record() }
        }
    }

    override fun onCallFailed(call: Call, ioe: IOException) {
        metrics?.totalMs = untilNow(callStartNanoTime)

        ArgusPlugins.onPreCallFailed?.let {
            // If metrics is null, the elusive return leaves the whole method and nothing is
            // recorded; if the hook returns metrics, those are recorded at the default INFO level
            // and the failure fields below are skipped.
            it.invoke(metrics ?: return, ioe)?.let { networkMetrics ->
                networkMetrics.record()
                return
            }
        }
        if (metrics?.response != null) {
            metrics?.response = null
        }
        metrics?.code = 0
        metrics?.success = false
        // The IOException is mapped to an error-type value, and its message, or an empty string
        // when it has none, is stored as the error.
        metrics?.networkErrorType = NetworkErrorType.fromIOException(ioe).value
        metrics?.error = ioe.message ?: ""
        metrics?.let { it.record(Level.ERROR) }
    }
    override fun onCallStart(call: Call) {
        callStartNanoTime = System.nanoTime()
        val request = call.request()
        metrics = request.getMetrics()
        if (metrics == null) {
            InternalLog.e(TAG, "fail to preset metric")
            return
        }
        metrics?.startMs = System.currentTimeMillis()
        // Each started call takes the next sequence value, so seq follows the order in which calls
        // start.
        metrics?.seq = netSequenceNum.getAndIncrement()
        metrics?.method = request.method()
    }

    override fun onConnectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        metrics?.tcpCostMs = untilNow(tcpStartNanoTime)
    }

    override fun onConnectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        // A failed attempt still reports how long it took; on a retry onConnectStart resets the
        // base, so the last attempt's duration remains.
        metrics?.tcpCostMs = untilNow(tcpStartNanoTime)
    }

    override fun onConnectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        tcpStartNanoTime = System.nanoTime()
        metrics?.tcpStartMs = System.currentTimeMillis()
    }
    @Suppress("ComplexCondition")
    override fun onConnectionAcquired(call: Call, connection: Connection) {
        metrics?.protocol = connection.protocol().toString()
        // Returning here when the address is null leaves netType and remoteEndPoint unset;
        // record() later fills an empty netType from the current network type.
        val inetAddress: InetAddress? = getInetAddressInScheduler(connection.socket())
        if (inetAddress == null) {
            return
        } else {
            if (inetAddress is Inet4Address) {
                metrics?.netType = NetConnectionReceiver.currentNetworkType.text
            } else if (inetAddress is Inet6Address) {
                // For an IPv6 peer, any "v4" in the current type's text is replaced by "v6".
                metrics?.netType = NetConnectionReceiver.currentNetworkType.text.replace("v4", "v6")
            } else {
                metrics?.netType = NetworkType.TYPE_UNKNOWN.text
            }
        }
        val ip = inetAddress.hostAddress
        // Stored as "ip:port"; when hostAddress is null the text "socket unconnected" is stored
        // instead.
        metrics?.remoteEndPoint = (ip?.let { "$ip:${connection.socket()?.port}" } ?: "socket unconnected")
    }

    override fun onDnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        metrics?.dnsCostMs = untilNow(dnsStartNanoTime)
    }

    override fun onDnsStart(call: Call, domainName: String) {
        dnsStartNanoTime = System.nanoTime()
        metrics?.dnsStartMs = System.currentTimeMillis()
    }

    override fun onRequestBodyEnd(call: Call, byteCount: Long) {
        metrics?.reqCostMs = untilNow(requestStartNanoTime)
        // A body is only worth capturing when a url is set, because record() skips metrics without
        // one.
        if (metrics?.url != null) {
            if (FilterNetWorkBody.isCollectRequestBody(call.request())) {
                try {
                    call.request().body()?.let { requestBody ->
                        string(requestBody)?.let {
                            metrics?.request = it
                        }
                    }
                } catch (e: Exception) {
                    InternalLog.e(TAG, "get request body string failed", e)
                }
            } else {
                // When the filter rejects the body, this note with the content type is stored in
                // its place.
                val bodyNotRecord = "request contentType = ${call.request().body()?.contentType()} no record"
                InternalLog.d(TAG, bodyNotRecord)
                metrics?.request = bodyNotRecord
            }
        } else {
            InternalLog.d(TAG, "hit no tracking url rules when onRequestBodyEnd")
        }
        // The byte count is stored in every case, even when the body text is not kept.
        metrics?.reqBodyLen = byteCount
    }

    override fun onRequestHeadersStart(call: Call) {
        requestStartNanoTime = System.nanoTime()
    }

    override fun onResponseBodyEnd(call: Call, byteCount: Long) {
        metrics?.respCostMs = untilNow(responseStartNanoTime)
        metrics?.respBodyLen = byteCount
    }

    override fun onResponseHeadersEnd(call: Call, response: Response) {
        metrics?.code = response.code()
        metrics?.success = response.isSuccessful
    }

    override fun onResponseHeadersStart(call: Call) {
        responseStartNanoTime = System.nanoTime()
        // Time to first byte is measured from call start, so it includes DNS, connect, TLS and
        // request time.
        metrics?.ttfbMs = untilNow(callStartNanoTime)
    }

    override fun onSecureConnectEnd(call: Call, handshake: Handshake?) {
        metrics?.tlsCostMs = untilNow(tlsStartNanoTime)
        // A null handshake or any unlisted version maps to UNKNOWN.
        metrics?.sslVersion = when (handshake?.tlsVersion()) {
            TlsVersion.SSL_3_0 -> SslVersion.SSL_3_0
            TlsVersion.TLS_1_0 -> SslVersion.TLS_1_0
            TlsVersion.TLS_1_1 -> SslVersion.TLS_1_1
            TlsVersion.TLS_1_2 -> SslVersion.TLS_1_2
            TlsVersion.TLS_1_3 -> SslVersion.TLS_1_3
            else -> SslVersion.UNKNOWN
        }
    }

    override fun onSecureConnectStart(call: Call) {
        tlsStartNanoTime = System.nanoTime()
        metrics?.tlsStartMs = System.currentTimeMillis()
    }

    /**
     * Bodies over 12288 bytes (12 × 1024) get a limit message; a length of 0 or the unknown value
     * -1 gives "Unknown". For example, a 5000-byte body is written into a buffer and decoded,
     * while a 20000-byte body is never read.
     */
    private fun string(requestBody: RequestBody): String? {
        val contentLength = requestBody.contentLength()
        return when {
            contentLength > 12288L -> {
                "Request body size exceed limit:12288"
            }
            contentLength <= 0 -> {
                "Unknown"
            }
            else -> {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                val charset = buffer.readString(ArgusUtilities.bomAwareCharset(buffer, charset(requestBody)))
                charset
            }
        }
    }

    private fun charset(requestBody: RequestBody): Charset {
        // Falls back to UTF-8 when there is no content type or it names no charset.
        return requestBody.contentType()?.charset(ArgusUtilities.UTF_8)
            ?: ArgusUtilities.UTF_8
    }

    // Up to API 23 the address is read on the scheduler, waiting at most 200 ms.
    private fun getInetAddressInScheduler(socket: Socket): InetAddress? {
        return if (Build.VERSION.SDK_INT > 23) {
            getInetAddressSafety(socket)
        } else {
            try {
                GlobalTaskScheduler.scheduleSingleBlock {
                    getInetAddressSafety(socket)
                }.get(200, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                InternalLog.w(TAG, "fail to scheduleSingleBlock", e)
                null
            }
        }
    }

    private fun untilNow(base: Long): Long {
        // The conversion truncates, so 1,999,999 ns counts as 1 ms.
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - base)
    }
}

private fun getInetAddressSafety(socket: Socket): InetAddress? {
    return try {
        socket.inetAddress
    } catch (throwable: Throwable) {
        InternalLog.e(TAG, "fail to get inetAddress", throwable)
        null
    }
}

const val TRACK_BODY_MAX_LENGTH: Int = 12 * 1024 // 12k

/**
 * Reads the request tag keyed by the NetworkMetrics class and returns null if reading it throws;
 * AppMethodBeat.i and AppMethodBeat.o bracket both exit paths with the same id.
 */
fun Request.getMetrics(): NetworkMetrics? {
    AppMethodBeat.i(4775121)
    try {
        val metrics = tag(NetworkMetrics::class.java)
        AppMethodBeat.o(4775121)
        return metrics
    } catch (e: Exception) {
        InternalLog.e(TAG, "get metric from request failed", e)
    }
    AppMethodBeat.o(4775121)
    return null
}

fun NetworkMetrics.record(level: Level = Level.INFO) {
    AppMethodBeat.i(4507002)
    // A null url ends recording early, so such metrics are never written.
    val urlString = url
    InternalLog.d(TAG, "before record net metric, the url:$urlString")
    if (urlString == null) {
        AppMethodBeat.o(4507002)
        return
    }
    if (TextUtils.isEmpty(netType)) {
        this.netType = NetConnectionReceiver.currentNetworkType.text
    }
    val trigger = OfflineLogNetMetricsTrackFilter.getActionNameByUrl(urlString)
    // The action name looked up from the url replaces trigger only when it is non-empty.
    if (!trigger.isNullOrEmpty()) {
        this.trigger = trigger
    }
    val writer = NetworkMetricsWriter(this)
    // The writer gets the level passed in, which is INFO by default and ERROR from onCallFailed.
    writer.write(level)
    AppMethodBeat.o(4507002)
}
