/*
 * Decides whether a smoothed position may erase the travelled part of a route line, and applies
 * that erase to the polyline it is given. updateEraseLine is the only entry point. It rejects
 * invalid data, routes that are too long, index rollbacks on the same route and repeats of the
 * same point. It then hands off to updatePoint for DMK maps or to updateLine for other maps.
 * lastPosition is kept across calls and set after each accepted erase, so positions for one route
 * must arrive in travel order, and reset clears it.
 */
package com.bellelor.map.kmp.track.core.erase

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPSpecialPoint
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.track.core.route.utils.KMPNaviRouteUtil
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 轨迹擦除管理器
 */
class KMPEraseManager(private var dmkMap: KMPMapDelegate?) {

    private val TAG = "KMPEraseManager"
    /**
     * Last accepted position, or null before the first erase and after reset; its route uuid and
     * mmIdx are compared against each new position to detect rollbacks and repeats.
     */
    private var lastPosition: KMPSmoothData? = null
    /**
     * Limit on the points left from mmIdx to the end of the route; at or above this count no erase
     * is done.
     */
    private val maxErasePointCount = 10000;

    /**
     * 使用线擦除
     */
    private fun updateLine(data: KMPSmoothData, polyline: KMPPolylineDelegate) {
        AppMethodBeat.i(4592157)
        if (data.remainLineList.isNullOrEmpty()) {
            AppMethodBeat.o(4592157)
            return
        }
        val traffics = data.trackRouteModel?.trafficInfoList
        // modifyTrafficData is given the number of points in remainLineList, the same list passed
        // to updatePolyline, so the traffic data is built for the shortened line.
        val trafficData = KMPNaviRouteUtil.modifyTrafficData(traffics, data.remainLineList?.size ?: 0)
        polyline.updatePolyline(
            dmkMap?.mapType,
            data.remainLineList,
            trafficData,
            null
        )
        AppMethodBeat.o(4592157)
    }

    /**
     * 使用点替换线
     */
    private fun updatePoint(position: KMPSmoothData, polyline: KMPPolylineDelegate) {
        AppMethodBeat.i(1064834678)
        val specialPoint = KMPSpecialPoint()
        specialPoint.index = position.mmIdx
        specialPoint.coordinate = KMPLatLng.create(position.lat, position.lon)
        polyline.updatePolyline(dmkMap?.mapType, null, null, specialPoint)
        lastPosition?.let {
            // A jump of more than one index on the same route uuid is only logged, and the erase
            // still goes ahead; for example, a last mmIdx of 4 and a new one of 7 logs.
            if (specialPoint.index - it.mmIdx > 1 && it.trackRouteModel?.uuid == position.trackRouteModel?.uuid) {
                KMPLogUtils.offlineLog(TAG, "erase exception updatePoint" + position + "   lastPosition " + this.lastPosition)
            }
        }
        lastPosition = position
        AppMethodBeat.o(1064834678)
    }

    /**
     * 更新擦除路线
     */
    fun updateEraseLine(position: KMPSmoothData?, polyline: KMPPolylineDelegate?) {
        AppMethodBeat.i(4493193)
        val mapType: KMPMapType? = dmkMap?.mapType
        val points = position?.trackRouteModel?.polyline
        val uuid = position?.trackRouteModel?.uuid
        // Logs and returns when the position is null, the uuid is blank, mmIdx is negative, the
        // route has no points, there is no target polyline, or isCanErase is false.
        if (position == null || uuid.isNullOrEmpty() || position.mmIdx < 0 || points.isNullOrEmpty() || polyline == null || position.isCanErase.not()) {
            KMPLogUtils.offlineLog(TAG, "It is not legal to erase data$position")
            AppMethodBeat.o(4493193)
            return
        }
        // Counts the points still ahead: with 12000 points and mmIdx 1500 that is 10500, so
        // nothing is erased.
        if ((points.size - position.mmIdx) >= maxErasePointCount) {
            KMPLogUtils.info(TAG, " generateDrawPoints points count > 10000, isSmooth = ")
            AppMethodBeat.o(4493193)
            return
        }
        val lastPointIdx = lastPosition?.mmIdx ?: -1
        // A rollback only counts within the same route uuid, so a new route with a lower mmIdx is
        // accepted; with no lastPosition the index is -1 and this never triggers.
        if (lastPointIdx > position.mmIdx && uuid == lastPosition?.trackRouteModel?.uuid) {
            KMPLogUtils.offlineLog(TAG, "eraseRouteLine erase index rollback")
            AppMethodBeat.o(4493193)
            return
        }
        // Skips only when the uuid and mmIdx match and isSamePoint also holds; the same index with
        // a moved point still erases.
        if (lastPointIdx == position.mmIdx && uuid == lastPosition?.trackRouteModel?.uuid && position.isSamePoint(lastPosition)) {
            KMPLogUtils.offlineLog(TAG, "eraseRouteLine position is same")
            AppMethodBeat.o(4493193)
            return
        }
        if (mapType == KMPMapType.MAP_TYPE_DMK) {
            //DMK 地图使用点擦除，其他地图使用线擦除
            this.updatePoint(position, polyline)
        } else {
            this.updateLine(position, polyline)
        }

        // Recorded after either branch, so the next call is checked against this position.
        lastPosition = position
        AppMethodBeat.o(4493193)
    }

    /**
     * Clears lastPosition, so the next call gets no rollback or repeat check.
     */
    fun reset() {
        this.lastPosition = null
    }
}
