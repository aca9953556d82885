package com.ellenia.wp.argus.common

import androidx.annotation.Keep

/**
 * The outcome of one log of an upload task, as reported back to the log server.
 */
@Keep
data class LogResultDto(
    val logType: String,
    val taskId: Long,
    var success: Boolean,
    var reason: String,
)
