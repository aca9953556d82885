/*
 * Common base for log sinks that take records through publish and release resources in close.
 */
package com.ellenia.wp.argus.android.handler

import com.ellenia.wp.argus.android.logger.Formatter
import com.ellenia.wp.argus.android.logger.LogRecord

internal abstract class LogHandler<T>(
    val formatter: Formatter<T>
) {
    abstract fun publish(record: LogRecord)

    abstract fun close()
}
