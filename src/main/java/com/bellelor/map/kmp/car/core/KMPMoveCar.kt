/*
 * Animates a car marker along a route on a map. create stores the map, a mutable copy of the route
 * and the options. start runs a loop on a background scope: every TIME_INTERVAL ms it switches to
 * the main dispatcher and calls move. move takes the next route point, splits the leg into short
 * steps with createMoveCarTrack, and passes one step per tick to updateCar. updateCar places,
 * rotates and shows or hides the marker. onPause and onResume toggle isPause to gate the loop, and
 * onDestroy sets isStop, removes the marker and cancels the scope.
 */
package com.bellelor.map.kmp.car.core

import com.bellelor.map.kmp.car.utils.KMPCarLatLngUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPMarkerCallBack
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerOptions
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

class KMPMoveCar {

    private val TAG = "MoveCar"

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. onDestroy cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private var dmkMap: KMPMapDelegate? = null
    private var carMarker: KMPMarkerDelegate? = null
    var polyline: MutableList<KMPLatLng>? = null

    /**
     * Step length, in the units KMPCarLatLngUtils.getDistance returns. Each leg is cut into pieces
     * about this long.
     */
    private val DISTANCE_INTERVAL: Double = 2.00000000000001E-6
    /**
     * Milliseconds between ticks, so the car advances about one step per 20 ms.
     */
    private val TIME_INTERVAL: Long = 20

    /**
     * Steps of the current leg not yet shown. It starts empty, so the first move call pulls a leg
     * from polyline.
     */
    private var currentLatLngList: MutableList<KMPLatLng>? = mutableListOf()
    /**
     * The last shown position. It is the start of the next leg and the origin for the heading.
     */
    private var lastLatLng: KMPLatLng? = null

    private var options: KMPCarOptions? = null

    // Splits the segment between two positions into evenly spaced intermediate points
    private fun createMoveCarTrack(currentLanLang: KMPLatLng?, nextLatLng: KMPLatLng?): MutableList<KMPLatLng> {
        val latLngList = mutableListOf<KMPLatLng>()
        KMPLogUtils.offlineLog(TAG, "nextLatLng$nextLatLng")
        // With no target point the list is empty, and move shows nothing this tick.
        if (nextLatLng == null) {
            return latLngList
        }
        KMPLogUtils.offlineLog(TAG, "currentLanLang$currentLanLang")
        // With no previous position the car jumps straight to the first point.
        if (currentLanLang == null) {
            latLngList.add(nextLatLng)
            return latLngList
        }
        val distance = KMPCarLatLngUtils.getDistance(nextLatLng, currentLanLang)
        if (distance > DISTANCE_INTERVAL) {
            // Example: if distance is 5 × DISTANCE_INTERVAL, count is 5. The loop adds points at i
            // = 1 to 4, and nextLatLng is the fifth. This gives five equal lat/lng steps,
            // interpolated linearly in degrees.
            val count = max(1, (distance / DISTANCE_INTERVAL).toInt())
            val latInterval = (nextLatLng.latitude - currentLanLang.latitude) / count
            val lngInterval = (nextLatLng.longitude - currentLanLang.longitude) / count
            for (i in 1 until count) {
                latLngList.add(KMPLatLng.create(currentLanLang.latitude + latInterval * i, currentLanLang.longitude + lngInterval * i))
            }
            latLngList.add(nextLatLng)
        } else {
            latLngList.add(nextLatLng)
        }

        KMPLogUtils.offlineLog(TAG, "createMoveCarTrack${latLngList.size}")

        return latLngList
    }


    private fun getAngle(currentLanLang: KMPLatLng?, nextLatLng: KMPLatLng?): Double {
        if (currentLanLang != null && nextLatLng != null) {
            return KMPLatLonUtils.getAngle(currentLanLang, nextLatLng)
        }
        // -1.0 means no heading, and updateCar then leaves the marker's rotation unchanged.
        return -1.0
    }

    private fun move() {
        // A local copy lets the null and empty checks smart-cast the mutable property.
        var currentLatLngList = currentLatLngList
        if (currentLatLngList.isNullOrEmpty()) {
            val polyline = polyline
            if (polyline.isNullOrEmpty()) {
                return
            }
            // The route shrinks as each point is consumed.
            val nextLatLng = this.polyline?.removeFirstOrNull()
            currentLatLngList = createMoveCarTrack(lastLatLng, nextLatLng)
            this.currentLatLngList = currentLatLngList
        }

        if (currentLatLngList.isNullOrEmpty()) {
            return
        }
        // Only one step is consumed per tick, and this sets the car's speed.
        val nextLatLng = currentLatLngList.removeFirstOrNull()
        if (nextLatLng != null) {
            updateCar(nextLatLng,getAngle(lastLatLng,nextLatLng))
        }
        lastLatLng = nextLatLng

    }

    private fun updateCar(position: KMPLatLng?,angle: Double) {
        if (position != null && !isStop) {
            if (carMarker != null) {
                carMarker?.position = position
                if (angle != -1.0) {
                    carMarker?.rotateAngle = angle
                }
                val cameraPosition = dmkMap?.cameraPosition


                // The marker is hidden when the camera position is null or the zoom is not above
                // limitZoom. limitZoom defaults to 0.0 without options.
                carMarker?.visible = (cameraPosition != null && cameraPosition.zoom > (options?.limitZoom ?: 0.0))

            } else {
                val markerOptions = KMPMarkerOptions()
                    .apply {
                        this.position = position
                        // Anchors of 0.5 center the icon on the position, so rotation turns it
                        // about its middle.
                        this.anchorU = 0.5
                        this.anchorV = 0.5
                        this.zIndex = 5
                        iconId = 1
                        if (angle != -1.0) {
                            rotateAngle = angle
                        }
                    }
                KMPLogUtils.offlineLog(TAG, "  addMarker= dmkMap is null ${dmkMap ==null}")
                // The marker arrives asynchronously in onFinish. Until then carMarker stays null,
                // so later ticks reach this branch again.
                dmkMap?.addMarker(markerOptions, object : KMPMarkerCallBack() {
                    override fun onFinish(marker: KMPMarkerDelegate?) {
                        KMPLogUtils.offlineLog(TAG, "  addMarker onFinish$marker")
                        carMarker = marker
                    }
                })
            }
        } else {
            KMPLogUtils.offlineLog(TAG, "updateCar fail, position:$position, isStop:$isStop")
        }
    }


    private var isPause: Boolean = false
    private var isStop: Boolean = false
    fun onDestroy() {
        KMPLogUtils.offlineLog(TAG, "onStop")
        isStop = true
        carMarker?.remove()
        carMarker = null
        polyline = null
        currentLatLngList =null
        scope.cancel()
        dmkMap =null
    }

    fun onPause() {
        KMPLogUtils.offlineLog(TAG, "onPause")
        isPause = true
    }

    fun onResume() {
        KMPLogUtils.offlineLog(TAG, "onResume")
        isPause = false
    }


    fun start() {
        scope.launch {
            while (true) {
                // The loop ends on stop or cancellation. Paused ticks skip move but still wait.
                if (isStop || !isActive) return@launch
                if (!isPause) {
                    // Marker and map calls run on the main thread.
                    withContext(Dispatchers.Main) {
                        // isActive is checked again after the dispatch, so move is skipped if the
                        // scope was cancelled while waiting.
                        if (isActive) {
                            move()
                        }
                    }
                }
                delay(TIME_INTERVAL)
            }
        }
    }

    companion object {
        fun create(polyline: Array<KMPLatLng>?, dmkMap: KMPMapDelegate?, options: KMPCarOptions?): KMPMoveCar {
            KMPLogUtils.offlineLog("MoveCar", "create polyline.size=${polyline?.size}")
            return KMPMoveCar().apply {
                this.dmkMap = dmkMap
                // The array is copied, so removing points never alters the caller's array.
                this.polyline = polyline?.toMutableList()
                this.options = options
            }
        }
    }
}
