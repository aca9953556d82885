/*
 * Pairs a host with its sample rate, defaulting to empty and zero.
 */
package com.ellenia.wp.argus.android.performance.performanceconfig.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HostSampleBean(
    var host: String? = "",
    var sampleRate: Int? = 0
):Serializable
