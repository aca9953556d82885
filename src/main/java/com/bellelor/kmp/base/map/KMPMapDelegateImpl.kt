/*
 * Adapts an HLLMap instance to the KMPMapDelegate interface used by shared code. The init block
 * registers touch, camera and location listeners on the map, and each event is passed on to a list
 * of KMP listeners. Coordinates are run through the optional convertDelegate, which uses getLatLng
 * for values leaving the map and setLatLng for values going into it. The map-load hook is attached
 * when the first load listener is added, and its outcome is stored in onMapLoadedFinish so later
 * subscribers still hear about it. zoomFitMap either centres on one point with a padding offset or
 * fits several points into bounds, and it has a separate skip-if-unchanged path for MAP_TYPE_BD.
 */
package com.bellelor.kmp.base.map

import android.graphics.Point
import android.view.MotionEvent
import com.bellelor.kmp.base.map.marker.KMPMarkerDelegateImpl
import com.bellelor.kmp.base.map.overlay.KMPWeatherOverlayImpl
import com.bellelor.kmp.base.map.polyline.KMPPolylineDelegateImpl
import com.bellelor.kmp.base.util.KMPDisplayUtil
import com.bellelor.kmp.base.util.KMPMapLatLngConvertDelegate
import com.bellelor.map.kmp.base.util.KMPConvertUtil.Companion.cameraPositionToKMP
import com.bellelor.map.kmp.base.util.KMPConvertUtil.Companion.kmpToLatLng
import com.bellelor.map.kmp.base.util.KMPConvertUtil.Companion.kmpToLocationStyle
import com.bellelor.map.kmp.base.util.KMPConvertUtil.Companion.kmpToPolylineOptions
import com.bellelor.map.kmp.base.util.KMPConvertUtil.Companion.kmpToRect
import com.bellelor.map.kmp.base.util.KMPConvertUtil.Companion.latLngToKMP
import com.bellelor.map.kmp.base.util.KMPConvertUtil.Companion.mapTypeToKMP
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapLocationListener
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapOperationListener
import com.bellelor.map.kmp.common.core.delagate.map.KMPMarkerCallBack
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnCameraChangeListener
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnMapLoadedListener
import com.bellelor.map.kmp.common.core.delagate.map.KMPPolylineCallBack
import com.bellelor.map.kmp.common.core.delagate.map.KMPWeatherOverlayCallback
import com.bellelor.map.kmp.common.core.delagate.map.LatLngCallBack
import com.bellelor.map.kmp.common.core.delagate.map.model.KMPCameraPosition
import com.bellelor.map.kmp.common.core.delagate.map.model.KMPLocationStyle
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerOptions
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineOptions
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayOptions
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPPoint
import com.bellelor.map.kmp.common.core.model.KMPRect
import com.wellaria.zenverex.map.CameraUpdateFactory
import com.wellaria.zenverex.map.HLLMap
import com.wellaria.zenverex.map.common.model.LatLng
import com.wellaria.zenverex.map.common.model.MapType
import com.wellaria.zenverex.map.common.util.GsonUtils2
import com.wellaria.zenverex.map.common.util.HLLMapUtils
import com.wellaria.zenverex.map.model.CameraPosition
import map.sdk.MapLogger

/**
 * When convertDelegate is null, every coordinate passes between KMP and HLLMap types without
 * conversion.
 */
class KMPMapDelegateImpl(val hllMap: HLLMap, val convertDelegate: KMPMapLatLngConvertDelegate?) : KMPMapDelegate() {
    //地图加载完成回调
    private var onMapLoadedListenerList = mutableListOf<KMPOnMapLoadedListener?>()

    //地图加载完成
    var onMapLoadedFinish = false

    //地图状态回调
    private var onMapOperationListenerList = mutableListOf<KMPMapOperationListener?>()

    //底图状态回调
    private var onCameraChangeListenerList = mutableListOf<KMPOnCameraChangeListener?>()

    //定位变化回调
    private var mapLocationListenerList = mutableListOf<KMPMapLocationListener?>()
    private val TAG = "KMPMapDelegateImpl"

    //地图加载完成监听
    private val onMapLoadListener = object : HLLMap.OnMapLoadedListener {
        override fun onMapLoaded() {
            // The flag is set before listeners are notified, so a listener that checks
            // onMapLoadedFinish during its own callback already sees true.
            onMapLoadedFinish = true
            for (listener in onMapLoadedListenerList) {
                listener?.onMapLoaded()
            }
        }

        // A failed load leaves onMapLoadedFinish false, so neither existing nor later listeners
        // receive any load callback.
        override fun onMapLoadedFail() {}
    }

    //屏幕触摸监听
    private val onMapTouchListener = HLLMap.OnMapTouchListener { event ->
        for (onMapOperationListener in onMapOperationListenerList) {
            // Only ACTION_DOWN and ACTION_UP are passed on, as start and end; moves, cancels and a
            // null event notify nothing.
            if (event?.action == MotionEvent.ACTION_DOWN) {
                onMapOperationListener?.onMapOperationStart()
            }
            if (event?.action == MotionEvent.ACTION_UP) {
                onMapOperationListener?.onMapOperationEnd()
            }
        }
    }

    //地图相机变化监听
    private val onCameraChangeListener = object : HLLMap.OnCameraChangeListener {
        override fun onCameraChange(cameraPosition: CameraPosition?) {
            // The converted centre is written back into the SDK's CameraPosition before the KMP
            // copy is made; if there is no delegate or it returns null, the original centre is
            // kept.
            convertDelegate?.getLatLng(cameraPosition?.centerPoint)?.let { cameraPosition?.centerPoint = it }
            val kmpPosition = cameraPositionToKMP(cameraPosition)
            for (listener in onCameraChangeListenerList) {
                listener?.onCameraChange(kmpPosition)
            }
        }

        override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
            // Same in-place centre conversion as onCameraChange, so change and finish events
            // report centres in the same coordinate form.
            convertDelegate?.getLatLng(cameraPosition?.centerPoint)?.let { cameraPosition?.centerPoint = it }
            val kmpPosition = cameraPositionToKMP(cameraPosition)
            for (listener in onCameraChangeListenerList) {
                listener?.onCameraChangeFinish(kmpPosition)
            }
        }

        // This overload does nothing; start events reach KMP listeners only through the overload
        // that carries a reason.
        override fun onCameraChangeStart(cameraPosition: CameraPosition?) {}

        override fun onCameraChangeStart(cameraPosition: CameraPosition?, reason: Int) {
            for (listener in onCameraChangeListenerList) {
                // Listeners get true only when reason is exactly 1 and false for any other value.
                listener?.onCameraChangeStart(reason == 1)
            }
        }
    }

    //地图定位变化监听
    private val mapLocationListener =
        HLLMap.OnMyLocationChangeListener { location ->
            var latLng = location?.latLng
            // Falls back to the raw location when there is no delegate or the delegate returns
            // null; a null location still produces a callback built from latLngToKMP(null).
            latLng = convertDelegate?.getLatLng(latLng) ?: latLng
            for (listener in mapLocationListenerList) {
                listener?.onMapLocationUpdate(latLngToKMP(latLng))
            }
        }

    /**
     * The load listener is not registered here; addMapLoadListener attaches it on demand.
     */
    init {
        hllMap.addOnMapTouchListener(onMapTouchListener)
        hllMap.addOnCameraChangeListener(onCameraChangeListener)
        hllMap.addOnMyLocationChangeListener(mapLocationListener)
    }

    override fun addMapLoadListener(listener: KMPOnMapLoadedListener?) {
        MapLogger.instance.logInfoOffline(TAG, "addMapLoadListener: list=${onMapLoadedListenerList.size}")
        // Runs whenever the list is empty, so the SDK load listener is set again after all
        // listeners have been removed and a new one is added.
        if (onMapLoadedListenerList.isEmpty()) hllMap.setOnMapLoadedListener(onMapLoadListener)
        if (!onMapLoadedListenerList.contains(listener)) {
            onMapLoadedListenerList.add(listener)
        }
        // Fires even when the listener was already in the list, so adding the same listener twice
        // after load calls it twice.
        if (onMapLoadedFinish) listener?.onMapLoaded()
    }

    override fun addMapOperationListener(listener: KMPMapOperationListener?) {
        if (!onMapOperationListenerList.contains(listener)) {
            onMapOperationListenerList.add(listener)
        }
    }

    /**
     * Null options are reported through the callback as null; otherwise the marker wrapper is
     * built and returned synchronously.
     */
    override fun addMarker(options: KMPMarkerOptions?, callBack: KMPMarkerCallBack?) {
        if (options == null) {
            callBack?.onFinish(null)
            return
        }
        callBack?.onFinish(KMPMarkerDelegateImpl(hllMap, options, convertDelegate))
    }

    override fun addOnCameraChangeListener(listener: KMPOnCameraChangeListener?) {
        if (!onCameraChangeListenerList.contains(listener)) {
            onCameraChangeListenerList.add(listener)
        }
    }

    override fun addOnMyLocationChangeListener(listener: KMPMapLocationListener?) {
        if (!mapLocationListenerList.contains(listener)) {
            mapLocationListenerList.add(listener)
        }
    }

    override fun addPolyline(options: KMPPolylineOptions?, callBack: KMPPolylineCallBack?) {
        val polylineOptions = kmpToPolylineOptions(options)
        // Points are converted into the map's coordinates with setLatLng; a point is dropped only
        // if the result is null both from the delegate and as a raw value.
        val convertedPoints = polylineOptions?.points?.mapNotNull { latLng ->
            convertDelegate?.setLatLng(latLng) ?: latLng
        }
        // If no points remain after conversion, the options keep the point list produced by
        // kmpToPolylineOptions.
        if (!convertedPoints.isNullOrEmpty()) {
            polylineOptions?.setPoints(ArrayList(convertedPoints))
        }
        val polyline = hllMap.addPolyline(polylineOptions)
        callBack?.onFinish(KMPPolylineDelegateImpl(polyline, convertDelegate))
    }

    override fun addWeatherOverlay(options: KMPWeatherOverlayOptions?, callback: KMPWeatherOverlayCallback?) {
        // Unlike addMarker, missing type or intensity returns without invoking the callback at
        // all.
        if (options?.type == null || options.intensity == null) return
        callback?.onFinish(KMPWeatherOverlayImpl(hllMap, options))
    }

    override fun clear() {
        hllMap.clear()
    }

    override fun fromScreenLocation(point: KMPPoint?, callBack: LatLngCallBack?) {
        if (point == null) {
            callBack?.onFinish(null)
            return
        }
        // The KMP point is in dp and is converted to pixels before the projection lookup, because
        // the projection works in screen pixels.
        var result: LatLng? = hllMap.projection.fromScreenLocation(
            Point(KMPDisplayUtil.dpToPx(point.x), KMPDisplayUtil.dpToPx(point.y))
        )

        result = convertDelegate?.getLatLng(result) ?: result
        callBack?.onFinish(latLngToKMP(result))
    }

    /**
     * Conversion here happens on the KMP centre through getKMPLatLng, whereas the camera listeners
     * convert the SDK centre with getLatLng.
     */
    override val cameraPosition: KMPCameraPosition? get() {
        var result = cameraPositionToKMP(hllMap.cameraPosition)
        result?.let { position ->
            convertDelegate?.getKMPLatLng(position.centerPoint)?.let { position.centerPoint = it }
        }
        return result
    }

    override val mapType get() = mapTypeToKMP(hllMap.mapSource)

    override fun removeMapLoadListener(listener: KMPOnMapLoadedListener?) {
        // Removing listeners only changes the local lists; the listeners registered on hllMap stay
        // attached.
        onMapLoadedListenerList.remove(listener)
    }

    override fun removeMapOperationListener(listener: KMPMapOperationListener?) {
        onMapOperationListenerList.remove(listener)
    }

    override fun removeOnCameraChangeListener(listener: KMPOnCameraChangeListener?) {
        onCameraChangeListenerList.remove(listener)
    }

    override fun removeOnMyLocationChangeListener(listener: KMPMapLocationListener?) {
        mapLocationListenerList.remove(listener)
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        hllMap.isMyLocationEnabled = enabled
    }

    override fun setMyLocationStyle(myLocationStyle: KMPLocationStyle?) {
        kmpToLocationStyle(myLocationStyle)?.let {  hllMap.setMyLocationStyle(it)}
    }

    override fun setRotateGesturesEnabled(enabled: Boolean) {
        hllMap.uiSettings?.setRotateGesturesEnabled(enabled)
    }

    override fun setScrollGesturesEnabled(enabled: Boolean) {
        hllMap.uiSettings?.setScrollGesturesEnabled(enabled)
    }

    override fun setTiltGesturesEnabled(enabled: Boolean) {
        hllMap.uiSettings?.isTiltGesturesEnabled = enabled
    }

    override fun setZoomGesturesEnabled(enabled: Boolean) {
        hllMap.uiSettings?.setZoomGesturesEnabled(enabled)
    }

    override fun showRoadConditions(show: Boolean) {
        hllMap.isTrafficEnabled = show
    }

    /**
     * Both fields are used only by the MAP_TYPE_BD branch of zoomFitMap and are written only in
     * its animation completion callback.
     */
    private var lastMapCenter: LatLng? = null //上次地图中心点
    private var lastMapTarget: LatLng? = null
    override fun zoomFitMap(latLng: Array<out KMPLatLng?>, padding: KMPRect?, zoomAnimDuration: Int, defaultZoom: Int) {
        // Each KMP point is mapped to the SDK type, then converted with setLatLng, and null
        // results are dropped.
        val coordinateList = (latLng.map { kmpToLatLng(it) }
            .let { latLngList ->
                latLngList.mapNotNull { latLng ->
                    convertDelegate?.setLatLng(latLng) ?: latLng
                }
            })
        val hllPadding = kmpToRect(padding)
        // An empty list returns before logging, and the camera is not moved.
        if (coordinateList.isEmpty()) return
        MapLogger.instance.logInfoOffline(
            TAG,
            "zoomFitMap: latLng=${GsonUtils2.toJson2(coordinateList)},padding=${hllPadding},zoomAnimDuration=${zoomAnimDuration},defaultZoom=${defaultZoom}"
        )
        if (coordinateList.size == 1) {
            var mapPaddingBottom = 0
            var mapPaddingLeft = 0
            if (hllPadding != null) {
                // The offset is half the padding span on each axis, using integer division: left
                // 0, right 101, top 40, bottom 200 gives mapPaddingLeft 50 and mapPaddingBottom
                // 80.
                mapPaddingBottom = (hllPadding.bottom - hllPadding.top) / 2
                mapPaddingLeft = (hllPadding.right - hllPadding.left) / 2
            }
            if (hllMap.mapSource != MapType.MAP_TYPE_BD) {
                // Two immediate moves: first centre and zoom, then a pixel scroll that shifts the
                // point by the padding offset.
                hllMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinateList[0], defaultZoom.toFloat()))
                hllMap.moveCamera(CameraUpdateFactory.scrollBy(mapPaddingLeft.toFloat(), mapPaddingBottom.toFloat()))
            } else { //百度地图：中心点和缩放级别未变化时跳过移动
                try {
                    val cameraPosition = hllMap.cameraPosition
                    val nowMapCenter = cameraPosition?.centerPoint
                    // If the current position or centre is unavailable, the skip test is bypassed
                    // and the animation always runs.
                    if (cameraPosition != null && nowMapCenter != null) {
                        // The skip test compares against the center recorded after the last offset
                        // scroll and against the last requested point. The zoom must also already
                        // equal defaultZoom.
                        if (nowMapCenter.isSamePoint(lastMapCenter) && coordinateList[0].isSamePoint(lastMapTarget) && hllMap.cameraPosition?.zoom == defaultZoom.toFloat())
                            return
                    }
                    // The scroll and the recording of lastMapCenter and lastMapTarget happen only
                    // after the animation completes, so a call made mid-animation compares against
                    // values from the previous completed move.
                    hllMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinateList[0], defaultZoom.toFloat())) {
                        hllMap.moveCamera(CameraUpdateFactory.scrollBy(mapPaddingLeft.toFloat(), mapPaddingBottom.toFloat()))
                        lastMapCenter = hllMap.cameraPosition?.centerPoint
                        lastMapTarget = coordinateList[0]
                    }
                    // Logged right after the animation starts, not when it finishes.
                    MapLogger.instance.logInfoOffline(TAG, "zoomFitMap: baidu move")
                } catch (err: Exception) {
                    // SDK exceptions in this branch are logged and swallowed, and the method then
                    // returns normally.
                    MapLogger.instance.logInfoOffline(TAG, "zoomFitMap: baidu err=$err")
                }
            }
            return
        }
        // With two or more points, the camera fits their bounds inside hllPadding over
        // zoomAnimDuration; defaultZoom is not used on this path.
        hllMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                HLLMapUtils.getLatLngBounds(coordinateList),
                hllPadding
            ), zoomAnimDuration.toLong(), null
        )
    }
}
