package com.ellenia.wp.argus.common

import androidx.annotation.Keep

/**
 * The body that reports the outcomes of an upload task's logs.
 */
@Keep
data class RepostResultDto(
    val userId: String,
    val appId: String,
    val platform: String,
    val logResults: List<LogResultDto>,
)
