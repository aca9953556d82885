/*
 * Holds optional, process-wide hooks for request, failure, metrics-writing and response-body-copy
 * stages, plus a body-length limit. Each hook is nullable, so no hook is set until something
 * assigns one.
 */
package com.ellenia.wp.argus.android

import com.ellenia.wp.argus.android.netmetrics.NetworkMetrics
import java.io.IOException
import okhttp3.Request

/**
 * 1024 * 30 gives 30720.
 */
const val OVERLONG_TRACK_BODY_MAX_LENGTH = 1024 * 30

object ArgusPlugins {
    @JvmStatic
    @Volatile
    var onPreProceedRequest: ((Request) -> Request)? = null

    @JvmStatic
    @Volatile
    var onPreCallFailed: ((NetworkMetrics, IOException) -> NetworkMetrics)? = null

    @JvmStatic
    @Volatile
    var onPreWriteNetworkMetrics: ((MetricsConsumer, NetworkMetrics) -> Unit)? = null

    @JvmStatic
    @Volatile
    var onPreCopyResponseBody: OnPreCopyResponseBody? = null
}
