package com.ellenia.wp.argus.android.logger

import android.os.Looper
import android.os.Process
import androidx.collection.ArrayMap
import com.ellenia.wp.foundation.Foundation
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * Log record.
 *
 * @constructor Creates a new log record.  Threads and processes can be specified.
 *
 * @param level THe log record's level.
 * @param tag The log record's tag.
 * @param message The message of the log record.
 * @param threadId The ID of the thread which requests logging.
 * @param processId The ID of the process which requests logging.
 * @param millis The wall-clock time at which this event occurred in UTC.
 * @param extras This record's extras, may be null or empty.
 */
data class LogRecord(
        val level: Level,
        val tag: String,
        val message: String,
        val threadId: Long,
        val processId: Int,
        val millis: Long,
        val extras: ArrayMap<String, Any>?
) {

    /**
     * Declared outside the primary constructor, so equals and hashCode ignore it, and copy()
     * resets it to 0.
     */
    var sequenceNum: Int = 0

    init {
        AppMethodBeat.i(4839576)
        AppMethodBeat.o(4839576)
    }

    /**
     * Creates a new log record. All extras will be null.
     */
    constructor(level: Level, tag: String, message: String) : this(
            level,
            tag,
            message,
            if (Looper.getMainLooper().thread === Thread.currentThread()) -1L else Thread.currentThread().id,
            PID,
            Foundation.getWPFTime().currentTimeMillis(),
            null
    ) {
        // Main-thread records use threadId -1 and other threads use their own id. The time comes
        // from Foundation's clock.
        AppMethodBeat.i(2014655947)
        AppMethodBeat.o(2014655947)
    }

    /**
     * Creates a new log record.
     * It will use default thread ID (-1) when it is in the main(UI) thread, otherwise use
     * current thread ID; use current process ID and time.
     *
     * @param extras The attached extras map.
     */
    constructor(level: Level, tag: String, message: String, extras: ArrayMap<String, Any>) : this(
            level,
            tag,
            message,
            if (Looper.getMainLooper().thread === Thread.currentThread()) -1L else Thread.currentThread().id,
            PID,
            Foundation.getWPFTime().currentTimeMillis(),
            extras
    ) {
        AppMethodBeat.i(4586876)
        AppMethodBeat.o(4586876)
    }


    /**
     * Returns defaultValue when extras is null, the key is absent, or it maps to null.
     */
    fun getExtra(key: String, defaultValue: Any?): Any? {
        AppMethodBeat.i(716542421)
        val value = if (extras == null) null else extras[key]
        val result = value ?: defaultValue
        AppMethodBeat.o(716542421)
        return result
    }

    /**
     * Level and tag are left out of this text.
     */
    override fun toString(): String {
        AppMethodBeat.i(4328338)
        val result = "(message='$message', threadId=$threadId, processId=$processId, millis=$millis, extras=$extras, sequenceNum=$sequenceNum)"
        AppMethodBeat.o(4328338)
        return result
    }


    /**
     * Compares every primary-constructor field, so records that differ only in sequenceNum are
     * equal. Extras are compared with map equality.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(1649070)
        if (this === other) {
            AppMethodBeat.o(1649070)
            return true
        }

        if (other !is LogRecord) {
            AppMethodBeat.o(1649070)
            return false
        }

        if (level != other.level) {
            AppMethodBeat.o(1649070)
            return false
        }
        if (tag != other.tag) {
            AppMethodBeat.o(1649070)
            return false
        }
        if (message != other.message) {
            AppMethodBeat.o(1649070)
            return false
        }
        if (threadId != other.threadId) {
            AppMethodBeat.o(1649070)
            return false
        }
        if (processId != other.processId) {
            AppMethodBeat.o(1649070)
            return false
        }
        if (millis != other.millis) {
            AppMethodBeat.o(1649070)
            return false
        }
        if (extras != other.extras) {
            AppMethodBeat.o(1649070)
            return false
        }
        AppMethodBeat.o(1649070)
        return true
    }


    /**
     * Uses the same fields as equals so equal records hash alike, and null extras contribute 0.
     */
    override fun hashCode(): Int {
        AppMethodBeat.i(4477140)
        var result = level.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + threadId.hashCode()
        result = 31 * result + processId
        result = 31 * result + millis.hashCode()
        result = 31 * result + (extras?.hashCode() ?: 0)
        AppMethodBeat.o(4477140)
        return result
    }


    companion object {
        /**
         * Read once when the class loads, so every record in the process shares this value.
         */
        private val PID = Process.myPid()
    }
}
