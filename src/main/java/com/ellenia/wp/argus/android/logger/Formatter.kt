package com.ellenia.wp.argus.android.logger

import com.wp.apm.evilMethod.core.AppMethodBeat
import glog.android.Message
import java.io.IOException

/**
 * Log record formatter, responsible for formatting {@link LogRecord} to {@link Message}.
 *
 * @param <T> The decoded type
 */
interface Formatter<out T> {

    /**
     * Format a record to message.
     *
     * @param record The log record to format.
     * @return The formatted message.
     */
    fun encodeToMessage(record: LogRecord): Message

    /**
     * The default returns null, so byte encoding is optional and callers must handle null.
     */
    @Throws(IOException::class)
    fun encodeToBytes(record: LogRecord): ByteArray? {
        AppMethodBeat.i(4624630)
        AppMethodBeat.o(4624630)
        return null
    }

    /**
     * The default returns null, meaning no byte decoding is available unless an implementation
     * overrides it.
     */
    @Throws(IOException::class)
    fun decodeFromBytes(buffer: ByteArray): T? {
        AppMethodBeat.i(4802771)
        AppMethodBeat.o(4802771)
        return null
    }
    /**
     * Translate a message.
     *
     * @param message The received message.
     * @return The translated result.
     */
    fun decodeFromMessage(message: Message): T
}
