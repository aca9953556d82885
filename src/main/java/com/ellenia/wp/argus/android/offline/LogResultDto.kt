/*
 * Holds one task's logged outcome; success and reason stay mutable.
 */
package com.ellenia.wp.argus.android.offline

import androidx.annotation.Keep

@Keep
data class LogResultDto(
    val taskId: Long,
    var success: Boolean,
    val key:String,
    var reason: String
)
