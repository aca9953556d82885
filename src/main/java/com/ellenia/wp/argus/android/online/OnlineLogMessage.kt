package com.ellenia.wp.argus.android.online

import kotlin.DeprecationLevel

private const val TAG = "RealOnlineLogMessage"

/**
 * tag and message are nullable, so every implementation must accept null for both.
 * DeprecationLevel.ERROR makes any call to bizId, bizStatus or logStatus fail to compile.
 */
public interface OnlineLogMessage {

    /**
     * Verbose-level message
     *
     * @param tag tag of this line of log;
     * @param message message to log.
     */
    fun v(tag: String?, message: String?)

    /**
     * Debug-level message
     *
     * @param tag tag of this line of log;
     * @param message message to log.
     */
    fun d(tag: String?, message: String?)

    /**
     * Info-level message
     *
     * @param tag tag of this line of log;
     * @param message message to log.
     */
    fun i(tag: String?, message: String?)

    /**
     * Warn-level message
     *
     * @param tag tag of this line of log;
     * @param message message to log.
     */
    fun w(tag: String?, message: String?)

    /**
     * Error-level message
     *
     * @param tag tag of this line of log;
     * @param message message to log.
     */
    fun e(tag: String?, message: String?)

    /**
     * set business id.
     */
    @Deprecated(message = "unsupported", level = DeprecationLevel.ERROR)
    fun bizId(id: String?): OnlineLogMessage

    /**
     * set status of bizId.
     */
    @Deprecated(message = "unsupported", level = DeprecationLevel.ERROR)
    fun bizStatus(status: BizStatus?): OnlineLogMessage

    /**
     * set status of logging
     */
    @Deprecated(message = "unsupported", level = DeprecationLevel.ERROR)
    fun logStatus(status: LogStatus?): OnlineLogMessage
}

/**
 * These public const values are inlined into callers at compile time. Changing one needs every
 * dependent module rebuilt, or old and new keys will differ.
 */
const val LOG_EXTRA_KEY_BIZ_ID = "argus.log.online.extra.key.BIZ_ID"

const val LOG_EXTRA_KEY_BIZ_STATUS = "argus.log.online.extra.key.BIZ_STATUS"

const val LOG_EXTRA_KEY_LOG_STATUS = "argus.log.online.extra.key.LOG_STATUS"
