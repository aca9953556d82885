/*
 * Mutable configuration for loading and smoothing an order's track. It holds order and driver
 * identifiers, the route line width, whether the track is polled, an external data delegate, and
 * choices for the backup route and heading.
 */
package com.bellelor.map.kmp.track.data

import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy

/**
 * 轨迹数据配置类
 *
 */
class KMPTrackOptions {

    var orderUuid:String = ""//订单唯一标识
    var orderDisplayId:String = ""//订单显示ID
    var lineWidth: Int? = null  // 地图画路线宽度
    var appId: String? = null
    var driverIdRole: String? = null//司机id
    /**
     * Vehicle category is kept as a string and defaults to "0".
     */
    var orderVehicleCategory: String = "0"//车类型
    var userOrderRole: Int? = null
    var isLoopTrack: Boolean = true//是否调用轨迹: true调用 false 不调用
    var driverFid: String? = ""//司机fid
    var trackDataDelegate: KMPTrackDataDelegate? = null//外部数据提供方
    var onlySmooth: Boolean = false
    var transportPlatformType: String? = null
    var usedServerTrackAngleForBack: Boolean = false//回源时直接使用服务端角度
    var usedLastTrackForBackRoute: Boolean = false
    var fromScene: String = ""//from (scene不能为空)
    var orderStartime = 0//订单开始行程时间
    var orderStatus = 0//订单状态
    /**
     * Defaults to the THIRD_PARTY backup route strategy unless the caller sets another.
     */
    var backupStrategy = KMPBackupRouteStrategy.THIRD_PARTY
    var strategyFlags: Array<Boolean>? = null  // 用于传递策略标志位
}
