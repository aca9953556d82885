/*
 * Keeps the smooth-order hooks simple: car-move data passes through unchanged, there are no pass
 * points, and the destination and the only extra zoom point both come from the order's node POI.
 * ETA/EDA is delegated to KMPConvertDataUtils. The remaining route is drawn after both main and
 * backup routes, but the remaining-route search reports false at once, removal does nothing and
 * completion returns false.
 */
package com.bellelor.map.kmp.track.entry.order.page.smoothOrderBehavior

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.bellelor.map.kmp.track.entry.KMPDriverCarData
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.utils.KMPConvertDataUtils

class KMPConsignorOrderBehavior: KMPSmoothOrderBehavior {
    private val TAG = "KMPConsignorOrderBehavior"

    override var drawRemainingRoute: Boolean = true

    init {
        KMPLogUtils.offlineLog(TAG, "${TAG} create")
    }

    override fun editCarMoveData(data: KMPSmoothData?): KMPSmoothData? {
        return data
    }
    override fun getPassList(orderInfo: KMPOrder?, option: KMPMapOrderBusinessOption?): List<KMPLatLng>? {
        return null
    }

    override fun getDestination(
        orderInfo: KMPOrder?,
        option: KMPMapOrderBusinessOption?
    ): KMPLatLng? {
        return orderInfo?.orderNodePoi?.latLng
    }

    override fun getAdditionalZoomPoints(orderInfo: KMPOrder?): Array<KMPLatLng>? {
        // A null order, POI or latLng gives an empty array; otherwise the array has exactly one
        // point.
        val points = listOf(orderInfo?.orderNodePoi?.latLng).filterNotNull()
        return points.toTypedArray()
    }

    override fun calculateEtaEdaInfo(
        data: KMPSmoothData,
        order: KMPOrder?,
        option: KMPMapOrderBusinessOption?
    ): KMPDriverCarData {
        return KMPConvertDataUtils.convertSmoothDataToTrackDriverLocation(data,order, option)
    }

    override fun onDestroy() {
        KMPLogUtils.offlineLog(TAG, "onDestroy")
    }

    override fun drawRemainingRouteAfterMainRoute(isBackupRoute: Boolean): Boolean {
        // Returns true whether or not isBackupRoute is set.
        return true
    }

    override fun remainingSearchAction(isSearching: Boolean, completion: (Boolean) -> Unit) {
        // The completion runs at once on the calling thread with false, whatever isSearching is.
        completion(false)
    }

    override fun removeRemainingRoute() {
    }

    override fun remainingRouteCompleteAction(remainingRouteInfo: KMPTrackRouteModel?): Boolean {
        // Under the interface rule that true lets the caller return, false never signals it to.
        return false
    }

}
