/*
 * Turns LogRecords into either a protobuf OnlineLog.Log byte array or a glog Message, and turns
 * those two forms back into OnlineLog.Log. Both encode paths first cap the message text at
 * TRUNCATED_LIMIT_LENGTH characters, or at the larger BYPASS_TRUNCATED_LIMIT_LENGTH for bypass
 * tags. An over-long text is replaced by a note that carries its original length and its head. The
 * companion holds level and status conversions between the logger's Level, glog's Message.Level
 * and the protobuf enums. Only encodeToBytes reads the record's sequence number and extras.
 */
package com.ellenia.wp.argus.android.online

import com.ellenia.wp.argus.android.logger.Formatter
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.logger.LogRecord
import com.ellenia.wp.argus.android.online.auto.AutoEventTracking
import com.ellenia.wp.argus.online.model.OnlineLog
import com.ellenia.wp.argus.online.model.OnlineLog.Log
import com.ellenia.wp.argus.online.model.OnlineLog.Log.BizStatus.BIZ_DEFAULT
import com.ellenia.wp.argus.online.model.OnlineLog.Log.LogLevelType
import glog.android.Glog
import glog.android.Message

/**
 * 将log record转换为[Message]/pb byte array。
 */
class OnlinePbFormatter : Formatter<Log> {

    /**
     * Unknown inputs fail in different ways here: the Message.Level conversions throw,
     * Level.toOnlinePbLevel falls back to INFO, and the Int conversion yields Level.NONE.
     */
    companion object {

        /**
         * Only the five real levels map; any other Level, such as NONE, throws
         * IllegalStateException, so encodeToMessage fails for such records.
         */
        private fun Level.toMessageLevel(): Message.Level {
            return when (this) {
                Level.VERBOSE -> Message.Level.VERBOSE
                Level.DEBUG -> Message.Level.DEBUG
                Level.INFO -> Message.Level.INFO
                Level.WARN -> Message.Level.WARN
                Level.ERROR -> Message.Level.ERROR
                else -> {
                    throw IllegalStateException("illegal level:$this")
                }
            }
        }

        /**
         * The same five-way mapping onto protobuf levels; anything else throws
         * IllegalStateException.
         */
        private fun Message.Level.toOnlinePbLevel(): OnlineLog.Log.LogLevelType {
            return when (this) {
                Message.Level.VERBOSE -> OnlineLog.Log.LogLevelType.VERBOSE
                Message.Level.DEBUG -> OnlineLog.Log.LogLevelType.DEBUG
                Message.Level.INFO -> OnlineLog.Log.LogLevelType.INFO
                Message.Level.WARN -> OnlineLog.Log.LogLevelType.WARN
                Message.Level.ERROR -> OnlineLog.Log.LogLevelType.ERROR
                else -> {
                    throw IllegalStateException("illegal level:$this")
                }
            }
        }


        //OnlineLog转Level
        fun Int.onlinePbLevelToLevel(): Level = when (this) {
            // Matches against each enum's wire number, so a stored LogLevelType.WARN.number
            // decodes to WARN, and an unknown number gives Level.NONE.
            LogLevelType.VERBOSE.number -> Level.VERBOSE
            LogLevelType.DEBUG.number -> Level.DEBUG
            LogLevelType.INFO.number -> Level.INFO
            LogLevelType.WARN.number -> Level.WARN
            LogLevelType.ERROR.number -> Level.ERROR
            else -> Level.NONE
        }

        fun BizStatus.toPbBizStatus(): OnlineLog.Log.BizStatus {
            // Matched by numeric value, not by name: forNumber returns null for a value the
            // protobuf enum lacks, and that surfaces as AssertionError.
            return OnlineLog.Log.BizStatus.forNumber(this.value) ?: throw AssertionError()
        }

        fun LogStatus.toPbLogStatus(): OnlineLog.Log.LogStatus {
            // LogStatus uses the same numeric matching; an unmatched value throws AssertionError.
            return OnlineLog.Log.LogStatus.forNumber(this.value) ?: throw AssertionError()
        }

        /**
         * 输入Level，根据Level得到对应的OnlineLog的LogLevelType.
         */
        fun Level.toOnlinePbLevel(): LogLevelType = when (this) {
            // Unlike toMessageLevel, levels outside these five, such as NONE, fall back to INFO
            // instead of throwing.
            Level.VERBOSE -> LogLevelType.VERBOSE
            Level.DEBUG -> LogLevelType.DEBUG
            Level.INFO -> LogLevelType.INFO
            Level.WARN -> LogLevelType.WARN
            Level.ERROR -> LogLevelType.ERROR
            else -> LogLevelType.INFO
        }

    }

    override fun encodeToBytes(record: LogRecord): ByteArray? {
        // An explicit LogStatus extra wins. A missing or wrongly typed extra falls back to
        // LOG_FAIL for ERROR records and LOG_DEFAULT otherwise, so a WARN record without the extra
        // gets LOG_DEFAULT.
        val logStatus = (record.getExtra("argus.log.online.extra.key.LOG_STATUS", null) as? LogStatus)?.toPbLogStatus()
            ?: if (record.level == Level.ERROR) OnlineLog.Log.LogStatus.LOG_FAIL else OnlineLog.Log.LogStatus.LOG_DEFAULT
        val builder = Log.newBuilder().apply {
            pid = record.processId
            // Thread id and millis are stored as decimal strings, so thread id 42 becomes "42".
            tid = record.threadId.toString()
            tag = record.tag
            msg = record.message
            timestamp = record.millis.toString()
            logLevel = record.level.toOnlinePbLevel()
            sequence = record.sequenceNum
            // A missing or non-String biz id becomes the empty string; a missing BizStatus extra
            // becomes BIZ_DEFAULT.
            bizId = record.getExtra("argus.log.online.extra.key.BIZ_ID", null) as? String ?: ""
            bizStatus = (record.getExtra("argus.log.online.extra.key.BIZ_STATUS", null) as? BizStatus)?.toPbBizStatus()
                ?: BIZ_DEFAULT
            // this. is required because the local val logStatus shadows the builder property
            // inside apply.
            this.logStatus = logStatus
        }
        // Built before the length check; this array is returned as is when no truncation is needed
        // and is discarded otherwise.
        val log = builder.build().toByteArray()
        //notice:
        // 进行截断处理
        val truncatedLimit =
            if (record.tag.startsWith(BYPASS_TAG_PREFIX) || record.tag === AutoEventTracking.NETWORK_METRICS.tag()) {
                BYPASS_TRUNCATED_LIMIT_LENGTH
            } else {
                TRUNCATED_LIMIT_LENGTH
            }
        Glog.getSingleLogLimit()
        // Length is counted in String chars, not encoded bytes. A 20000-char message under a
        // normal tag exceeds 12288, so it becomes the note with size 20000, limit 12288 and its
        // first 12288 chars, which leaves the result longer than the limit by the note's wording.
        return if (builder.msg.length > truncatedLimit) {
            val oldMsgLength = builder.msg.length
            val oldMsg = builder.msg
            val outForPre5kMsg = oldMsg.substring(0, truncatedLimit)
            val newMsg =
                "This log's size:$oldMsgLength exceed limit:$truncatedLimit, Argus Sdk truncate its message to [$outForPre5kMsg...]"
            // Reuses the same builder, so every other field set above is kept and only msg is
            // replaced.
            val finalLog = builder.apply {
                msg = newMsg
            }.build().toByteArray()
            finalLog
        } else {
            log
        }
    }

    override fun encodeToMessage(record: LogRecord): Message {
        val message = run {
            // Applies the same limit choice and truncation as encodeToBytes to the raw message
            // text before any protobuf encoding; only the note's wording differs.
            var oldMsg = record.message
            //notice:
            // 进行截断处理
            val truncatedLimit =
                if (record.tag.startsWith(BYPASS_TAG_PREFIX) || record.tag === AutoEventTracking.NETWORK_METRICS.tag()) {
                    BYPASS_TRUNCATED_LIMIT_LENGTH
                } else {
                    TRUNCATED_LIMIT_LENGTH
                }
            Glog.getSingleLogLimit()
            oldMsg = if (oldMsg.length > truncatedLimit) {
                val oldMsgLength = oldMsg.length
                val outForPre5kMsg = oldMsg.substring(0, truncatedLimit)
                val newMsg = "This log's message size:$oldMsgLength exceed limit:$truncatedLimit" +
                    ", Argus Sdk truncate its message to [$outForPre5kMsg...]"
                newMsg
            } else {
                oldMsg
            }
            oldMsg
        }
        // The sequence number and extras are not passed; the last three arguments are fixed as two
        // empty strings and -1.
        return Message(
            record.level.toMessageLevel(),
            record.tag,
            message,
            record.millis.toString(),
            record.processId,
            record.threadId.toString(),
            "",
            "",
            -1
        )
    }

    override fun decodeFromBytes(buffer: ByteArray): Log? {
        // Protobuf parseFrom throws InvalidProtocolBufferException on malformed bytes rather than
        // returning null.
        return Log.parseFrom(buffer)
    }

    override fun decodeFromMessage(message: Message): Log {
        // Only pid, tid, tag, msg, timestamp, level and sequence are filled; biz id, biz status
        // and log status keep their protobuf defaults.
        return Log.newBuilder().apply {
            pid = message.OOo0
            tid = message.OO0O
            tag = message.OOO0
            msg = message.OOoO
            timestamp = message.OOoo
            logLevel = message.OOOo.toOnlinePbLevel()
            sequence = message.OOOO
        }.build()
    }

}
