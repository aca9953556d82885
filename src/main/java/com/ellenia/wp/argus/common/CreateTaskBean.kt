/*
 * Immutable holder of four task-identifying strings; @Keep protects it from shrinking.
 */
package com.ellenia.wp.argus.common

import androidx.annotation.Keep

@Keep
data class CreateTaskBean(
    val userId: String,
    val appId:String,
    val platform: String,
    val taskKey: String,
)
