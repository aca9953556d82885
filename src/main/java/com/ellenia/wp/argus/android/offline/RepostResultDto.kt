/*
 * Payload pairing user, app and platform identifiers with a list of per-log results.
 */
package com.ellenia.wp.argus.android.offline

import androidx.annotation.Keep

@Keep
data class RepostResultDto(
    val userId: String,
    val appId: String,
    val platform: String,
    val logResults: List<LogResultDto>
)
