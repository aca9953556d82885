/*
 * Mutable holder for one route result: its ids, time, length, duration, polyline, optional traffic
 * values and backup or cached flags. Every field has a default, so callers can fill it in piece by
 * piece.
 */
package com.bellelor.map.kmp.track.core.route.model

import com.bellelor.map.kmp.common.core.model.KMPLatLng

class KMPTrackRouteModel {

    var pathId: String? = null
    // 路线结果的唯一码
    var uuid: String = ""

    var dataTime: Int = 0 // 数据时间戳
    var distance: Double = 0.0  // 路线长度
    var duration: Int = 0   // 预计耗时

    // 路线 polyline
    var polyline: List<KMPLatLng>? = null
    // 是否有路况信息
    var hasTrafficInfo: Boolean = false


    var trafficInfoList: Array<Int>? = null

    var isBackUpPath: Boolean = false
    var isCachePath: Boolean = false // 是否是缓存的路线

    // 用于存储备用路线
    var backupTrackList: List<KMPLatLng>? = null

    /**
     * Prints only the sizes of polyline and trafficInfoList, but prints every backup point, so a
     * long backup track gives a long string.
     */
    override fun toString(): String {
        return "KMPTrackRouteModel(pathId=$pathId, uuid='$uuid', dataTime=$dataTime, distance=$distance, duration=$duration, polyline=${polyline?.size},hasTrafficInfo=$hasTrafficInfo, trafficInfoList=${trafficInfoList?.size}, isBackUpPath=$isBackUpPath, isCachePath=$isCachePath, backupTrackList=${backupTrackList?.toTypedArray()?.contentToString()})"
    }
}
