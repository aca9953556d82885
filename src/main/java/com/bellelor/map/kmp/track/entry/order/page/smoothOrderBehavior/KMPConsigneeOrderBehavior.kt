/*
 * Adds a remaining route, which follows the main route, to a consignee order's ETA/EDA and zoom
 * area. Callers report search state through remainingSearchAction, whether the main route is a
 * backup through drawRemainingRouteAfterMainRoute, and results through
 * remainingRouteCompleteAction. Once the main route is a backup, remaining routes are dropped and
 * calculateEtaEdaInfo converts the smooth data without adding anything. While a search is running,
 * editCarMoveData replaces the car movement with empty data. onDestroy puts every field back to
 * its initial value.
 */
package com.bellelor.map.kmp.track.entry.order.page.smoothOrderBehavior

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.base.loop.model.KMPOrderPathData
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.bellelor.map.kmp.track.entry.KMPDriverCarData
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus
import com.bellelor.map.kmp.track.utils.KMPConvertDataUtils
import com.bellelor.map.kmp.track.utils.KMPOrderUtils

/**
 * Description: 收货人订单行为
 */
class KMPConsigneeOrderBehavior : KMPSmoothOrderBehavior {
    override var drawRemainingRoute: Boolean = true// 是否绘制剩余路线
    private var remainingRouteModel: KMPTrackRouteModel? = null// 剩余路线
    private var isNeedRemainingRouteEtaEda: Boolean = true
    private var isRemainingSearching: Boolean = false
    /**
     * This is latched to true by calculateEtaEdaInfo when the data's route is a backup path. It is
     * cleared only by drawRemainingRouteAfterMainRoute(false) or onDestroy.
     */
    private var isBackupMainRoute = false

    private val TAG = "KMPConsigneeOrderBehavior"

    init {
        KMPLogUtils.offlineLog("KMPConsigneeOrderBehavior", "KMPConsigneeOrderBehavior create")
    }

    override fun getDestination(
        orderInfo: KMPOrder?,
        option: KMPMapOrderBusinessOption?
    ): KMPLatLng? {
        // A null order takes the else branch and returns null.
        return if (orderInfo?.orderStatus == KMPOrderStatus.ORDER_LOADED || orderInfo?.orderStatus == KMPOrderStatus.ORDER_DISCHARGE) {
            orderInfo.toPoiItemList?.lastOrNull()?.latLng
        } else {
            // 其他状态下以起点为目的地
            orderInfo?.fromPoiItem?.latLng
        }
    }

    override fun getPassList(
        orderInfo: KMPOrder?,
        option: KMPMapOrderBusinessOption?
    ): List<KMPLatLng>? = KMPOrderUtils.getBackupRoutePassList(orderInfo, option)

    /**
     * Returns the remaining route's polyline, when drawing is on, plus one endpoint. The endpoint
     * is the origin while the order is incomplete or loading, and otherwise the last destination.
     * The result is never null: with no route and no coordinates it is an empty array.
     */
    override fun getAdditionalZoomPoints(orderInfo: KMPOrder?): Array<KMPLatLng>? {
        val zoomPoints = arrayListOf<KMPLatLng>()
        if (drawRemainingRoute) {
            remainingRouteModel?.polyline?.let { zoomPoints.addAll(it) }
        }
        if (orderInfo?.orderStatus == KMPOrderStatus.ORDER_INCOMPLETE || orderInfo?.orderStatus == KMPOrderStatus.ORDER_LOADING) {
            // 展示起点
            orderInfo.fromPoiItem?.latLng?.let { zoomPoints.add(it) }
        } else {
            orderInfo?.toPoiItemList?.lastOrNull()?.latLng?.let { zoomPoints.add(it) }
        }
        return zoomPoints.toTypedArray()
    }

    // 开始搜索剩余路线
    override fun remainingSearchAction(isSearching: Boolean, completion: (Boolean) -> Unit) {
        isRemainingSearching = isSearching
        // The completion receives the same flag that was just stored.
        completion.invoke(isSearching)
    }

    // 接收到剩余路线
    override fun remainingRouteCompleteAction(remainingRouteInfo: KMPTrackRouteModel?): Boolean {
        // While the main route is a backup, an incoming remaining route is discarded. The return
        // value is true only when the route was kept.
        if (isBackupMainRoute) {
            remainingRouteModel = null
            isNeedRemainingRouteEtaEda = false
            KMPLogUtils.offlineLog(
                TAG,
                "remainingRouteCompleteAction ignored, isBackupMainRoute=$isBackupMainRoute"
            )
        } else {
            remainingRouteModel = remainingRouteInfo
            isNeedRemainingRouteEtaEda = remainingRouteInfo != null
            KMPLogUtils.offlineLog(TAG, "remainingRouteCompleteAction-remainingRouteModel:${remainingRouteModel}")
        }
        return !isBackupMainRoute
    }

    override fun removeRemainingRoute() {
        KMPLogUtils.offlineLog(TAG, "removeRemainingRoute")
        remainingRouteModel = null
    }

    /**
     * Returns true only for a non-backup main route, meaning a remaining route may be drawn after
     * it.
     */
    override fun drawRemainingRouteAfterMainRoute(isBackupRoute: Boolean): Boolean {
        this.isBackupMainRoute = isBackupRoute
        isNeedRemainingRouteEtaEda = !isBackupRoute
        KMPLogUtils.offlineLog(TAG, "drawRemainingRouteAfterMainRoute-isBackupMainRoute:" + this.isBackupMainRoute)
        return !isBackupRoute
    }

    override fun calculateEtaEdaInfo(
        data: KMPSmoothData,
        order: KMPOrder?,
        option: KMPMapOrderBusinessOption?
    ): KMPDriverCarData {
        // A backup can be flagged either earlier by the caller or now by the current data's route.
        // Either way it is stored, so later remaining routes are also ignored.
        val isBackupMainRoute = isBackupMainRoute || data.trackRouteModel?.isBackUpPath == true
        if (isBackupMainRoute) {
            this.isBackupMainRoute = true
            return KMPConvertDataUtils.convertSmoothDataToTrackDriverLocation(
                data,
                order,
                option
            )
        }
        // The remaining leg's totals are added to a new KMPSmoothData instead of to data. For
        // example, 3000 distance on the main route plus 2000 on the remaining route gives 5000,
        // and durations add the same way.
        val newData = KMPSmoothData(data)
        remainingRouteModel?.run {
            newData.distance += this.distance
            newData.duration += this.duration
        }
        // These four fields are set from data explicitly on the new object before conversion.
        newData.driverHint = data.driverHint
        newData.isCanErase = data.isCanErase
        newData.isBindRouteSuc = data.isBindRouteSuc
        newData.remainLineList = data.remainLineList
        return KMPConvertDataUtils.convertSmoothDataToTrackDriverLocation(newData, order, option)
    }

    override fun editCarMoveData(data: KMPSmoothData?): KMPSmoothData? {
        return if (isRemainingSearching) {
            // While a remaining route search runs, the car is given an empty path with a false
            // flag instead of the real movement data.
            KMPSmoothData(KMPOrderPathData(), null, null, false)
        } else {
            data
        }
    }

    /**
     * Resets each field to its initial value so the behavior starts clean if it is used again.
     */
    override fun onDestroy() {
        KMPLogUtils.offlineLog(TAG, "onDestroy")
        isRemainingSearching = false
        isNeedRemainingRouteEtaEda = true
        isBackupMainRoute = false
        remainingRouteModel = null
    }
}
