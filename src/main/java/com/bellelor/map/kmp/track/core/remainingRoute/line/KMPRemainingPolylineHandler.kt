/*
 * Draws one remaining-route polyline on the map and keeps it up to date. drawRoute updates the
 * existing line in place when there is one. Otherwise it builds options from the route, the
 * configured width and traffic textures, and asks the map to add the line asynchronously.
 * addGeneration ties each asynchronous result to the request that made it, so only the newest add
 * becomes currentPolyline. removeRouteLine clears all state and invalidates any pending add, while
 * updateOption supplies the width used by later adds.
 */
package com.bellelor.map.kmp.track.core.remainingRoute.line

import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPPolylineCallBack
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineOptions
import com.bellelor.map.kmp.track.core.remainingRoute.KMPRemainRouteOptions
import com.bellelor.map.kmp.track.core.route.line.KMPRoutePolylineCallback
import com.bellelor.map.kmp.track.core.route.model.KMPNavRouteConfig
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.core.route.utils.KMPNaviRouteUtil
import com.bellelor.map.kmp.track.utils.KMPTrackDiagnosisLogUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 剩余路线折线
 */
class KMPRemainingPolylineHandler(private val dmkMap: KMPMapDelegate?) {


    //当前路线折线
    var currentPolyline: KMPPolylineDelegate? = null

    /**
     * Traffic texture index list computed for the latest add; cleared on removal.
     */
    private var mCurTextureIndexList: Array<Int>? = null

    /**
     * Last route given to drawRoute; it is passed to removeRemindPath when the line is removed.
     */
    private var routeModel: KMPTrackRouteModel? = null

    private var routeOption: KMPRemainRouteOptions? = null

    // Bumped by every add and removal so that only the latest pending add is kept.
    private var addGeneration = 0

    /**
     * Read-only view of currentPolyline.
     */
    val currentRoutePolyline: KMPPolylineDelegate?
        get() = currentPolyline

    //生成路线纹理
    private fun getCustomTextureList(): Array<Int> {
        AppMethodBeat.i(1599954067)
        // Fixed list of five texture ids, set as customTextureList on every newly added line.
        val customTextureList =
            arrayOf(6, 7, 8, 9, 10)
        AppMethodBeat.o(1599954067)
        return customTextureList
    }

    /**
     * 绘制剩余路线
     */
    fun drawRoute(route: KMPTrackRouteModel?, callback: KMPRoutePolylineCallback?) {
        AppMethodBeat.i(4444829)
        // A null route or empty point list leaves the line and all state unchanged, and the
        // callback is never called.
        if (route?.polyline.isNullOrEmpty()) {
            AppMethodBeat.o(4444829)
            return
        }

        // 赋值路线数据
        routeModel = route

        // The update path reuses the existing line: traffic info is passed as is rather than
        // through modifyTrafficData, and the width is not applied again.
        if (currentPolyline != null) {
            currentPolyline?.updatePolyline(
                dmkMap?.mapType,
                route?.polyline?.toTypedArray(),
                route?.trafficInfoList,
                null
            )
            callback?.onRoutePolylineFinish(currentPolyline)
            AppMethodBeat.o(4444829)
            return
        }

        // Uses 8 when there is no option or its width is null.
        val polylineWidth = routeOption?.polylineWidth ?: 8
        val polylineOptions = KMPPolylineOptions().apply {
            points = route?.polyline?.toTypedArray()
            logicDensityWidth = polylineWidth.toDouble()
            drawByTraffic = true
            val trafficData = route?.trafficInfoList
            textureIndexList =
                KMPNaviRouteUtil.modifyTrafficData(trafficData, route?.polyline?.size ?: 0)
                    .also {
                        mCurTextureIndexList = it
                    }
            customTextureList = getCustomTextureList()
            // Placed one below NAV_MAIN_ROUTE_ZINDEX, so this line sits beneath the main route.
            zIndex = KMPNavRouteConfig.NAV_MAIN_ROUTE_ZINDEX - 1
        }

        // currentPolyline stays null until onFinish runs, so drawRoute calls made before then also
        // take this add path. A result superseded by a later draw or removal is taken off the map.
        val generation = ++addGeneration
        dmkMap?.addPolyline(polylineOptions, object : KMPPolylineCallBack {
            override fun onFinish(polyline: KMPPolylineDelegate?) {
                AppMethodBeat.i(573788623)
                // Say two drawRoute calls start before either finishes, taking generations 1 and
                // 2. When 1 finishes, addGeneration is already 2, so its line is removed and only
                // 2's callback fires.
                if (generation != addGeneration) {
                    polyline?.remove()
                    AppMethodBeat.o(573788623)
                    return
                }
                currentPolyline = polyline
                callback?.onRoutePolylineFinish(polyline)
                AppMethodBeat.o(573788623)
            }
        })
        AppMethodBeat.o(4444829)
    }

    /**
     * 移除路线折线
     */
    fun removeRouteLine() {
        AppMethodBeat.i(4829728)
        KMPTrackDiagnosisLogUtils.removeRemindPath(routeModel)
        currentPolyline?.remove()
        currentPolyline = null
        // Incremented so that an add finishing after this removal removes its own line instead of
        // showing it.
        addGeneration++
        routeModel = null
        mCurTextureIndexList = null
        AppMethodBeat.o(4829728)
    }


    /**
     * 更新配置项
     */
    fun updateOption(option: KMPRemainRouteOptions?) {
        // Only later adds read this width; a line already drawn keeps its width.
        this.routeOption = option
    }

    companion object {
        const val TAG = "KMPRemainingPolyline"
    }
}
