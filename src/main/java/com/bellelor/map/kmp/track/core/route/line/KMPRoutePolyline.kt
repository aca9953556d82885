/*
 * Draws a route model on the map delegate as one traffic-coloured polyline and keeps it so that
 * traffic updates can recolour it in place. drawRoute first removes any previous line. It then
 * builds options from the route's points, the width from the last option set by updateOption
 * (default 8), texture indexes derived from traffic info, and a fixed custom texture list. The map
 * reports the new line through a callback. A sequence counter, bumped on every removal, lets a
 * late callback from an older draw discard its line instead of replacing the current one.
 */
package com.bellelor.map.kmp.track.core.route.line

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPPolylineCallBack
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineOptions
import com.bellelor.map.kmp.track.core.route.KMPTrackRouteOption
import com.bellelor.map.kmp.track.core.route.model.KMPNavRouteConfig
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.core.route.utils.KMPNaviRouteUtil
import com.bellelor.map.kmp.track.utils.KMPTrackDiagnosisLogUtils

internal class KMPRoutePolyline(private val dmkMap: KMPMapDelegate?) {
    private var polyline: KMPPolylineDelegate? = null
    private var routeModel: KMPTrackRouteModel? = null
    private var routeOption: KMPTrackRouteOption? = null
    /**
     * Texture indexes of the last drawn route; they are only logged here and are cleared on
     * removal.
     */
    private var mCurTextureIndexList: Array<Int>? = null
    /**
     * Bumped by each removeRouteLine; each draw captures the value so that only the latest draw's
     * callback keeps its polyline.
     */
    private var drawSeq = 0

    companion object {
        const val TAG = "KMPRoutePolyline"
    }

    // 自定义纹理数组
    private fun getCustomTextureList(): Array<Int> {
        // These values go unchanged into the custom texture list of every drawn line.
        val customTextureList = arrayOf(6, 7, 8, 9, 10)
        return customTextureList
    }

    //绘制路线
    fun drawRoute(route: KMPTrackRouteModel?, callback: KMPRoutePolylineCallback?) {
        // Removal bumps drawSeq first, so the captured drawId belongs to this draw and any earlier
        // pending draw becomes stale.
        removeRouteLine()
        val drawId = drawSeq
        // A null or empty route leaves the map without a line; routeModel stays null and the
        // callback is never called.
        if (route?.polyline.isNullOrEmpty()) return
        routeModel = route
        val weight = routeOption?.lineWidth ?: 8
        val options = KMPPolylineOptions().apply {
            points = route?.polyline?.toTypedArray()
            logicDensityWidth = weight.toDouble()
            isDottedLine = true
            drawByTraffic = true
            // Indexes are computed from the route's traffic info and its point count, and are also
            // kept for the log below.
            mCurTextureIndexList = KMPNaviRouteUtil.Companion.modifyTrafficData(
                route?.trafficInfoList, route?.polyline?.size ?: 0
            )
            textureIndexList = mCurTextureIndexList
            customTextureList = getCustomTextureList()
            zIndex = KMPNavRouteConfig.NAV_MAIN_ROUTE_ZINDEX
        }
        KMPLogUtils.offlineLog(
            TAG, "drawRoute points.size=${route?.polyline?.size}," +
                    "textureIndexes=${mCurTextureIndexList?.size}"
        )
        dmkMap?.addPolyline(options, object : KMPPolylineCallBack {
            override fun onFinish(delegate: KMPPolylineDelegate?) {
                // For example, draw A captures 1, then draw B bumps drawSeq to 2 before A
                // finishes; A's callback sees 1 != 2 and removes its own line.
                if (drawId != drawSeq) {
                    delegate?.remove()
                    return
                }
                polyline = delegate
                KMPLogUtils.offlineLog(
                    TAG,
                    "drawMainRouteSuccess,polyline.size=${delegate?.points?.size}"
                )
                // Only the current draw reaches the caller, and the delegate passed on may be
                // null.
                callback?.onRoutePolylineFinish(delegate)
            }
        })
    }

    // 移除路线
    fun removeRouteLine() {
        // The counter moves even when nothing was drawn, which invalidates any draw still waiting
        // on the map.
        drawSeq++
        KMPTrackDiagnosisLogUtils.Companion.removeMainPath(routeModel)
        polyline?.remove()
        polyline = null
        routeModel = null
        mCurTextureIndexList = null
    }

    // 更新交通信息
    fun updateTrafficInfo(model: KMPTrackRouteModel?) {
        // Traffic for a route with another uuid is ignored; only the drawn route is recoloured.
        if (model?.uuid != routeModel?.uuid) {
            return
        }
        KMPLogUtils.offlineLog(TAG, "update trafficInfo get points")
        // The points already on the map line are reused, so the new texture indexes match the
        // drawn point count.
        val originalPoints = polyline?.points
        if (originalPoints.isNullOrEmpty()) {
            return
        }
        val trafficInfoList = model?.trafficInfoList
        // Without traffic info, the existing colours are kept.
        if (trafficInfoList.isNullOrEmpty()) {
            return
        }
        // 2. 更新纹理索引，根据新的交通状况重新上色
        val newTextureIndexList = KMPNaviRouteUtil.Companion.modifyTrafficData(
            model?.trafficInfoList, originalPoints.size
        )
        KMPLogUtils.offlineLog(
            TAG, "update trafficInfo points.size=${originalPoints.size}," +
                    "textureIndexes=${newTextureIndexList.size}"
        )
        // 3. 更新polyline
        polyline?.updatePolyline(
            mapType = dmkMap?.mapType,
            points = originalPoints,
            textureIndexes = newTextureIndexList,
            customTextureList = null
        )
    }

    /**
     * Set as soon as drawRoute accepts a route, while currentRoutePolyline stays null until the
     * map's onFinish arrives.
     */
    val currentRoute: KMPTrackRouteModel?
        get() = routeModel

    val currentRoutePolyline: KMPPolylineDelegate?
        get() = polyline

    fun updateOption(option: KMPTrackRouteOption?) {
        this.routeOption = option
    }

}
