/*
 * Response envelope holding a code, a message and a nullable performance payload.
 */
package cn.zenverex.wp.argus.android.performance.performanceconfig.bean

import java.io.Serializable

data class PerformanceResponse(var code: Int?, var msg: String?, var data: PerformanceBean?) :
    Serializable
