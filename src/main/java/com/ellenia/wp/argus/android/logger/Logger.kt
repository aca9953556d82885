package com.ellenia.wp.argus.android.logger

import androidx.collection.ArrayMap
import com.ellenia.wp.argus.android.handler.LogHandler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands each loggable record to its handlers. A record is loggable when its level is at least the
 * logger's current level and the filter, if any, lets its tag pass.
 */
class Logger internal constructor(
    val name: String,
    handlers: List<LogHandler<*>>,
    private val minLevel: () -> Level = { Level.VERBOSE },
    private val filter: Filter? = null
) {
    private val handlers = CopyOnWriteArrayList(handlers)
    private val sequence = AtomicInteger()

    fun isLoggable(tag: String, level: Level): Boolean =
        level != Level.NONE && level.value >= minLevel().value && filter?.isLoggable(tag, level) != false

    @JvmOverloads
    fun log(level: Level, tag: String, message: String, extras: ArrayMap<String, Any>? = null) {
        log2Self(level, tag, message, extras)
    }

    /**
     * Logs to this logger only. The type names the channel the caller meant, for a record that
     * several channels share; it is kept in the record's extras.
     */
    @JvmOverloads
    fun log2Self(
        level: Level,
        tag: String,
        message: String,
        extras: ArrayMap<String, Any>? = null,
        type: LoggerManager.LoggerType? = null
    ) {
        if (!isLoggable(tag, level)) return
        val allExtras = if (type == null) extras else (extras ?: ArrayMap()).apply { put(EXTRA_LOGGER_TYPE, type.name) }
        val record = if (allExtras == null) LogRecord(level, tag, message) else LogRecord(level, tag, message, allExtras)
        record.sequenceNum = sequence.incrementAndGet()
        handlers.forEach { it.publish(record) }
    }

    fun close() {
        handlers.forEach { it.close() }
    }

    companion object {
        const val EXTRA_LOGGER_TYPE = "argus.log.extra.key.LOGGER_TYPE"
    }
}
