/*
 * Holds the online monitoring configuration as a nullable, serializable list of filter tags.
 */
package com.ellenia.wp.argus.android.performance.performanceconfig.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OnlineConfigBean(
        var filterTags : List<FilterTag>?
): Serializable
