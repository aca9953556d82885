package com.bellelor.map.kmp.track.base.driverless.model

import kotlinx.serialization.Serializable

/**
 * 算路接口返回的单个路线结果
 */
@Serializable
class KMPDriverlessMTResult() {
    // 路线长度
    var distance = 0.0

    // 路线时长
    var duration = 0

    // 路线id
    var pathId: String? = null

    // 算路路段策略
    var channel: String? = null

    // 路线中包含的收费路段长度
    var tollDistance = 0

    // 路线包含的红绿灯个数
    var trafficLights = 0

    // 分段导航路段
    var steps: Array<Step?>? = null

    /**
     * 分段路段信息
     */
    @Serializable
    class Step {
        // 分段路段的距离
        var distance = 0

        // 分段路段消耗时间
        var duration = 0

        // 分段的polyline
        var polyline: String? = null
    }
}
