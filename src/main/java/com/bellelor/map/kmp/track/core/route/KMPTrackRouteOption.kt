/*
 * Mutable set of settings for track route display and backup route queries, with a default for
 * every field. toString prints all fields and expands strategyFlags with contentToString, so the
 * log shows the flag values rather than an array reference.
 */
package com.bellelor.map.kmp.track.core.route

import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy

class KMPTrackRouteOption {

    var driverFid : String?= null

    /**
     * THIRD_PARTY is also what KMPBackupRouteManager falls back to for any strategy other than MT
     * and DMK.
     */
    var backupStrategy = KMPBackupRouteStrategy.THIRD_PARTY

    var orderId: String? = null

    var orderStatus : Int = -1

    // 是否展示波浪线
    var needPolyline: Boolean = false

    // 是否展示实时路况探测
    var needTrafficInfo: Boolean = false

    // 波浪线更新间隔
    var refreshTrafficInfoInterval: Int? = null

    // 线路宽度
    var lineWidth: Int? = null

    //AK
    var appId: String? = null 

    //司机运力平台类型
    var transportPlatformType: String? = null

    //司机身份角色
    var driverIdRole: String? = null

    // 算路策略，长度为4
    var strategyFlags: Array<Boolean>? = null
    override fun toString(): String {
        return "KMPTrackRouteOption(driverFid=$driverFid, backupStrategy=$backupStrategy, orderId=$orderId, orderStatus=$orderStatus, needPolyline=$needPolyline, needTrafficInfo=$needTrafficInfo, refreshTrafficInfoInterval=$refreshTrafficInfoInterval, lineWidth=$lineWidth, appId=$appId, transportPlatformType=$transportPlatformType, driverIdRole=$driverIdRole, strategyFlags=${strategyFlags?.contentToString()})"
    }


}
