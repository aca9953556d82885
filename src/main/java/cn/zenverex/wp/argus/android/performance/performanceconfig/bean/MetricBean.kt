/*
 * Holds one metric's configuration record as a serializable data class.
 */
package cn.zenverex.wp.argus.android.performance.performanceconfig.bean

import java.io.Serializable

/**
 * Only description lacks a default, so it must always be passed; isHitSample defaults to true.
 */
data class MetricBean(
    var id: Int? = 0,          /* 指标ID */
    var appClassify: String? = "",   /* 所属类别 */
    var metricName: String? = "",   /* 指标英文名称 */
    var metricSampleRate: Int? = 0,    /* 指标样本率 */
    var description: String?,   /* 指标描述信息 */
    var isDeleted: Int? = 0,
    /* 是否删除 */
    var updatedAt: String? = "",    /* 记录数据修改时间 */
    var createdAt: String? = "",    /* 记录数据创建时间 */
    var isHitSample: Boolean? = true  /* 是否命中样本 */
) : Serializable
