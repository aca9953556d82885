/*
 * Fills a per-request NetworkMetrics object with the URL, host, a normalized path, optional su and
 * trace id values, and either the response body or a note saying why it was skipped. intercept
 * first lets an optional plugin replace the request. shouldTrack then decides whether to track it.
 * Untracked requests are sent on with their NetworkMetrics tag removed. Tracked metrics are
 * recorded only if totalMs is set once the chain has returned.
 */
package com.ellenia.wp.argus.android.hook.okhttp

import com.ellenia.wp.argus.android.ArgusPlugins
import com.ellenia.wp.argus.android.netmetrics.NetworkMetrics
import com.ellenia.wp.argus.android.offline.filter.OfflineLogNetMetricsTrackFilter
import com.ellenia.wp.argus.android.online.filter.LogNetMetricsTrackFilter
import com.ellenia.wp.argus.android.performance.filter.PerformanceNetMetricsTrackFilter
import com.ellenia.wp.argus.android.performance.performanceconfig.PerformanceConfig
import com.ellenia.wp.argus.android.utilities.FilterNetWorkBody
import com.ellenia.wp.argus.common.InternalLog
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.net.SocketImpl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

private const val TAG = "RecordBodyInterceptor"

class RecordBodyInterceptor : Interceptor {

    private fun copyResponseBody(response: Response, url: String): String {
        AppMethodBeat.i(4757413)
        val maxBodyLength: Int
        val preCopyResponseBody = ArgusPlugins.onPreCopyResponseBody
        // Overlong URLs get a fixed cap of 30 * 1024 = 30720 bytes. All others use
        // TRACK_BODY_MAX_LENGTH.
        maxBodyLength = if (preCopyResponseBody?.overlong(url) == true) {
            30 * 1024 //30k
        } else {
            TRACK_BODY_MAX_LENGTH
        }
        // Peeking one byte past the cap shows when a body exceeds it without consuming the
        // caller's body. Example: with a cap of 30720 and a 50000-byte body, 30721 bytes are
        // peeked, and since 30721 > 30720 the truncation prefix is added.
        val responseBody = response.peekBody((maxBodyLength + 1).toLong())
        val bodySize = responseBody.contentLength()
        // A body size of zero or less, as with an empty body, is reported as "Unknown".
        val body = if (bodySize > maxBodyLength) {
            "Response body size > $maxBodyLength, Argus Sdk truncate: " + responseBody.string()
        } else if (bodySize <= 0) {
            "Unknown"
        } else {
            responseBody.string()
        }
        AppMethodBeat.o(4757413)
        return body
    }

    private fun getNormalizedPath(request: Request): String {
        AppMethodBeat.i(1132033356)
        // Keeps only the _m and _a query values (in that order), or name when neither is present.
        // For example, /api?_a=get&x=1 gives /api?_a=get, and /api?_m=user&_a=get&x=1 gives
        // /api?_m=user&_a=get.
        var path = request.url().encodedPath()
        val groupNames = request.url().queryParameterNames()
        if (groupNames.contains("_m") || groupNames.contains("_a")) {
            var append = false
            if (groupNames.contains("_m")) {
                path += "?_m=" + request.url().queryParameter("_m")
                append = true
            }
            if (groupNames.contains("_a")) {
                val actionName = request.url().queryParameter("_a")
                path += if (append) {
                    "&_a=$actionName"
                } else {
                    "?_a=$actionName"
                }
            }
        } else if (groupNames.contains("name")) {
            path += ("?name=" + request.url().queryParameter("name"))
        }

        AppMethodBeat.o(1132033356)
        return path

    }

    private fun shouldTrack(request: Request): Boolean {
        AppMethodBeat.i(1286819625)
        val url = request.url().toString()
        // A request whose Class-keyed tag is SocketImpl::class.java counts as already tracked by
        // GNet and is never tracked again here.
        val isGNetTracked = request.tag(Class::class.java) == SocketImpl::class.java
        if (isGNetTracked) {
            InternalLog.d(TAG, "Metrics already tracked by GNet, skip it, url:$url")
            AppMethodBeat.o(1286819625)
            return false
        }
        // Tracking happens if any check matches. The checks are evaluated left to right and stop
        // at the first true one.
        val shouldTrack =
            PerformanceConfig.matchesOfflineHighPriorityWhiteList(url) ||
                    PerformanceConfig.getIsHitSampleByMetricName(request.url().host(), true) ||
                    OfflineLogNetMetricsTrackFilter.shouldTrack(url) ||
                    LogNetMetricsTrackFilter.shouldTrack(url) ||
                    PerformanceNetMetricsTrackFilter.shouldTrack(url)
        AppMethodBeat.o(1286819625)
        return shouldTrack
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(4603885)
        var request = chain.request()
        // The plugin may replace the request. If there is no plugin, or it returns null, the
        // original request is kept.
        request = ArgusPlugins.onPreProceedRequest?.invoke(request) ?: request
        val url = request.url().toString()
        InternalLog.d(TAG, "intercept, url:$url")
        if (!shouldTrack(request)) {
            InternalLog.d(TAG, "hit no tracking url rules, url:$url")
            // The NetworkMetrics tag is removed from the request that is sent on, so an untracked
            // request carries no metrics object.
            val response = chain.proceed(request.newBuilder().tag(NetworkMetrics::class.java, null).build())
            AppMethodBeat.o(4603885)
            return response
        }
        // Without a metrics object the request still proceeds, but nothing is filled in or
        // recorded.
        val metrics = request.getMetrics()
            ?: return chain.proceed(request).also { AppMethodBeat.o(4603885) }
        metrics.url = url
        metrics.host = request.url().host()
        metrics.path = getNormalizedPath(request)
        // su and traceId are set only when they are present and non-empty, so any earlier value
        // stays in place otherwise.
        request.url().queryParameter("_su")?.let {
            if (it.isNotEmpty()) {
                metrics.su = it
            }
        }
        request.headers()["_traceId"]?.let {
            if (it.isNotEmpty()) {
                metrics.traceId = it
            }
        }
        // The body can only be copied after the response exists.
        val response = chain.proceed(request)
        if (FilterNetWorkBody.isCollectResponseBody(response)) {
            metrics.response = copyResponseBody(response, url)
        } else {
            val result = "response contentType = ${response.body()?.contentType()} no record"
            InternalLog.d(TAG, result)
            metrics.response = result
        }
        // Metrics without totalMs are not recorded at this point.
        if (metrics.totalMs != null) {
            metrics.record()
        }
        AppMethodBeat.o(4603885)
        return response
    }
}
