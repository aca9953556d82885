/*
 * Draws an order's route on a map once the map has loaded and route options have arrived, in
 * whichever order they come. startDrawAirLine and the map-loaded listener both call drawAirline,
 * which draws only when both are present and only once. Markers go through KMPAirlineMarkerHandler
 * and the driver-to-loading-point line through KMPAirlineOverlayHandler. Zoom fitting prefers the
 * line, falls back to markers, and is skipped while the user is moving the map. onDestroy drops
 * the handlers and listeners.
 */
package com.bellelor.map.kmp.airline

import com.bellelor.map.kmp.airline.base.marker.KMPAirlineMarkerHandler
import com.bellelor.map.kmp.airline.base.overlay.KMPAirlineOverlayHandler
import com.bellelor.map.kmp.airline.base.overlay.KMPAirlineOverlayOptions
import com.bellelor.map.kmp.airline.model.KMPAirlineOptions
import com.bellelor.map.kmp.airline.utils.KMPAirlineTrackUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapOperationListener
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnMapLoadedListener
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPRect
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils

/**
 * 订单行程路线管理类
 *
 */
class KMPAirlineManager(mapDelegate: KMPMapDelegate?) {

    /**
     * onDestroy sets this to null, so later calls through it do nothing.
     */
    var mapDelegate: KMPMapDelegate? = mapDelegate

    /**
     * Nullable so onDestroy can release it; safe calls after that are skipped.
     */
    private var markerHandler: KMPAirlineMarkerHandler? = KMPAirlineMarkerHandler()

    private var airlineHandler: KMPAirlineOverlayHandler?= KMPAirlineOverlayHandler()
    // 行程样式配置
    private var airlineOptions: KMPAirlineOptions? = null
    // 装货地位置坐标
    private var loadingLocation: KMPLatLng? = null
    // 地图是否加载完成
    private var isMapLoaded = false
    // 确保marker和overlay只添加一次
    private var hasAddMarkerAndOverlay = false
    // 用户是否可重置地图zoom, 由地图操作手势控制，默认可重置，开始操作地图时不可重置，操作停止后可重置
    private var canResetZoom = true

    // 地图加载监听
    private var mapLoadListener: KMPOnMapLoadedListener = object : KMPOnMapLoadedListener {
        override fun onMapLoaded() {
            if (!(isMapLoaded)){
                KMPLogUtils.offlineLog(TAG,"on map loaded")
                isMapLoaded = true
                drawAirline()
            }
        }
    }

    // 地图手势监听
    private var mapTouchListener: KMPMapOperationListener = object : KMPMapOperationListener{
        override fun onMapOperationStart() {
            canResetZoom = false
        }
        override fun onMapOperationEnd() {
            canResetZoom = true
        }
    }

    /**
     * If mapDelegate is null, no load event ever arrives, so isMapLoaded stays false and nothing
     * is drawn.
     */
    init {
        KMPLogUtils.offlineLog(TAG,"init")
        mapDelegate?.addMapLoadListener(mapLoadListener)
        mapDelegate?.addMapOperationListener(mapTouchListener)
    }

    private fun drawAirline(){
        KMPLogUtils.offlineLog(TAG,"start add airline marker and polyline，" +
            "isMapLoaded:${isMapLoaded}, " +
            "hasAddMarkerAndOverlay:$hasAddMarkerAndOverlay")
        // Example: options set first are skipped because the map is not loaded; the later
        // onMapLoaded draws. Setting the flag first stops a second call from drawing again.
        if (isMapLoaded && !hasAddMarkerAndOverlay && airlineOptions != null){
            hasAddMarkerAndOverlay = true
            markerHandler?.addAirlineMarker(mapDelegate,airlineOptions)
            // Without a valid driver location, no line is drawn and the zoom fits the markers
            // only.
            if (KMPLatLonUtils.isValid(airlineOptions?.driverLocation?.latitude,airlineOptions?.driverLocation?.longitude)){
                val options = KMPAirlineOverlayOptions.create(
                    airlineOptions?.driverLocation,
                    loadingLocation,
                    airlineOptions?.padding)
                // The callback's flag decides whether the markers should refit the zoom after the
                // line is added.
                airlineHandler?.addAirline(mapDelegate,options) { needMoveMapToCenterPoint ->
                    KMPLogUtils.offlineLog(TAG, "is need marker fit zoom:$needMoveMapToCenterPoint")
                    if (needMoveMapToCenterPoint) {
                        // This calls the marker handler directly, so unlike fitMapZoom below it
                        // ignores canResetZoom.
                        markerHandler?.fitMapZoom()
                    }
                }
            } else {
                markerHandler?.fitMapZoom()
            }
        }
    }

    /**
     * 尝试重置地图zoom，
     * 如果有路线时，重置地图zoom为路线，
     * 没有路线时，重置地图zoom为marker
     */
    private fun fitMapZoom() {
        KMPLogUtils.offlineLog(TAG,"fitMapZoom")
        if (canResetZoom){
            // "== true" turns a null handler or null result into false, which falls back to the
            // markers.
            val hasResetZoom = airlineHandler?.fitMapZoom() == true
            if (!hasResetZoom){
                markerHandler?.fitMapZoom()
            }
        } else {
            KMPLogUtils.offlineLog(TAG,"fitMapZoom fail, canResetZoom:$canResetZoom")
        }
    }

    fun onDestroy() {
        markerHandler?.onDestroy()
        airlineHandler?.onDestroy()
        markerHandler = null
        airlineHandler = null
        airlineOptions = null
        loadingLocation = null
        mapDelegate?.removeMapLoadListener(mapLoadListener)
        mapDelegate?.removeMapOperationListener(mapTouchListener)
        mapDelegate = null
        KMPLogUtils.offlineLog(TAG,"on destroy")
    }

    /**
     * 用户角度启动重置zoom
     */
    fun resetZoomByUserAction(){
        // Forced to true so the user's button refits the zoom even if a gesture left it false.
        canResetZoom = true
        KMPAirlineTrackUtils.trackClickResetZoomBtn(airlineOptions?.orderId)
        fitMapZoom()
    }

    /**
     * 开始绘制路线
     */
    fun startDrawAirLine(options: KMPAirlineOptions){
        KMPLogUtils.offlineLog(TAG,"start shows airline")
        airlineOptions = options
        // The first address is the loading point; a null or empty list leaves it null and no line
        // is drawn to it.
        loadingLocation = options.addressLocationList?.firstOrNull()
        drawAirline()
    }

    /**
     * 更新底图padding区域
     */
    fun updatePadding(padding: KMPRect) {
        KMPLogUtils.offlineLog(TAG,"updatePadding:$padding")
        // Before startDrawAirLine, airlineOptions is null, so the padding is not stored, but the
        // overlay still gets it and the zoom is refit.
        if (padding != airlineOptions?.padding) {
            airlineOptions?.padding = padding
            airlineHandler?.updatePadding(padding)
            fitMapZoom()
        }
    }
}
