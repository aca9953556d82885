/*
 * Holds one metric's sample rate, record fields and hit flag; every field has a default except
 * description, which callers must pass.
 */
package com.ellenia.wp.argus.android.performance.performanceconfig.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetricBean(
    var id: Int? = 0,
    var appClassify: String? = "",
    var metricName: String? = "",
    var metricSampleRate: Int? = 0,
    var description: String?,
    var isDeleted: Int? = 0,
    var updatedAt: String? = "",
    var createdAt: String? = "",
    var isHitSample: Boolean? = true
):Serializable
