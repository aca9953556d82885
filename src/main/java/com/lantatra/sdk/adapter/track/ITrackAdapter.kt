package com.lantatra.sdk.adapter.track

import androidx.collection.ArrayMap

interface ITrackAdapter {

    /**
     * Defaults let callers pass only a name, but explicit nulls still reach implementations.
     */
    fun reportCounter(name: String, labelMap: Map<String, String>? = ArrayMap(), extra: String? = "")

    /**
     * 计时器
     * @param eventName 事件名
     * @param withTimeValue 所需时间-单位是ms
     */
    fun reportKeyName(eventName: String, withTimeValue: Float)

    /**
     * 非法JS上报
     * @param jsName 出错的js名字
     * @param withKey 上报的异常key
     * @param withErrorParams 错误参数的JSON字符串
     */
    fun reportExceptionWithJSName(
        jsName: String,
        withKey: String,
        withErrorParams: String
    )

    fun reportThrowable(e: Throwable)
}
