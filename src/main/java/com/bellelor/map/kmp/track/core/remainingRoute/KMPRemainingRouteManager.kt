/*
 * Manages the remaining-route line for a delivery order. It checks the order, decides whether a
 * new query is needed, and queries a backup route from the node before the order's inNode, through
 * the stops between it and the final stop, to that final stop; it then draws the result if asked.
 * Callers enter through addRemainingRoute, which stores the options and the progress and
 * completion callbacks, then either replays the cached route or starts searchRemainingRoute. The
 * query callback clears isSearching, converts and caches the result, and reports through
 * notifyRouteComplete. removeRemainRoute clears the cache and line; onDestroy also drops the
 * manager, handler and callbacks.
 */
package com.bellelor.map.kmp.track.core.remainingRoute

import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.common.core.delagate.route.RouteScene
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPNaviRoute
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.track.getPlatform
import com.bellelor.map.kmp.track.core.remainingRoute.line.KMPRemainingPolylineHandler
import com.bellelor.map.kmp.track.core.route.backup.KMPBackupRouteCallback
import com.bellelor.map.kmp.track.core.route.backup.KMPBackupRouteManager
import com.bellelor.map.kmp.track.core.route.backup.KMPBackupRouteOption
import com.bellelor.map.kmp.track.core.route.line.KMPRoutePolylineCallback
import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.core.route.utils.KMPTrackRouteModelUtil
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus
import com.bellelor.map.kmp.track.entry.order.model.KMPTrafficMdapData
import com.bellelor.map.kmp.track.report.KMPTrackReport
import com.bellelor.map.kmp.track.utils.KMPShipmentTrackMdapUtils
import com.bellelor.map.kmp.track.utils.KMPTrackDiagnosisLogUtils

/**
 * 剩余路线管理类
 */
class KMPRemainingRouteManager(private val dmkMap: KMPMapDelegate?) {
    internal val TAG = "KMPRemainingRouteManager"
    /**
     * Runs the backup route query; set to null in onDestroy, after which queryBackupRoute is no
     * longer reached.
     */
    private var remainingRouteManager: KMPBackupRouteManager? = KMPBackupRouteManager()
    private var polylineHandler: KMPRemainingPolylineHandler? = KMPRemainingPolylineHandler(dmkMap)
    /**
     * Completion callback, replaced on each request that goes on to search or replay; a null model
     * means failure or no route.
     */
    private var routeComplete: ((KMPTrackRouteModel?, KMPPolylineDelegate?) -> Unit)? = null
    /**
     * Invoked with true just before a query starts and with false when its result arrives.
     */
    private var searchProcessHandler: ((Boolean) -> Unit)? = null
    /**
     * Options of the last request that got past validation. Its order's inNode is compared with
     * the next request to decide whether the cached route can be reused.
     */
    private var currentOptions: KMPRemainRouteOptions? = null
    /**
     * Blocks overlapping queries. A request made while one is in flight is dropped, but its
     * callbacks and options have already replaced the old ones, so the pending result is reported
     * to the newest callback.
     */
    private var isSearching = false
    /**
     * Last successful route model; cleared before every new search, on an invalid result, and in
     * removeRemainRoute and onDestroy.
     */
    private var cacheRouteInfo: KMPTrackRouteModel? = null
    /**
     * Order statuses for which the route query asks for traffic data; read by showTrafficInfo.
     */
    private var trafficInfoShowOrderStatusList: KMPTrafficMdapData? = null

    /**
     * Loads the status list from the control key. An empty value falls back to a built-in list of
     * four statuses; any other value is decoded as JSON.
     */
    init {
        val jsonString =
            KMPControlUtils.objectForKey(
                "map_sdk_traffic_order_status",
                ""
            )
        trafficInfoShowOrderStatusList = if (jsonString.isEmpty()) {
            let {
                val trafficMdapData = KMPTrafficMdapData()
                trafficMdapData.status = arrayOf(
                    1,
                    7,
                    15,
                    16,
                )
                trafficMdapData
            }
        } else {
            KMPJsonUtils.decodeFromString(
                jsonString,
                KMPTrafficMdapData::class,
            )
        }
        // Logs the list actually in effect, whether it came from config or from the fallback.
        KMPLogUtils.offlineLog(
            TAG,
            "traffic_order=" + trafficInfoShowOrderStatusList?.status?.contentToString()
        )
    }


    /**
     * Used only to replay a cached route. It hands the same model and the newly drawn polyline to
     * routeComplete, then logs the path for diagnosis.
     */
    private fun drawRoute(polylineRouteModel: KMPTrackRouteModel) {

        polylineHandler?.drawRoute(
            polylineRouteModel,
            object : KMPRoutePolylineCallback {
                override fun onRoutePolylineFinish(polyline: KMPPolylineDelegate?) {
                    KMPLogUtils.offlineLog(
                        TAG,
                        "[2-1]search remaining route draw finish"
                    )
                    routeComplete?.invoke(polylineRouteModel, polyline)
                    KMPTrackDiagnosisLogUtils.drawRemindPath(polylineRouteModel)
                }
            })
    }


    /**
     * Single exit to the completion callback; a null model signals failure.
     */
    internal fun notifyRouteComplete(
        remainingRouteInfo: KMPTrackRouteModel?,
        polyline: KMPPolylineDelegate?
    ) {
        routeComplete?.invoke(
            remainingRouteInfo,
            polyline
        )
    }

    /**
     * 搜索剩余路线
     */
    private fun searchRemainingRoute() {

        // Re-entry guard; the caller still receives the earlier query's result through the
        // callbacks it just stored.
        if (isSearching) {
            KMPLogUtils.offlineLog(TAG, "searching remainingRoute")
            return
        }
        // 1.解析配送单
        val order = currentOptions?.order
        val toPoiItemList = order?.toPoiItemList
        // Coordinates parallel to toPoiItemList; entries may be null and are kept so that indices
        // line up with inNode.
        val poiList = if (order != null && toPoiItemList != null) {
            ArrayList<KMPLatLng?>(toPoiItemList.size).apply {
                toPoiItemList.forEach {
                    add(it.latLng)
                }
            }
        } else {
            null
        }
        val poiSize = poiList?.size ?: 0
        // 确认搜索偏航机制的起点
        val fromIndex = (order?.inNode ?: 0) - 1

        // fromIndex is inNode minus one and must point at a stop that is not the last. With 5
        // stops, inNode 2 gives 1 and passes; inNode 0 gives -1 and inNode 5 gives 4, and both
        // fail.
        if (fromIndex < 0 || fromIndex >= poiSize - 1) {
            KMPLogUtils.offlineLog(TAG, "inNode exception fromIndex = $fromIndex")
            notifyRouteComplete(null, null)
            return
        }
        val fromPoiItem = poiList?.getOrNull(fromIndex)
        // Waypoints are the stops strictly after fromIndex and before the last stop, with null
        // entries skipped. With 5 stops and fromIndex 1, the route runs from index 1 through 2 and
        // 3 to 4.
        val deliveredPoiItem = ArrayList<KMPLatLng>()
        poiList?.forEachIndexed { index, poiItem ->
            // 未下掉的点位列表
            if (index > fromIndex && index + 1 < poiSize) {
                poiItem?.let { deliveredPoiItem.add(it) }
            }
        }
        val endPoiItem = poiList?.lastOrNull()
        // 2.发起规控算路
        val options = KMPBackupRouteOption().apply {
            // Falls back to the DMK strategy when the options give none.
            backupStrategy =
                currentOptions?.backupRouteStrategy ?: KMPBackupRouteStrategy.DMK
            from = fromPoiItem
            wayPoints = deliveredPoiItem.toTypedArray()
            to = endPoiItem
            routerType =
                getPlatform().backUpRouterType
            scene = RouteScene.REMAINING_ROUTE
            // Default flags, used when the options carry none.
            strategyFlags =
                currentOptions?.strategyFlags ?: arrayOf(
                    true,
                    false,
                    false,
                    false
                )
            // Requests traffic data only under the rules in showTrafficInfo.
            trafficExtensionEnable = showTrafficInfo(
                order
            )
            appId = currentOptions?.appId
            // -1 marks a missing order; a missing platform type is sent as the string "null".
            orderStatus = order?.orderStatus ?: -1
            transportPlatformType = order?.transportPlatformType.toString()
            driverIdRole = order?.driverRole
        }

        KMPLogUtils.offlineLog(TAG, "[1]start search remaining route,options:$options")
        // Progress is reported before the guard is set, and both happen before the query is
        // issued.
        searchProcessHandler?.invoke(true)
        isSearching = true
        remainingRouteManager?.queryBackupRoute(
            options,
            object : KMPBackupRouteCallback() {
                override fun handleBackupRouteResult(
                    resultCode: Int, option: KMPBackupRouteOption,
                    result: KMPNaviRoute?
                ) {
                    // Cleared before any callback runs, so a request made from inside a callback
                    // is not dropped.
                    isSearching = false
                    searchProcessHandler?.invoke(
                        false
                    )
                    KMPLogUtils.offlineLog(
                        TAG,
                        "[2-1]search remaining route finish, resultCode:$resultCode,result:$result"
                    )
                    // A result counts as success only with code 0 and a non-null route.
                    if (resultCode == 0 && result != null) {
                        val model =
                            KMPTrackRouteModelUtil.convertKMPTrackRouteModel(
                                null,
                                result,
                                true, false, null
                            )
                        val polylineObj = model?.polyline
                        // A route without polyline points is reported as failure; the cache stays
                        // null because it was cleared before the search.
                        if (polylineObj.isNullOrEmpty()) {
                            KMPLogUtils.offlineLog(
                                TAG,
                                "[2-2]search remaining route success but polyline empty"
                            )
                            notifyRouteComplete(null, null)
                            return
                        }
                        // Cached before drawing, so a later request with the same inNode can
                        // replay it without a query.
                        cacheRouteInfo = model
                        // needDrawRoute is read from currentOptions when the result arrives, so a
                        // newer request's setting wins.
                        if (currentOptions?.needDrawRoute == true) {
                            polylineHandler?.drawRoute(model, object : KMPRoutePolylineCallback {
                                override fun onRoutePolylineFinish(polyline: KMPPolylineDelegate?) {
                                    KMPLogUtils.offlineLog(
                                        TAG,
                                        "[2-2]search remaining route draw finish, polyline:$polyline"
                                    )
                                    notifyRouteComplete(
                                        model,
                                        polyline
                                    )
                                    KMPTrackDiagnosisLogUtils.drawRemindPath(model)
                                }
                            })
                        } else {
                            notifyRouteComplete(
                                model,
                                null
                            )
                        }
                        // The effect is reported on every valid result, whether or not it is
                        // drawn.
                        trackRemainingSearchValidRoute(result)
                    } else {
                        KMPLogUtils.offlineLog(
                            TAG,
                            "[2-3]search remaining route finish, invalid result"
                        )
                        // A failed query leaves no stale route to replay.
                        cacheRouteInfo = null
                        notifyRouteComplete(null, null)
                    }
                }
            })
    }

    /**
     * 开启路况信息
     */
    private fun showTrafficInfo(order: KMPOrder?): Boolean {
        // Never requests traffic data on the BD map type or without an order. Otherwise it depends
        // on whether the order status is in the configured list, and is false when the list is
        // missing.
        return if (dmkMap?.mapType == KMPMapType.MAP_TYPE_BD || order == null) {
            false
        } else trafficInfoShowOrderStatusList?.status?.contains(order.orderStatus) ?: false
    }

    /**
     * 记录剩余路线搜索成功信息
     */
    private fun trackRemainingSearchValidRoute(result: KMPNaviRoute?) {

        val orderData = currentOptions?.order
        // Distance from the first point of the returned polyline to the last known rider location.
        // If either is missing, the report carries the string "null".
        val deviationNode =
            result?.polyline?.firstOrNull()
        val riderLocation = currentOptions?.routeLastLocation
        val distance: Double? =
            deviationNode?.distanceTo(
                riderLocation
            )
        KMPTrackReport.reportRemainingRouteEffect(
            orderData?.orderUuid,
            orderData?.orderStatus.toString(),
            distance.toString(),
            currentOptions?.userOrderRole
        )
    }

    /**
     * 添加剩余路线
     */
    fun addRemainingRoute(
        options: KMPRemainRouteOptions?,
        processHandler: (Boolean) -> Unit,
        complete: (KMPTrackRouteModel?, KMPPolylineDelegate?) -> Unit
    ) {
        // 1.检查配送单状态
        val orderData = options?.order
        // Needs at least two stops; otherwise any drawn route and cache are cleared.
        if (orderData == null || orderData.toPoiItemList == null || orderData.toPoiItemList.orEmpty().size <= 1) {
            KMPLogUtils.offlineLog(TAG, "add remaining fail, to POI list is invalid")
            removeRemainRoute()
            return
        }
        // 2.是否需要发起搜索点位
        if (currentOptions?.order?.inNode == orderData.inNode) {
            val fromLocationChanged = currentOptions?.order?.isFromLocationChange(orderData)
                ?: false
            val endLocationChanged = currentOptions?.order?.isEndLocationChange(orderData)
                ?: false
            // A changed start or end location falls through to a fresh search.
            if (fromLocationChanged || endLocationChanged) {
                //重新请求算路
            } else {
                KMPLogUtils.offlineLog(
                    TAG,
                    "add remaining fail, same inNode:${orderData.inNode}"
                )
                cacheRouteInfo?.let {
                    routeComplete = complete
                    searchProcessHandler = processHandler
                    currentOptions = options
                    polylineHandler?.updateOption(options)
                    if (options?.needDrawRoute == true) {
                        drawRoute(it)
                    } else {
                        notifyRouteComplete(
                            it,
                            null
                        )
                    }
                    return
                }
            }
        }
        // 3.判断信息是否完全
        val totalPoiSize = orderData.getWholeOrderLocations().size
        val inNode = orderData.inNode
        if (inNode >= totalPoiSize - 1) {
            KMPLogUtils.offlineLog(
                TAG,
                "add remaining fail, invalid inNode:$inNode, order:$orderData"
            )
            removeRemainRoute()
            return
        }
        // Cleared so that a failed or empty search cannot replay an older route.
        cacheRouteInfo = null
        // 4.发起搜索
        routeComplete = complete
        searchProcessHandler = processHandler
        currentOptions = options
        polylineHandler?.updateOption(options)
        searchRemainingRoute()
    }

    /**
     * 检测是否需要发起剩余路线的搜索
     * @return true：需要发起剩余路线搜索
     */
    fun checkNeedAddRemainRoute(order: KMPOrder?): Boolean {
        // Every check runs and logs even after an earlier one fails. A true switch value rejects
        // the order, as do any status other than loaded, a non-zero routeWithNodeType, and an
        // inNode not below the stop count.
        var valid = order != null
        order?.let {
            if (KMPShipmentTrackMdapUtils.remainingRouteSwitchValue()) {
                KMPLogUtils.offlineLog(TAG, "add remaining route fail, mdap close")
                valid = false
            }
            if (it.orderStatus != KMPOrderStatus.ORDER_LOADED) {
                KMPLogUtils.offlineLog(
                    TAG,
                    "add remaining route fail, invalid order status:${it.orderStatus}"
                )
                valid = false
            }
            if (it.routeWithNodeType != 0) {
                KMPLogUtils.offlineLog(
                    TAG,
                    "add remaining route fail, order is not remaining order, routeWithNodeType:${it.routeWithNodeType}"
                )
                valid = false
            }
            val inNode = it.inNode
            if (inNode >= (it.toPoiItemList?.size ?: 0)) {
                KMPLogUtils.offlineLog(
                    TAG,
                    "add remaining route fail, invalid inNode:${it.inNode}"
                )
                valid = false
            }
        }
        return valid
    }

    /**
     * Null after onDestroy, because the handler is dropped.
     */
    fun getRemainingRoute(): KMPPolylineDelegate? = polylineHandler?.currentPolyline


    fun onDestroy() {
        // Called while the polyline handler still exists, so the drawn line is removed before the
        // handler is dropped.
        removeRemainRoute()
        remainingRouteManager = null
        polylineHandler = null
        searchProcessHandler = null
        routeComplete = null
        isSearching = false
        cacheRouteInfo = null
        KMPLogUtils.offlineLog(TAG, "on destroy")
    }

    /**
     * Leaves currentOptions and isSearching as they are. A later request with the same inNode
     * therefore finds no cache and searches again.
     */
    fun removeRemainRoute() {
        KMPLogUtils.offlineLog(
            TAG,
            "remove remaining polyline：${polylineHandler?.currentPolyline}"
        )
        cacheRouteInfo = null
        polylineHandler?.removeRouteLine()
    }

    /**
     * Last successful route, or null after any failure, removal or destroy.
     */
    fun getRemainingRouteInfo(): KMPTrackRouteModel? =
        cacheRouteInfo
}
