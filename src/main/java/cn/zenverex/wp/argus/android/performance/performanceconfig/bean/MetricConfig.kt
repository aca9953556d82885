/*
 * Wraps a nullable map from string keys to metric records.
 */
package cn.zenverex.wp.argus.android.performance.performanceconfig.bean

import java.io.Serializable

data class MetricConfig(
    var maps: Map<String, MetricBean>?
) : Serializable
