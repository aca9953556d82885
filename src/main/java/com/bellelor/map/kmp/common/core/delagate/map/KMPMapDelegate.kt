/*
 * Declares the map operations that a concrete map implementation must supply, using only the
 * shared KMP model types. Markers, polylines, weather overlays and screen-to-coordinate conversion
 * hand their results to a callback parameter instead of returning them, so callers must not assume
 * the result exists when the call returns. Listeners are registered and unregistered through add
 * and remove pairs that take the same listener type. The class holds no state of its own, and all
 * behaviour lives in subclasses.
 */
package com.bellelor.map.kmp.common.core.delagate.map

import com.bellelor.map.kmp.common.core.delagate.map.model.KMPCameraPosition
import com.bellelor.map.kmp.common.core.delagate.map.model.KMPLocationStyle
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerOptions
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineOptions
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayOptions
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.common.core.model.KMPPoint
import com.bellelor.map.kmp.common.core.model.KMPRect

abstract class KMPMapDelegate {
    abstract fun clear()

    abstract fun setRotateGesturesEnabled(enabled: Boolean)

    abstract fun setScrollGesturesEnabled(enabled: Boolean)

    abstract fun setTiltGesturesEnabled(enabled: Boolean)

    abstract fun setZoomGesturesEnabled(enabled: Boolean)

    abstract fun addPolyline(options: KMPPolylineOptions?, callBack: KMPPolylineCallBack?)

    /**
     * The array is declared with out variance and nullable elements, so arrays of non-null
     * KMPLatLng can be passed and any entry may be null.
     */
    abstract fun zoomFitMap(latLng: Array<out KMPLatLng?>, padding: KMPRect?, zoomAnimDuration: Int, defaultZoom: Int)

    abstract fun setMyLocationEnabled(enabled: Boolean)

    abstract fun setMyLocationStyle(myLocationStyle: KMPLocationStyle?)

    abstract fun fromScreenLocation(point: KMPPoint?, callBack: LatLngCallBack?)

    abstract fun addMarker(options: KMPMarkerOptions?, callBack: KMPMarkerCallBack?)

    abstract fun addOnMyLocationChangeListener(listener: KMPMapLocationListener?)

    abstract fun removeOnMyLocationChangeListener(listener: KMPMapLocationListener?)

    abstract val cameraPosition: KMPCameraPosition?

    abstract fun removeOnCameraChangeListener(listener: KMPOnCameraChangeListener?)

    abstract fun addOnCameraChangeListener(listener: KMPOnCameraChangeListener?)

    abstract val mapType: KMPMapType

    abstract fun addMapLoadListener(listener: KMPOnMapLoadedListener?)

    abstract fun removeMapLoadListener(listener: KMPOnMapLoadedListener?)

    abstract fun addMapOperationListener(listener: KMPMapOperationListener?)

    abstract fun removeMapOperationListener(listener: KMPMapOperationListener?)

    abstract fun addWeatherOverlay(
        options: KMPWeatherOverlayOptions?,
        callback: KMPWeatherOverlayCallback?
    )

    abstract fun showRoadConditions(show: Boolean)

}
