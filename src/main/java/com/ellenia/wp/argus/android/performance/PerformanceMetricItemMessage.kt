package com.ellenia.wp.argus.android.performance

import androidx.collection.ArrayMap

/**
 * 指标数据日志上报
 */
interface PerformanceMetricItemMessage {
    /**
     * Summary指标上报
     *
     * @param name      name
     * @param value     value
     * @param labelMap  labelMap
     * @param extra     extra
     */
    fun summary(
        name : String ,
        value: Float  ,
        labelMap: Map<String, String>? = ArrayMap(),
        extra :String ?= ""

    )

    /**
     * Page指标上报
     *
     * @param page
     */
    fun page(
        page :Page
    )

    /**
     * launch指标上报
     *
     * @param launch
     */
    fun launch (
        launch: Launch
    )

    /**
     * network指标上报
     *
     * @param network
     */
    fun network (
        network: Network
    )

    /**
     * Counter指标上报
     *
     * @param name
     * @param value
     * @param labelMap
     * @param extra
     */
    fun counter (
        name : String ,
        value: Float  ,
        labelMap: Map<String, String>? = ArrayMap(),
        extra :String ?= ""

    )

    /**
     * BizCode指标上报
     *
     * @param name
     * @param code
     * @param host
     * @param path
     * @param extra
     */
    fun bizCode(
        name: String,
        code: String,
        host: String,
        path: String,
        extra: String ? = ""
    )

}

// Launch, Network and Page, the records this interface takes, stand in Launch.kt, Network.kt and Page.kt.
