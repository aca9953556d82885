package com.ellenia.wp.argus.android.hook.okhttp

import android.text.TextUtils
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.netmetrics.NetworkMetrics
import com.ellenia.wp.argus.android.network.NetworkMetricsWriter
import com.ellenia.wp.argus.android.offline.filter.OfflineLogNetMetricsTrackFilter
import cn.zenverex.wp.argus.android.online.auto.NetConnectionReceiver
import com.ellenia.wp.argus.common.InternalLog
import com.wp.apm.evilMethod.core.AppMethodBeat
import okhttp3.Request

private const val TAG = "NetMetricsEventListener"

const val TRACK_BODY_MAX_LENGTH: Int = 12 * 1024 // 12k

/**
 * Returns the NetworkMetrics stored as a request tag. Returns null when no tag is attached or the
 * lookup throws; a failure is logged, not rethrown.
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

/**
 * Does nothing unless url is set. Fills an empty netType from the current network and overwrites
 * trigger only when the url maps to a non-empty action name.
 */
fun NetworkMetrics.record(level: Level = Level.INFO) {
    AppMethodBeat.i(4507002)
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
    if (!trigger.isNullOrEmpty()) {
        this.trigger = trigger
    }
    val writer = NetworkMetricsWriter(this)
    writer.write(level)
    AppMethodBeat.o(4507002)
}
