/*
 * Holds one tag's Android and iOS sample rates and status, with defaults.
 */
package com.ellenia.wp.argus.android.performance.performanceconfig.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FilterTag(
    var tag: String?,
    var androidSampleRate: Int? = 0,
    var iosSampleRate: Int? = 0,
    var status: Int? = 1
):Serializable
