/*
 * Carries the settings an order page reads: strategy switches, algorithm padding, line width, the
 * user's order role and an optional fixed driver position.
 */
package com.bellelor.map.kmp.track.entry

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPRect

/**
 * 地图参数
 *
 */
class KMPMapOrderBusinessOption {

    /**
     * 业务逻辑开关
     */
    var strategyFlags: Array<Boolean>? =
        arrayOf(true, false, false, false)

    /**
     * 算法需要参数内边距
     */
    var mapLogicDensityPadding = KMPRect.create(0, 0, 0, 0)

    /**
     * 算法需要参数线宽，未设置或不大于 0 时为 8
     */
    var logicDensityWidth: Int? = null
        get() {
            val width = field ?: 0
            return if (width <= 0) 8 else width
        }

    /**
     * 当前用户订单角色
     */
    var userOrderRole: Int? = null

    /**
     * 设置司机固定位置
     */
    var driverLocation: KMPLatLng? = null

    override fun toString(): String {
        // The strategy flags are printed element by element, and line width goes through its
        // getter, so an unset width prints as 8.
        return "KMPMapOrderBusinessOption(strategyFlags=${strategyFlags?.contentToString()}" +
                ", mapPadding=$mapLogicDensityPadding" +
                ", lineWidth=$logicDensityWidth" +
                ", driverLocation=$driverLocation" +
                "), userOrderRole=$userOrderRole"
    }

}
