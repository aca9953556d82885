package com.ellenia.wp.argus.common

import androidx.annotation.Keep

/**
 * Where one log file is to be put: the signed upload address that the log server gives.
 */
@Keep
data class OssDto(
    val url: String,
)
