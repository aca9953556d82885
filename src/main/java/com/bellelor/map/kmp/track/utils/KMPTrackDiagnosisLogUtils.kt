/*
 * Writes offline diagnosis log lines for track events: route drawing and removal, smoothing input,
 * and order start, update and end. The lines use the package-level TAG
 * "KMPTrackDiagnosisLogUtils". Each companion function only formats its arguments into log text,
 * one line each, or two for queryBackPath. None of them draws, removes or queries anything itself.
 */
package com.bellelor.map.kmp.track.utils

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.utils.KMPSafeList
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder

class KMPTrackDiagnosisLogUtils {

    companion object {
        /**
         * 画轨迹主路线
         */
        fun drawMainPath(route: KMPTrackRouteModel?) {
            KMPLogUtils.offlineLog(TAG, "drawMainPath uuid= ${route?.uuid} pathId=${route?.pathId}")
        }
        
        /**
         * 画轨迹保护路线
         */
        fun drawRemindPath(route: KMPTrackRouteModel?)  {
            KMPLogUtils.offlineLog(TAG, "drawRemindPath uuid=${route?.uuid} pathId=${route?.pathId}")
        }
        
        /**
         * 请求回给后端的轨迹Path
         */
        fun queryBackPath(route: KMPTrackRouteModel?) {
            // Points are joined as "longitude, latitude" pairs separated by ";". A null route or
            // null list prints "null" in its place.
            KMPLogUtils.offlineLog(TAG, "queryBackPath ${route?.uuid} ${route?.polyline?.joinToString(";") { "${it.longitude}, ${it.latitude}"}}")
            KMPLogUtils.offlineLog(TAG, "queryBackPath param ${route?.uuid} ${route?.backupTrackList?.joinToString(";") { "${it.longitude}, ${it.latitude}"}}")
        }

        /**
         * 删除轨迹主路线
         */
        fun removeMainPath(route: KMPTrackRouteModel?) {
            // Unlike the draw calls, a null route writes no line at all.
            if (route == null) return
            KMPLogUtils.offlineLog(TAG, "removeMainPath uuid=${route.uuid} pathId=${route.pathId}")
        }
        
        /**
         * 删除轨迹保护路线
         */
        fun removeRemindPath(route: KMPTrackRouteModel?) {
            if (route == null) return
            KMPLogUtils.offlineLog(TAG, "removeRemindPath uuid=${route.uuid} pathId=${route.pathId}")
        }
        
        /**
         * current:当前轨迹
         * trackDataList:原始轨迹数据
         */
        suspend fun smoothStart(
            current: KMPSmoothData?,
            trackDataList: KMPSafeList<KMPSmoothData>,
        ){
            // The line lists current first, then each item of trackDataList, each followed by a
            // comma. A null current appears as "null,".
            var inputS = "${current?.toLogStr()},"
            trackDataList.forEach { inputS += "${it.toLogStr()}," }
            KMPLogUtils.offlineLog(TAG, "smoothStart $inputS ")
        }

        /**
         * 轨迹开始
         */
        fun trackStart(order: KMPOrder) {
            // The order appears through its toString.
            KMPLogUtils.offlineLog(TAG, "trackStart $order")
        }
        
        /**
         * 订单更新
         */
        fun trackUpdateOrder(order: KMPOrder?) {
            KMPLogUtils.offlineLog(TAG, "trackUpdateOrder $order")
        }

        /**
         * 轨迹结束
         */
        fun trackEnd(order: String) {
            // Takes a String rather than a KMPOrder and logs it as given.
            KMPLogUtils.offlineLog(TAG, "trackEnd $order")
        }
    }
}
