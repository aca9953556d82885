/*
 * Sends offline log calls at five levels through one shared function, which drops any record whose
 * tag or message is null or empty and otherwise logs or caches it. The level methods differ only
 * in the Level they pass.
 */
package com.ellenia.wp.argus.android.offline

import com.ellenia.wp.argus.android.cache.CacheLog
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.logger.LogRecord
import com.ellenia.wp.argus.android.logger.Logger

internal class RealOfflineLogMessage(private val logger: Logger?) : OfflineLogMessage {

    // Logs through the logger if present, otherwise caches the record
    private fun log(level: Level, tag: String?, message: String?) {
        // Such input is dropped silently rather than cached, so it never reaches a logger later
        // either.
        if (tag.isNullOrEmpty() || message.isNullOrEmpty()) {
            return
        }
        logger?.log(level, tag, message) ?: CacheLog.addOffLineLog(
            LogRecord(
                level,
                tag,
                message
            )
        )
    }

    override fun d(tag: String?, message: String?) {
        log(Level.DEBUG, tag, message)
    }

    override fun e(tag: String?, message: String?) {
        log(Level.ERROR, tag, message)
    }

    override fun i(tag: String?, message: String?) {
        log(Level.INFO, tag, message)
    }

    override fun v(tag: String?, message: String?) {
        log(Level.VERBOSE, tag, message)
    }

    override fun w(tag: String?, message: String?) {
        log(Level.WARN, tag, message)
    }
}
