/*
 * Adds the user's own location dot to the smooth-order map, but only for orders that
 * KMPOrderUtils.isHLLDriverLess accepts. Each order update and each resume asks for location
 * permission. Granted permission turns on the map's my-location layer and listener, styling the
 * layer the first time. Denied permission, pause or destroy turns the layer off and clears the
 * cached position. The listener keeps the latest fix in userLocation, and getZoomPoints adds it to
 * the zoom bounds only when getUserLocation's distance and status rules pass.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.common.core.KMP
import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapLocationListener
import com.bellelor.map.kmp.common.core.delagate.map.model.KMPLocationStyle
import com.bellelor.map.kmp.common.core.location.KMPLocationPermissionCallback
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus
import com.bellelor.map.kmp.track.utils.KMPOrderUtils

internal class KMPAutoCarOrder(private val dmkMap: KMPMapDelegate) : KMPSmoothOrder(dmkMap) {
    val TAG = "KMPAutoCarOrder"

    private var showBluePointDistance = 200//自己蓝点展示距离，默认200米以内展示。（及距离小于200米时，展示自己蓝点）
    private var showBluePointEdaDistance = 1000//到达场站或下一站展示距离，默认1000米
    /**
     * Holds the inNode at which the dot was last shown for being within the distance limit, so the
     * dot stays while the order remains at that node. The value -1 means no node has been recorded
     * yet.
     */
    private var showBluePointNode = -1//设置默认的节点

    /**
     * Makes the style apply only on the first grant; later grants just reattach the listener and
     * re-enable the layer.
     */
    private var isInitMyLoc = false

    private var userLocation: KMPLatLng? = null

    init {
        showBluePointDistance = KMPControlUtils.integerForKey("map_sdk_order_track_blue_dot_distance_config", 200)
        showBluePointEdaDistance =
            KMPControlUtils.integerForKey("map_sdk_order_track_eda_distance_config", 1000)
        KMPLogUtils.offlineLog(
            TAG,
            "blue_dot_distance=${showBluePointDistance},eda_distance=${showBluePointEdaDistance}"
        )
    }

    /**
     * False from onPause or onDestroy until onResume, so a permission answer that arrives late
     * cannot restart location in the background.
     */
    private var appFront = true

    private val locationListener = object : KMPMapLocationListener {
        override fun onMapLocationUpdate(latLng: KMPLatLng?) {
            userLocation = latLng
        }

    }


    private fun checkLocationPermissionChange() {
        // For other orders the permission check is skipped, so location stays in whatever state it
        // was left.
        if (!KMPOrderUtils.isHLLDriverLess(currentOrder)) return
        KMP.options?.locationDelegate?.getLocationPermission(object :
            KMPLocationPermissionCallback() {
            override fun permissionStatus(hasPermission: Boolean) {
                if (!appFront) return
                if (hasPermission) {
                    if (!isInitMyLoc) {
                        initMyLocation()
                    } else {
                        startLocation()
                    }

                } else {
                    stopLocation()
                }
            }
        })
    }

    private fun getUserLocation(): KMPLatLng? {
        val order = currentOrder
        val location = userLocation
        if (order != null && location != null && KMPOrderUtils.isHLLDriverLess(currentOrder)) {
            // With no destination there is no distance to measure, so no dot is shown.
            val destination = getDestination() ?: return null
            val distance = location.distanceTo(destination)
            if (distance > showBluePointDistance) {//自己蓝点展示距离，默认200米以内展示。（及距离小于200米时，展示自己蓝点）
                return null
            }
            // While loading or discharging, a user within showBluePointDistance of the destination
            // is always shown.
            if (order.orderStatus == KMPOrderStatus.ORDER_LOADING || order.orderStatus == KMPOrderStatus.ORDER_DISCHARGE) {
                return location
            }
            val nowDis = currentSmoothData?.distance
            if (order.orderStatus != KMPOrderStatus.ORDER_LOADED && order.orderStatus != KMPOrderStatus.ORDER_INCOMPLETE) {
                return null
            }
            // Because of the > 0 test, a node numbered 0 is never recorded. If the dot was first
            // shown at node 3, it keeps showing while inNode is 3, whatever nowDis is.
            if (showBluePointNode > 0 && showBluePointNode == order.inNode) {
                return location
            }
            // With the default 1000, a nowDis of 800 passes and records the node, while 1200 or a
            // negative value hides the dot.
            if (nowDis == null || nowDis < 0 || nowDis > showBluePointEdaDistance) {//到达场站或下一站展示距离，默认1000米
                return null
            }
            showBluePointNode = order.inNode
            return location
        }
        return null
    }

    private fun initMyLocation() {
        KMPLogUtils.offlineLog(TAG, "initMyLocation()")
        isInitMyLoc = true
        dmkMap.setMyLocationStyle(KMPLocationStyle().apply {
            style = 0
            strokeColor = "#400059DE"
            radiusFillColor = "#1A0059DE"
            enableAccuracyCircle = true
        })
        startLocation()
    }

    private fun startLocation() {
        KMPLogUtils.offlineLog(TAG, "startLocation()")
        dmkMap.addOnMyLocationChangeListener(locationListener)
        dmkMap.setMyLocationEnabled(true)
    }

    private fun stopLocation() {
        KMPLogUtils.offlineLog(TAG, "stopLocation()")
        dmkMap.setMyLocationEnabled(false)
        dmkMap.removeOnMyLocationChangeListener(locationListener)
        // Clearing the fix keeps a stale position out of later zoom bounds.
        userLocation = null
    }

    override fun getZoomPoints(): Array<KMPLatLng> {
        val points = super.getZoomPoints().toMutableList()
        getUserLocation()?.let {
            points.add(it)
        }
        val status = currentOrder?.orderStatus ?: return points.toTypedArray()
        if (status == KMPOrderStatus.ORDER_LOADING || status == KMPOrderStatus.ORDER_DISCHARGE) {
            // During loading or discharge, the points from getCurrentSmoothData_2 are also kept in
            // view.
            points.addAll(getCurrentSmoothData_2())
        }
        return points.toTypedArray()
    }

    override fun onDestroy() {
        super.onDestroy()
        appFront = false
        // The location layer and listener are turned off on pause and destroy alike.
        stopLocation()
    }

    override fun onPause() {
        super.onPause()
        appFront = false
        stopLocation()
    }

    override fun onResume() {
        super.onResume()
        appFront = true
        checkLocationPermissionChange()
    }

    override fun updateOrder(order: KMPOrder?) {
        super.updateOrder(order)
        checkLocationPermissionChange()
    }

    /**
     * Answers true for every order, whatever its status.
     */
    override fun isUsedLastTrackForBackRoute(): Boolean {
        return true
    }

    override fun isUsedServerTrackAngleForBack(): Boolean {
        return true
    }
}
