/*
 * Routes monitor callbacks: log messages go to LogUtils by Android Log priority, and throwables go
 * to the network client for reporting.
 */
package com.lantatra.sdk.monitor

import network.NetworkClientProvider

import android.util.Log

import com.lantatra.sdk.utils.LogUtils

object PaladinDevMonitor : IPaladinMonitor {
    override fun onLog(type: Int, message: String) {
        // Priorities other than WARN and ERROR, such as INFO, fall back to debug.
        when (type) {
            Log.WARN -> LogUtils.warn(message)
            Log.ERROR -> LogUtils.error(message)
            else -> LogUtils.debug(message)
        }
    }

    override fun onThrowable(e: Throwable) {
        NetworkClientProvider.getInstance().reportThrowable(e)
    }
}
