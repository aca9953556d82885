/*
 * Forwards log records to Android logcat, picking the logcat call from the record level.
 */
package com.ellenia.wp.argus.android.handler

import android.util.Log
import com.ellenia.wp.argus.android.logger.Formatter
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.logger.LogRecord
import glog.android.Message

internal class ConsoleLogHandler(
    private val tag: String
) : LogHandler<Any?>(object : Formatter<Any?> {
    override fun encodeToMessage(record: LogRecord): Message {
        throw IllegalStateException("Not allowed.")
    }

    override fun decodeFromMessage(message: Message): Any {
        throw IllegalStateException("Not allowed.")
    }
}) {
    override fun close() {}

    override fun publish(record: LogRecord) {
        // The handler tag and the record tag combine here, so handler "app" with record tag "net"
        // logs under "[app:net]".
        val tag = "[$tag:${record.tag}]"
        // Any level other than these five falls to the else branch and is not logged.
        when (record.level) {
            Level.VERBOSE -> Log.v(tag, record.toString())
            Level.DEBUG -> Log.d(tag, record.toString())
            Level.INFO -> Log.i(tag, record.toString())
            Level.WARN -> Log.w(tag, record.toString())
            Level.ERROR -> Log.e(tag, record.toString())
            else -> {
                /*Ignore*/
            }
        }
    }
}
