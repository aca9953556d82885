/*
 * Buffers online, offline and performance log records in three capped lists and counts the records
 * turned away once a list is full. publishCache later replays the buffers on GlobalTaskScheduler
 * to the matching Argus loggers and empties them. It then reports the overflow counts through the
 * online logger.
 */
package com.ellenia.wp.argus.android.cache

import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.logger.LogRecord
import com.ellenia.wp.argus.android.performance.performanceconfig.PerformanceConfig
import com.ellenia.wp.argus.android.schedule.GlobalTaskScheduler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * This cap applies to each list separately.
 */
const val DEFAULT_CACHE_NUMBER = 50

object CacheLog {

    private val onLineCacheLogs = CopyOnWriteArrayList<LogRecord>()

    private val offLineCacheLogs = CopyOnWriteArrayList<LogRecord>()

    private val performanceCacheLogs = CopyOnWriteArrayList<LogRecord>()

    private val hasSkipOnLineNumber = AtomicInteger(0)

    private val hasSkipOffLineNumber = AtomicInteger(0)

    private val hasSkipPerformanceNumber = AtomicInteger(0)

    /**
     * A record passes only if both the "appMetricName" switch and the metric name itself are hit.
     * Each check is called with false as its second argument.
     */
    private fun isHitSample(name: String): Boolean {
        return PerformanceConfig.getIsHitSampleByMetricName(
            //策略开关
            "appMetricName", false
        )
                && PerformanceConfig.getIsHitSampleByMetricName(
            //指标名
            name,
            false
        )
    }

    fun addOffLineLog(log: LogRecord) {
        // The size check and the add are separate steps. For example, with 50 records already
        // buffered, the 51st is not stored and the skip count becomes 1.
        if (offLineCacheLogs.size < DEFAULT_CACHE_NUMBER)
            offLineCacheLogs.add(log) else hasSkipOffLineNumber.addAndGet(1)
    }

    fun addOnLineLog(log: LogRecord) {
        if (onLineCacheLogs.size < DEFAULT_CACHE_NUMBER)
            onLineCacheLogs.add(log) else hasSkipOnLineNumber.addAndGet(1)
    }

    fun addPerformanceLog(log: LogRecord) {
        if (performanceCacheLogs.size < DEFAULT_CACHE_NUMBER)
            performanceCacheLogs.add(log) else hasSkipPerformanceNumber.addAndGet(1)
    }

    fun publishCache() {
        // Replay runs on the scheduler instead of the caller's thread.
        GlobalTaskScheduler.schedule {
            // A CopyOnWriteArrayList iterates over a snapshot, so removing entries inside forEach
            // does not disturb the loop. A record is removed even when the logger is null, so it
            // is lost.
            onLineCacheLogs.forEach {
                Argus.onlineLogger?.log2Self(
                    it.level,
                    it.tag,
                    it.message,
                    it.extras
                )
                onLineCacheLogs.remove(it)
            }

            offLineCacheLogs.forEach {
                Argus.offlineLogger?.log2Self(
                    it.level,
                    it.tag,
                    it.message,
                    it.extras
                )
                offLineCacheLogs.remove(it)
            }

            performanceCacheLogs.forEach {
                // Sampling is decided at publish time, using the record's tag as the metric name;
                // unsampled records are discarded too. Only the records read here are removed, so
                // one added meanwhile waits for the next publish.
                if (isHitSample(it.tag)) {
                    Argus.performanceLogger?.log2Self(
                        it.level,
                        it.tag,
                        it.message,
                        it.extras
                    )
                }
                performanceCacheLogs.remove(it)
            }

            // The counters are only read here, never cleared, so each publish reports the running
            // totals. For example, online 3 and performance 2 produce "online logs has skipped 3,
            // performance logs has skipped 2."
            if (hasSkipOnLineNumber.get() > 0 || hasSkipOffLineNumber.get() > 0 || hasSkipPerformanceNumber.get() > 0) {
                val sb = StringBuilder()
                sb.append("Number of cached logs over $DEFAULT_CACHE_NUMBER, we will skip over logs. ")
                if (hasSkipOnLineNumber.get() > 0) {
                    sb.append("online logs has skipped " + hasSkipOnLineNumber.get() + ", ")
                }
                if (hasSkipOffLineNumber.get() > 0) {
                    sb.append("offline logs has skipped " + hasSkipOffLineNumber.get() + ", ")
                }
                if (hasSkipPerformanceNumber.get() > 0) {
                    sb.append("performance logs has skipped " + hasSkipPerformanceNumber.get() + ".")
                }
                // This report goes only to the online logger, under the tag Cache_Skip. It is lost
                // if that logger is null.
                Argus.onlineLogger?.log2Self(Level.INFO, "Cache_Skip", sb.toString())
            }
        }
    }
}
