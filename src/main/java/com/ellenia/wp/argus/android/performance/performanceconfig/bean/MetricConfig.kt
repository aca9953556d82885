/*
 * Groups metric beans in two string-keyed maps plus a string set, all nullable without defaults.
 */
package com.ellenia.wp.argus.android.performance.performanceconfig.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetricConfig(
    var maps: Map<String, MetricBean>?,
    var sets: Set<String>?,
    var tags: Map<String, MetricBean>?) : Serializable
