/*
 * Serializable holder for a nullable result code, message and PerformanceBean payload, kept from
 * shrinking by Keep.
 */
package com.ellenia.wp.argus.android.performance.performanceconfig.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PerformanceResponse(var code:Int?,
                               var msg:String?,
                               var data:PerformanceBean? ):Serializable
