/*
 * Holds mutable settings for the remaining-route line, which callers set after construction.
 * KMPRemainingPolylineHandler reads polylineWidth from these settings and falls back to 8 when the
 * option or the width is null. Defaults apply until a field is assigned, and backupRouteStrategy
 * always stays non-null.
 */
package com.bellelor.map.kmp.track.core.remainingRoute

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 轨迹线配置
 */
class KMPRemainRouteOptions {

    /**
     * 轨迹线最后位置
     */
    var routeLastLocation: KMPLatLng? = null

    /**
     * 路单信息
     */
    var order: KMPOrder? = null

    /**
     * Printed by toString; not read anywhere else in this class.
     */
    var appId: String? = null

    var userOrderRole: Int? = null

    /**
     * 策略列表
     */
    var strategyFlags: Array<Boolean>? = arrayOf(true, false, false, false)         // 策略

    /**
     * 备份路线策略，默认 DMK
     */
    var backupRouteStrategy: KMPBackupRouteStrategy = KMPBackupRouteStrategy.DMK
        set(value) {
            // The setter only stores the value, wrapped in the AppMethodBeat calls, and changes no
            // other field.
            AppMethodBeat.i(1847752499)
            field = value
            AppMethodBeat.o(1847752499)
        }

    /**
     * 剩余线路宽度
     */
    var polylineWidth: Int? = 8

    /**
     * 是否绘制路线折线
     */
    var needDrawRoute: Boolean = true

    /**
     * The init block only pairs the AppMethodBeat calls; all fields keep their declared defaults.
     */
    init {
        AppMethodBeat.i(4808495)
        AppMethodBeat.o(4808495)
    }

    override fun toString(): String {
        AppMethodBeat.i(4601982)
        // Includes the identity text from Any.toString, and leaves out strategyFlags,
        // backupRouteStrategy and polylineWidth.
        val description = "KMPRemainRouteOptions:" + super.toString() +
                ", routeLastLocation:" + routeLastLocation +
                ", order:" + order +
                ", appId:" + appId +
                ", userOrderRole:" + userOrderRole +
                ", needDrawRoute:" + needDrawRoute
        AppMethodBeat.o(4601982)
        return description
    }
}
