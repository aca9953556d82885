/*
 * Draws address markers and a single driver marker on a map from airline options, and frames the
 * map around the driver and pickup points. addAirlineMarker stores the map and options, then
 * rebuilds the address markers before updating the driver marker. That order matters because the
 * driver's rotation is aimed at loadingLocation, which the address step sets. Markers arrive
 * through addMarker callbacks, which fill addressMarkerList and driverMarker. fitMapZoom reads the
 * stored driver and pickup locations, and onDestroy removes every tracked marker and releases the
 * map.
 */
package com.bellelor.map.kmp.airline.base.marker

import com.bellelor.map.kmp.airline.model.KMPAirlineOptions
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPMarkerCallBack
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerExtra
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerOptions
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

class KMPAirlineMarkerHandler {

    /**
     * Filled only inside addMarker callbacks, so until all of them finish it can hold fewer
     * markers than there are addresses.
     */
    private val addressMarkerList = mutableListOf<KMPMarkerDelegate>()

    /**
     * Kept across addAirlineMarker calls; when it is set, the driver step moves and rotates this
     * marker instead of adding a new one.
     */
    private var driverMarker: KMPMarkerDelegate? = null

    /**
     * The first address of the current options. It is cleared on every reset and used both as the
     * driver's heading target and as a zoom bound.
     */
    private var loadingLocation: KMPLatLng? = null

    private var airlineOptions: KMPAirlineOptions? = null

    private var mapDelegate: KMPMapDelegate? = null

    fun addAirlineMarker(map: KMPMapDelegate?, options: KMPAirlineOptions?) {
        AppMethodBeat.i(4545690)
        mapDelegate = map
        airlineOptions = options
        // Address setup must run first because it assigns loadingLocation; if the order were
        // swapped, the driver would be rotated toward the previous pickup or toward null.
        configAddressMarker()
        configDriverMarker()
        AppMethodBeat.o(4545690)
    }

    /**
     * 重置地址点
     */
    private fun configAddressMarker() {
        AppMethodBeat.i(1136446451)
        // Clearing the old markers and loadingLocation first means an empty list leaves no stale
        // pickup for the driver angle or the zoom.
        removeAddressMarker()

        if (airlineOptions?.addressLocationList.isNullOrEmpty()) {
            KMPLogUtils.offlineLog(TAG, "add address marker fail, address list is empty")
            AppMethodBeat.o(1136446451)
            return
        }

        // 第一个点为上车点
        loadingLocation = airlineOptions?.addressLocationList?.firstOrNull()
        KMPLogUtils.offlineLog(TAG, "loading location:$loadingLocation")

        // Only an explicit false skips drawing; a null flag still draws. loadingLocation stays set
        // either way, so heading and zoom still work without visible address markers.
        if (airlineOptions?.isNeedOrderMarker == false) {
            KMPLogUtils.offlineLog(TAG, "do not need add address markers")
            AppMethodBeat.o(1136446451)
            return
        }

        airlineOptions?.addressLocationList?.forEachIndexed { index, it ->
            val markerOptions = KMPMarkerOptions().apply {
                position = KMPLatLng.create(it.latitude, it.longitude)
                extra = KMPMarkerExtra().apply {
                    // Each marker carries its list position; for example, the pickup point gets
                    // index 0.
                    this.index = index
                }
            }
            mapDelegate?.addMarker(markerOptions, object : KMPMarkerCallBack() {
                override fun onFinish(marker: KMPMarkerDelegate?) {
                    AppMethodBeat.i(4616234)
                    KMPLogUtils.offlineLog(TAG, "add address marker success: index(${index}), location(${it.latitude},${it.longitude})")
                    // A null result is not tracked, so removeAddressMarker never sees it.
                    marker?.run { addressMarkerList.add(this) }
                    AppMethodBeat.o(4616234)
                }

            })
        }
        AppMethodBeat.o(1136446451)
    }

    private fun removeAddressMarker() {
        AppMethodBeat.i(4828945)
        loadingLocation = null
        if (addressMarkerList.isEmpty()) {
            AppMethodBeat.o(4828945)
            return
        }
        addressMarkerList.forEach { it.remove() }
        addressMarkerList.clear()
        AppMethodBeat.o(4828945)
    }

    /**
     * 重置司机点
     */
    private fun configDriverMarker() {
        AppMethodBeat.i(4841100)
        val location = airlineOptions?.driverLocation
        if (location == null ||
            !KMPLatLonUtils.isValid(location.latitude, location.longitude)
        ) {
            KMPLogUtils.offlineLog(TAG, "add driver marker fail, driver location is (${location?.latitude},${location?.longitude})")
            AppMethodBeat.o(4841100)
            return
        }

        KMPLogUtils.offlineLog(TAG, "driver location is (${location.latitude},${location.longitude}))")
        val driverAngle = KMPLatLonUtils.getAngle(location, loadingLocation)
        // An existing driver marker is moved and rotated in place; a new marker is requested only
        // when none exists yet.
        driverMarker?.apply {
            position = location
            rotateAngle = driverAngle
        } ?: run {
            val markerOptions = KMPMarkerOptions().apply {
                position = location
                rotateAngle = driverAngle
                iconId = 2
                zIndex = 100
                anchorU = 0.5
                anchorV = 0.5
                extra = KMPMarkerExtra().apply {
                    isToTop = true
                }
            }
            mapDelegate?.addMarker(markerOptions, object : KMPMarkerCallBack() {
                override fun onFinish(marker: KMPMarkerDelegate?) {
                    AppMethodBeat.i(183712658)
                    // If another marker was assigned while this request was pending, the older,
                    // different one is removed so only one driver marker stays on the map.
                    driverMarker?.takeIf { it !== marker }?.remove()
                    driverMarker = marker
                    driverMarker?.rotateAngle = driverAngle
                    AppMethodBeat.o(183712658)
                }
            })
        }
        AppMethodBeat.o(4841100)
    }

    /**
     * 地图缩放
     */
    fun fitMapZoom() {
        AppMethodBeat.i(4778130)
        // A plain point list holding zero to two entries: the valid driver location and the valid
        // pickup location.
        val boundsBuilder = mutableListOf<KMPLatLng>()
        // 添加司机位置
        val location = airlineOptions?.driverLocation
        if (location != null && KMPLatLonUtils.isValid(
                location.latitude,
                location.longitude
            )
        ) {
            boundsBuilder.add(location)
        } else {
            KMPLogUtils.offlineLog(TAG, "fit map zoom-driver location is empty")
        }
        // 添加上车位置
        val loadingLoc = loadingLocation
        if (loadingLoc != null) {
            if (KMPLatLonUtils.isValid(loadingLoc.latitude, loadingLoc.longitude)) {
                boundsBuilder.add(loadingLoc)
            } else {
                KMPLogUtils.offlineLog(TAG, "fit map zoom-loading location is empty")
            }
        } else {
            KMPLogUtils.offlineLog(TAG, "fit map zoom-loading location is empty")
        }

        // With one valid point, the fit covers just that point. With none, the camera is left as
        // it is.
        if (boundsBuilder.isNotEmpty()) {
            mapDelegate?.zoomFitMap(
                boundsBuilder.toTypedArray(),
                airlineOptions?.padding,
                200,
                16,
            )
        } else {
            KMPLogUtils.offlineLog(TAG, "fit map zoom fail")
        }
        AppMethodBeat.o(4778130)
    }

    fun onDestroy() {
        AppMethodBeat.i(4462745)
        KMPLogUtils.offlineLog(TAG, "on destroy")
        removeAddressMarker()
        driverMarker?.remove()
        // Clearing the reference makes a later addAirlineMarker create a fresh driver marker
        // instead of moving the removed one.
        driverMarker = null
        mapDelegate = null
        AppMethodBeat.o(4462745)
    }

}
