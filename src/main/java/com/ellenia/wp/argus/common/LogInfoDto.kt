package com.ellenia.wp.argus.common

import androidx.annotation.Keep

/**
 * One log that an upload task asks for: its type ([FileReaderWrapper.LogType] or an external
 * type) and a time of the day it covers, in epoch milliseconds.
 */
@Keep
data class LogInfoDto(
    val taskId: Long,
    val logType: String,
    val logTime: Long,
)
