/*
 * Draws a curved line on a map between a driver location and a loading location, then fits the
 * camera to it. addAirline stores the map and options and checks that a line is possible and that
 * the two points are far enough apart; it then calls drawAirline and fitMapZoom. drawAirline puts
 * the computed points in airlinePoints, which fitMapZoom reads later. The first draw adds a
 * polyline asynchronously, and later draws update that polyline in place. When nothing is drawn,
 * the caller is told through needFitZoom(true). onDestroy removes the polyline and drops the map
 * reference.
 */
package com.bellelor.map.kmp.airline.base.overlay

import com.bellelor.map.kmp.airline.utils.KMPAirlineUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPPolylineCallBack
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineOptions
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPRect
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils

const val TAG = "KMPAirlineOverlayHandler"
const val MIN_DISTANCE_FOR_LINE = 20.0

class KMPAirlineOverlayHandler {
    private var airPolylineDelegate: KMPPolylineDelegate? = null
    private var lineOptions: KMPAirlineOverlayOptions? = null
    private var mapDelegate: KMPMapDelegate? = null
    private var airlinePoints: List<KMPLatLng>? = null
    private var isAddingPolyline = false

    /**
     * Recomputes the curve from the current lineOptions on every call, so airlinePoints always
     * holds the newest points, even when the draw itself is skipped.
     */
    private fun drawAirline() {
        val driverLatLng = lineOptions?.driverLocation
        val orderAddressLatLng = lineOptions?.loadingLocation
        val pointCount = lineOptions?.pointCount
        airlinePoints = KMPAirlineUtils.getCurveLinePoints(
            driverLatLng, orderAddressLatLng, pointCount, lineOptions?.arcRatio, 0
        )

        // On empty points, any polyline drawn earlier is left unchanged, and fitMapZoom will then
        // return false.
        if (airlinePoints.isNullOrEmpty()) {
            KMPLogUtils.offlineLog(TAG, "draw airline fail, calculate arc line point is empty")
            return
        }

        KMPLogUtils.offlineLog(TAG, "start draw airline")

        if (airPolylineDelegate == null) {
            // While an add is still pending, a second call only refreshes airlinePoints and
            // returns. The callback then applies those points, so only one polyline is created.
            if (isAddingPolyline) {
                return
            }
            isAddingPolyline = true
            val polyLineOptions = KMPPolylineOptions().apply {
                points = airlinePoints?.toTypedArray()
                logicDensityWidth = 5.0
                simplifyEnabled = false
                strokeColorHex = "#FF4B5BFF"
            }
            // Keeps a reference to the list sent with the add. The callback compares it by
            // identity to detect a newer list assigned while the add was running.
            val addedPoints = airlinePoints
            mapDelegate?.addPolyline(polyLineOptions,object : KMPPolylineCallBack {
                override fun onFinish(polyline: KMPPolylineDelegate?) {
                    isAddingPolyline = false
                    airPolylineDelegate = polyline
                    // A draw skipped while this add ran gets its newer points now.
                    airlinePoints?.takeIf { it !== addedPoints }?.let {
                        polyline?.updatePolyline(mapDelegate?.mapType, it.toTypedArray(), null, null)
                    }
                }
            })
            return
        }

        // Once a polyline exists, each redraw updates its points in place rather than adding
        // another line.
        airPolylineDelegate?.updatePolyline(
            mapDelegate?.mapType, airlinePoints?.toTypedArray(), null, null
        )
    }

    /**
     * 添加线路, 添加直接会触发重绘操作
     */
    fun addAirline(map: KMPMapDelegate?, options: KMPAirlineOverlayOptions, needFitZoom: (Boolean) -> Unit) {
        this.mapDelegate = map
        this.lineOptions = options

        // Each early return in this method leaves any existing polyline as it is and reports true
        // to needFitZoom.
        if (!options.canAddAirline) {
            needFitZoom.invoke(true)
            KMPLogUtils.offlineLog(TAG, "add airline fail, driver location Or order address is empty")
            return
        }

        // 当司机到装货地距离过近时直接返回
        val driverLatLng = options.driverLocation
        if (driverLatLng == null || !KMPLatLonUtils.isValid(driverLatLng.latitude, driverLatLng.longitude)) {
            KMPLogUtils.offlineLog(TAG, "add airline fail, driver location is invalid")
            needFitZoom.invoke(true)
            return
        }
        val orderAddressLatLng = options.loadingLocation
        val distance = driverLatLng.distanceTo(orderAddressLatLng)
        KMPLogUtils.offlineLog(TAG, "add air line, distance is $distance")

        // For example, a distance of 15 is below 20, so no line is drawn.
        if (distance < MIN_DISTANCE_FOR_LINE) {
            KMPLogUtils.offlineLog(TAG, "add airline fail, distance is $distance")
            needFitZoom.invoke(true)
            return
        }

        KMPLogUtils.offlineLog(TAG, "add airline options:$options")
        drawAirline()
        fitMapZoom()
    }

    /**
     * Returns true only when a zoom was requested. It uses the padding currently stored in
     * lineOptions, so updatePadding takes effect on the next call.
     */
    fun fitMapZoom(): Boolean {
        KMPLogUtils.offlineLog(TAG, "fit map zoom")
        if (lineOptions?.canAddAirline == false || airlinePoints.isNullOrEmpty()) {
            KMPLogUtils.offlineLog(TAG, "fit map zoom fail, airline points is null or can not add air line:${lineOptions?.canAddAirline}")
            return false
        }

        mapDelegate?.zoomFitMap(
            airlinePoints?.toTypedArray() ?: emptyArray(),
            lineOptions?.padding,
            200,
            16
        )
        return true
    }

    fun onDestroy() {
        KMPLogUtils.offlineLog(TAG, "on destroy remove air line")
        // addAirline can be called again afterwards, and because the delegate is null it will add
        // a new polyline.
        airPolylineDelegate?.remove()
        airPolylineDelegate = null
        airlinePoints = null
        mapDelegate = null
    }

    /**
     * Only changes the stored padding and does not move the camera. A null padding is ignored.
     */
    fun updatePadding(padding: KMPRect?) {
        if (padding == null) {
            KMPLogUtils.offlineLog(TAG, "update padding is null")
            return
        }
        lineOptions?.padding = padding
    }
}
