/*
 * Generic reply envelope that Gson fills, with the payload carried in data.
 */
package com.ellenia.wp.argus.common

import androidx.annotation.Keep

@Keep
data class OfflineLogResp<T>(
    val code: Int,
    val msg: String?,
    val data: T?,
)
