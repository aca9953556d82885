package com.wellaria.zenverex.common.koom

import com.wellaria.zenverex.common.log.HllLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's OOM watch. The heap-dump analysis SDK it fronts is not part of this build: this
 * watch samples the Java heap every [checkIntervalMs] and logs online when its use passes
 * [heapThreshold] of the maximum.
 */
object OOMMonitorUtils {
    private const val TAG = "OOMMonitor"
    private const val checkIntervalMs = 15_000L
    private const val heapThreshold = 0.8f
    private val started = AtomicBoolean(false)

    /** Starts the watch once; later calls do nothing. */
    fun init() {
        if (!started.compareAndSet(false, true)) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                runCatching {
                    val runtime = Runtime.getRuntime()
                    val used = runtime.totalMemory() - runtime.freeMemory()
                    val ratio = used.toFloat() / runtime.maxMemory()
                    if (ratio > heapThreshold) {
                        HllLog.eOnline(TAG, "java heap high: used=$used max=${runtime.maxMemory()} ratio=$ratio")
                    }
                }
                delay(checkIntervalMs)
            }
        }
    }
}
