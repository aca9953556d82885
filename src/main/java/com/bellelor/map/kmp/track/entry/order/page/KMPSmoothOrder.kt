/*
 * Runs the smooth/display mode of an order map page. It builds track options from the order and
 * lazily creates one smooth data manager. It then reacts to that manager's callbacks (car track,
 * drawn route, car move) by refreshing route visibility, weather, the remaining route and the
 * camera. Order, status and business-option updates from the base class recompute polyline and
 * traffic visibility and push them to the manager. Role-specific decisions go through
 * orderBehavior, which is swapped when the user role changes. onDestroy releases listeners and
 * managers before the base class.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegateUtils
import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnMapLoadedListener
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.common.core.delagate.marker.anim.KMPCarAnimation
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils
import com.bellelor.map.kmp.track.base.driver.model.KMPLocateDriver
import com.bellelor.map.kmp.track.base.loop.KMPTrackInterceptor
import com.bellelor.map.kmp.track.base.loop.model.KMPOrderPathData
import com.bellelor.map.kmp.track.core.remainingRoute.KMPRemainRouteOptions
import com.bellelor.map.kmp.track.core.remainingRoute.KMPRemainingRouteManager
import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.core.route.traffic.KMPTrafficInterceptor
import com.bellelor.map.kmp.track.core.weather.KMPWeatherManager
import com.bellelor.map.kmp.track.core.weather.model.KMPWeatherOptions
import com.bellelor.map.kmp.track.data.KMPSmoothDataManager
import com.bellelor.map.kmp.track.data.KMPSmoothListener
import com.bellelor.map.kmp.track.data.KMPTrackDataDelegate
import com.bellelor.map.kmp.track.data.KMPTrackOptions
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.bellelor.map.kmp.track.entry.KMPDriverCarData
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus
import com.bellelor.map.kmp.track.entry.order.model.KMPTrafficMdapData
import com.bellelor.map.kmp.track.entry.order.page.smoothOrderBehavior.KMPConsignorOrderBehavior
import com.bellelor.map.kmp.track.entry.order.page.smoothOrderBehavior.KMPSmoothBehaviorFactory
import com.bellelor.map.kmp.track.entry.order.page.smoothOrderBehavior.KMPSmoothOrderBehavior
import com.bellelor.map.kmp.track.utils.KMPConvertDataUtils
import com.bellelor.map.kmp.track.utils.KMPOrderUtils
import com.bellelor.map.kmp.track.utils.KMPShipmentTrackMdapUtils
import com.bellelor.map.kmp.track.utils.KMPTrackDiagnosisLogUtils

/**
 * 主页面 平滑/展示 模式
 */
open class KMPSmoothOrder(dmkMap: KMPMapDelegate?) : KMPBaseOrder(dmkMap) {

    private val TAG = "KMPSmoothOrder"

    /**
     * 地图实例
     */
    private var dmkMap: KMPMapDelegate? = dmkMap

    /**
     * 轨迹管理类
     */
    var smoothManager: KMPSmoothDataManager? = null

    /**
     * 轨迹配置信息
     */
    var trackOptions: KMPTrackOptions? = null

    /**
     * 天气查询管理类
     */
    private var weatherManager: KMPWeatherManager? = null

    /**
     * 剩余路线 管理类
     */
    val remainingManager: KMPRemainingRouteManager by lazy { KMPRemainingRouteManager(this.dmkMap) }

    /**
     * 是否已经缩放地图
     */
    private var isHasZoom = false

    /**
     * 当前订单的最终平滑数据
     */
    var currentSmoothData: KMPSmoothData? = null

    /**
     * 当前订单的最后一个轨迹点数据
     */
    private var currentLastPathData: KMPOrderPathData? = null

    /**
     * 调整时间（毫秒）
     */
    private val adJustTime = 10 * 1000


    /**
     * Starts as the consignor behavior until updateMapBusinessOption replaces it per role; it is
     * nulled on destroy, so every use goes through ?. and falls back to false or null.
     */
    var orderBehavior: KMPSmoothOrderBehavior? = KMPConsignorOrderBehavior()

    /**
     * 车图标
     */
    var currentCarMarker: KMPMarkerDelegate? = null

    /**
     * 地图加载完成回调
     */
    private var mapLoadedListener: KMPOnMapLoadedListener? = object : KMPOnMapLoadedListener {
        // Map load can finish after a zoom was skipped (zoomMap returns early on a BD map that has
        // not loaded), so the fit is retried here unless a non-empty fit already happened.
        override fun onMapLoaded() {
            isMapLoadFinish = true

            if (!isHasZoom) {
                zoomMap()
            }
        }
    }

    /**
     * 地图是否加载完成
     */
    private var isMapLoadFinish = false

    /**
     * 展示路况的订单状态列表
     */
    private var trafficInfoShowOrderStatusList: KMPTrafficMdapData? = null

    /**
     * 是否禁用途经点
     */
    var routeWithAllNodeDisable = false

    /**
     * 车动画类
     */
    private val carAnimation = KMPCarAnimation()

    /**
     * Registers the load listener first, then reads the remote config values that decide which
     * statuses show traffic and the pass-list flag.
     */
    init {
        dmkMap?.addMapLoadListener(mapLoadedListener)

        // A null or empty config value falls back to the built-in status list below; otherwise the
        // JSON is decoded into the same type.
        val trafficOrderStatus = KMPControlUtils.objectForKey("map_sdk_traffic_order_status", "")
        trafficInfoShowOrderStatusList = if (trafficOrderStatus.isNullOrEmpty()) {
            KMPTrafficMdapData().apply {
                // Default statuses for which showTrafficInfo returns true.
                status = arrayOf(1, 7, 15, 16)
            }
        } else {
            KMPJsonUtils.decodeFromString(trafficOrderStatus, KMPTrafficMdapData::class)
        }

        // Within this class the flag is only logged; it is exposed as a public property.
        routeWithAllNodeDisable = KMPControlUtils.boolForKey("map_sdk_passlist_disable", false)
        KMPLogUtils.offlineLog(
            TAG, "traffic_order=${trafficInfoShowOrderStatusList?.status?.contentToString()},passlist_disable=$routeWithAllNodeDisable"
        )
    }

    /**
     * Stores the options in trackOptions as well as returning them, so updateOrder and
     * updateOrderStatus can later change usedServerTrackAngleForBack on the same object. The open
     * hooks (isOnlySmooth, isLoopTrack and others) are read once here, so subclass overrides apply
     * at creation time. Missing uuid or id become empty strings.
     */
    private fun createTrackOptions(order: KMPOrder): KMPTrackOptions {
        trackOptions = KMPTrackOptions().apply {
            orderUuid = order.orderUuid ?: ""
            driverFid = order.driverFid
            orderDisplayId = order.orderId ?: ""
            orderStartime = order.pickUpTime
            fromScene = if (order.isShareOrder) "sharingOrder" else ""
            onlySmooth = isOnlySmooth()
            lineWidth = businessOption?.logicDensityWidth
            backupStrategy = getBackupStrategy(order)
            appId = KMPOrderUtils.getHLLRouteAppId(order)
            orderVehicleCategory = KMPOrderUtils.getOrderVehicleCategory(order)
            transportPlatformType = order.transportPlatformType.toString()
            driverIdRole = order.driverRole
            // The qualified receiver makes these calls reach this order's methods rather than
            // same-named members of the options receiver inside apply, such as the isLoopTrack
            // property.
            usedLastTrackForBackRoute = this@KMPSmoothOrder.isUsedLastTrackForBackRoute()
            usedServerTrackAngleForBack = isUsedServerTrackAngleForBack()
            isLoopTrack = this@KMPSmoothOrder.isLoopTrack()
            strategyFlags = businessOption?.strategyFlags
            // The delegate is a private val set at construction, so it exists by the time
            // updateOrder first creates the options.
            trackDataDelegate = this@KMPSmoothOrder.trackDataDelegate
            orderStatus = order.orderStatus
            userOrderRole = businessOption?.userOrderRole
        }
        return trackOptions!!
    }

    /**
     * Checks run in order: etaType 2 wins first; otherwise driverless or company gives DMK;
     * otherwise THIRD_PARTY. For example, a company order with etaType 2 gets MT.
     */
    private fun getBackupStrategy(order: KMPOrder): KMPBackupRouteStrategy {
        return when {
            order.etaType == 2 -> KMPBackupRouteStrategy.MT
            KMPOrderUtils.isHLLDriverLess(order) || KMPBaseDelegateUtils.isCompany() -> KMPBackupRouteStrategy.DMK
            else -> KMPBackupRouteStrategy.THIRD_PARTY
        }
    }

    /**
     * Idempotent: once a manager exists it is returned even for a different order. A null order
     * before creation returns null without creating anything, so the next updateOrder tries again.
     */
    private fun initSmoothManager(order: KMPOrder?): KMPSmoothDataManager? {
        KMPLogUtils.offlineLog(TAG, "initSmoothManager() $smoothManager")
        if (smoothManager != null) {
            return smoothManager
        }

        if (order == null) {
            KMPLogUtils.offlineLog(TAG, "order = null")
            return null
        }

        smoothManager = KMPSmoothDataManager(createTrackOptions(order), dmkMap)
        // The loop interceptor is evaluated on each check, so status or pause changes take effect
        // without re-registering. It stops looping for the finished statuses, for a hidden car, or
        // while the page is paused.
        smoothManager?.setTrackLoopInterceptor(object : KMPTrackInterceptor() {
            override fun onInterceptor(): Boolean {
                return isNeedPauseLooper() || isNeedHideCar() || isPause
            }
        })
        KMPLogUtils.offlineLog(TAG, "create setTrackLoopInterceptor ")

        // The smoothing interceptor stops only in the hidden-car case, so a paused page alone does
        // not block smoothing here.
        smoothManager?.setTrackSmoothInterceptor(object : KMPTrackInterceptor() {
            override fun onInterceptor(): Boolean {
                return isNeedHideCar()
            }
        })

        // Traffic updates are held back only while the page is paused.
        smoothManager?.setTrafficInterceptor(object : KMPTrafficInterceptor {
            override fun onInterceptor(): Boolean {
                return isPause
            }
        })
        KMPLogUtils.offlineLog(TAG, "initSmoothManager startSmooth ${smoothManager == null}")
        // startSmooth is a no-op while paused, in which case onResume starts it later.
        startSmooth()
        KMPTrackDiagnosisLogUtils.trackStart(order)
        return smoothManager
    }

    /**
     * Requires a billing or completed status and either no order or a paid one. For example,
     * SEND_BILL with an unpaid order returns false and the car stays visible.
     */
    private fun isNeedHideCar(): Boolean {
        return (currentOrderStatus == KMPOrderStatus.ORDER_COMPLETED || currentOrderStatus == KMPOrderStatus.SEND_BILL || currentOrderStatus == KMPOrderStatus.COMPLAIN_BILL) && (currentOrder == null  || currentOrder?.isPaid == true)
    }

    /**
     * A wider set than isNeedHideCar: it also includes driver-completed and cancelled, which pause
     * the loop without hiding the car.
     */
    private fun isNeedPauseLooper(): Boolean {
        return currentOrderStatus == KMPOrderStatus.ORDER_COMPLETED || currentOrderStatus == KMPOrderStatus.DRIVER_COMPLETED || currentOrderStatus == KMPOrderStatus.ORDER_CANCELLED || currentOrderStatus == KMPOrderStatus.SEND_BILL || currentOrderStatus == KMPOrderStatus.COMPLAIN_BILL
    }

    /**
     * Attached to the manager in startSmooth, right after start().
     */
    private val smoothListener = object : KMPSmoothListener() {
        override fun onGetCarTrack(track: List<KMPOrderPathData?>?) {
            KMPLogUtils.offlineLog(TAG, "onGetCarTrack(): " + track?.joinToString { "${it?.lon},${it?.lat} " })

            // An empty or null track sets this to null, which makes updateWeather return early and
            // drops the raw point from zoom points.
            currentLastPathData = track?.lastOrNull()
            // Route status and weather run before zoomMap so the fit uses the new last point.
            updateRouteStatus()
            updateWeather()
            zoomMap()
        }

        override fun onDriverLocationUpdated(locateDriver: KMPLocateDriver?) {
            KMPLogUtils.offlineLog(TAG, "onDriverLocationUpdated")
            // A null driver or a riskScene of -1 is not forwarded to the page listener.
            if (locateDriver != null && locateDriver.riskScene != -1) {
                mTrackListener?.onDriverLocationUpdated(locateDriver)
            }
        }

        override fun onDrawRoute(polyline: KMPPolylineDelegate?, trackRouteModel: KMPTrackRouteModel?) {
            // A null route model is treated as a main (non-backup) route.
            drawRemainingRouteAfterMainRoute(polyline, trackRouteModel?.isBackUpPath ?: false)
            zoomMap()
        }

        override fun onGetOnlySmoothEtaEda(isBackUpData: Boolean) {
            onGotOnlySmoothEtaEda(isBackUpData)
        }

        // Passes true so currentSmoothData follows the moving car; the remaining-route search
        // passes false instead.
        override fun onCarMove(data: KMPSmoothData?, carMarker: KMPMarkerDelegate?) {
            updateCarMarkerInfo(data, carMarker, true)
        }
    }

    /**
     * Given to the track options so the manager can pull pass points, destination and status time
     * on demand from the current order and behavior.
     */
    private val trackDataDelegate = object : KMPTrackDataDelegate {
        override fun getPassDestination(): List<KMPLatLng>? {
            return getPassList()
        }

        override fun getStatusUpdateTime(): Long {
            // Only ORDER_LOADED reports the stored status update time; every other status reports
            // 0.
            return if (currentOrderStatus == KMPOrderStatus.ORDER_LOADED) {
                updateStatusTime
            } else {
                0L
            }
        }

        override fun getToDestination(): KMPLatLng? {
            return getDestination()
        }
    }

    /**
     * Only for consignees. Backup data removes the remaining route. Otherwise a draw is attempted
     * only when one is allowed and none exists. That draw passes a null main polyline, which the
     * default isValidMainRoute rejects, so it reaches addRemainingRoute only if a subclass
     * overrides that check.
     */
    fun onGotOnlySmoothEtaEda(isBackUpData: Boolean) {
        if (!KMPOrderUtils.isConsignee(businessOption)) {
            return
        }
        if (isBackUpData) {
            removeRemainingRoute()
        } else {
            val canAddRoute = remainingManager.checkNeedAddRemainRoute(currentOrder)
            val remainInfo = remainingManager.getRemainingRouteInfo()
            if (canAddRoute && remainInfo == null) {
                drawRemainingRouteAfterMainRoute(null, false)
            }
        }
    }

    /**
     * 是否需要展示ETA/EDA
     */
    private fun isNeedShowEtaEda(order: KMPOrder?): Boolean {
        return KMPConvertDataUtils.isNeedShowEtaEda(order)
    }

    /**
     * 是否是仅平滑
     */
    open fun isOnlySmooth(): Boolean {
        return false
    }

    /**
     * 是否使用最后更新轨迹点算剩余行程的回程
     */
    open fun isUsedLastTrackForBackRoute(): Boolean {
        return false
    }

    /**
     * 是否启用loopTrack算法
     */
    open fun isLoopTrack(): Boolean {
        return true
    }

    /**
     * 以下字段为true时，应答后一直使用服务端返回的角度
     */
    open fun isUsedServerTrackAngleForBack(): Boolean {
        return KMPShipmentTrackMdapUtils.isDriverHintEnabled() && (currentOrderStatus == KMPOrderStatus.ORDER_LOADING || currentOrderStatus == KMPOrderStatus.ORDER_DISCHARGE)
    }

    /**
     * Needs a last raw track point with both coordinates. The weather manager is created on first
     * use and reused afterward.
     */
    private fun updateWeather() {
        val lat = currentLastPathData?.lat
        val lon = currentLastPathData?.lon

        if (lat == null || lon == null) {
            KMPLogUtils.offlineLog(TAG, "[updateWeather]smooth order update weather fail, driver location is null")
            return
        }

        KMPLogUtils.info(TAG, "[updateWeather]current last path data:$currentLastPathData")

        var pathId: String? = currentLastPathData?.pathId
        if (pathId.isNullOrEmpty()) {
            // An empty or missing pathId is sent as "-1".
            pathId = "-1"
        }

        if (weatherManager == null) {
            weatherManager = KMPWeatherManager(dmkMap)
        }

        val weatherOptions = KMPWeatherOptions()
        weatherOptions.scene = "underway_order"
        weatherOptions.orderId = currentOrder?.orderId ?: ""
        weatherOptions.orderStatus = currentOrderStatus ?: 0
        weatherOptions.pathId = pathId
        // A missing index becomes "-1" and a missing distance becomes -1.
        weatherOptions.pathIndex = currentLastPathData?.mmIdx?.toString() ?: "-1"
        weatherOptions.pathDistance = currentLastPathData?.distance ?: -1
        weatherOptions.driverLocation = KMPLatLng.create(lat, lon)
        // A null result is dropped, and the listener is not called.
        weatherOptions.callback = {
            if (it != null) {
                mTrackListener?.onWeathersUpdated(it.weatherList?.toTypedArray())
            }
        }
        weatherManager?.updateWeather(weatherOptions)
    }

    /**
     * Skips the fit when there is no business option, or on a BD map that has not loaded. Unless
     * forced, it also skips for 10 s after the last touch ended, or while a touch is in progress
     * (last down is later than last up). Example: touch ended at 100000 ms and now is 105000 ms,
     * so the 5000 ms gap is under 10000 and nothing happens.
     */
    private fun zoomMap(force: Boolean = false) {
        if (businessOption == null) {
            return
        }

        if (!isMapLoadFinish && dmkMap?.mapType == KMPMapType.MAP_TYPE_BD) {
            return
        }

        if (!force && (KMPTimeUtils.currentTimeMillis() - lastTouchEndTime < adJustTime || lastTouchEndTime < lastDownTime)) {
            KMPLogUtils.offlineLog(TAG, "zoomMap After operating the map, it takes more than 10 seconds to adjust the field of view")
            return
        }

        val zoomPoints = getZoomPoints()
        // Stays false when there are no points, so the map-load listener can still trigger a fit.
        isHasZoom = zoomPoints.isNotEmpty()

        dmkMap?.zoomFitMap(zoomPoints, businessOption?.mapLogicDensityPadding, 200, 16)
    }

    /**
     * 如果不能添加剩余路线，则移除剩余路线
     */
    fun checkRemoveRemainingRoute() {
        // 如果不能添加剩余路线，则移除剩余路线
        val canAddRoute = remainingManager.checkNeedAddRemainRoute(currentOrder)
        if (!canAddRoute) {
            removeRemainingRoute()
        }
    }

    /**
     * 主路线地图后绘制剩余路线
     */
    open fun drawRemainingRouteAfterMainRoute(polyline: KMPPolylineDelegate?, isBackupRoute: Boolean) {
        // A null behavior yields false, which makes updateRemainingRoute remove the route.
        val show = orderBehavior?.drawRemainingRouteAfterMainRoute(isBackupRoute) ?: false
        updateRemainingRoute(polyline, show)
    }

    /**
     * 获取终点坐标
     */
    open fun getDestination(): KMPLatLng? {
        return orderBehavior?.getDestination(currentOrder, businessOption)
    }

    /**
     * 获取途径点集合
     */
    open fun getPassList(): List<KMPLatLng>? {
        return orderBehavior?.getPassList(currentOrder, businessOption)
    }

    /**
     * 获取剩余路线的降级策略
     */
    open fun getRemainingBackupRouteStrategy(): KMPBackupRouteStrategy {
        // Unlike getBackupStrategy, this ignores etaType and driverless orders and checks only the
        // company flag.
        return if (KMPBaseDelegateUtils.isCompany()) {
            KMPBackupRouteStrategy.DMK
        } else {
            KMPBackupRouteStrategy.THIRD_PARTY
        }
    }

    /**
     * 是否可以添加剩余路线
     */
    open fun isCanAddRemainingRoute(): Boolean {
        return true
    }

    /**
     * 获取地图缩放点，UI需要自定义则重写该方法
     */
    open fun getZoomPoints(): Array<KMPLatLng> {
        KMPLogUtils.offlineLog(TAG, "getZoomPoints currentOrderStatus $currentOrderStatus")
        val list = ArrayList<KMPLatLng>()
        // LOADING/DISCHARGE with driver hints adds one point, preferring the raw last track point
        // over the smoothed car. LOADED adds car points, manager path points and remaining-route
        // points. INCOMPLETE adds the same without the remaining route. Other statuses add nothing
        // here.
        when (currentOrderStatus) {
            KMPOrderStatus.ORDER_LOADING, KMPOrderStatus.ORDER_DISCHARGE -> {
                if (KMPShipmentTrackMdapUtils.isDriverHintEnabled()) {
                    if (KMPLatLonUtils.isValid(currentLastPathData?.lat, currentLastPathData?.lon)) {
                        // The 0.0 fallbacks only satisfy the types; isValid has already checked
                        // both values.
                        list.add(KMPLatLng.create(currentLastPathData?.lat ?: 0.0, currentLastPathData?.lon ?: 0.0))
                    } else if (KMPLatLonUtils.isValid(currentSmoothData?.lat, currentSmoothData?.lon)) {
                        list.add(KMPLatLng.create(currentSmoothData?.lat ?: 0.0, currentSmoothData?.lon ?: 0.0))
                    }
                }
            }

            KMPOrderStatus.ORDER_LOADED -> {
                list.addAll(getCurrentSmoothData_2())
                val pathList = smoothManager?.queryZoomPathPoint()
                if (pathList != null) {
                    list.addAll(pathList)
                }
                remainingManager.getRemainingRoute()?.points?.let {
                    list.addAll(it)
                }
            }

            KMPOrderStatus.ORDER_INCOMPLETE -> {
                list.addAll(getCurrentSmoothData_2())
                smoothManager?.queryZoomPathPoint()?.let {
                    list.addAll(it)
                }
            }

        }
        // Behavior extras are appended for every status, including ones with no points from the
        // switch.
        orderBehavior?.getAdditionalZoomPoints(currentOrder)?.let {
            list.addAll(it)
        }

        KMPLogUtils.offlineLog(TAG, "getZoomPoints ${list.size}")

        return list.toTypedArray()
    }

    /**
     * Returns up to two points, the smoothed car position first and then the raw last track point,
     * each only if its coordinates are valid. Invalid data is logged.
     */
    fun getCurrentSmoothData_2(): List<KMPLatLng> = buildList {
        val isSmoothValid = KMPLatLonUtils.isValid(currentSmoothData?.lat, currentSmoothData?.lon)
        val isLastPointValid = KMPLatLonUtils.isValid(currentLastPathData?.lat, currentLastPathData?.lon)
        KMPLogUtils.offlineLog(TAG, "addCurrentSmoothData $isSmoothValid $isLastPointValid")
        if (!isSmoothValid || !isLastPointValid) {
            KMPLogUtils.offlineLog(TAG, "addCurrentSmoothData $currentSmoothData $currentLastPathData")
        }
        if (isSmoothValid) {
            add(KMPLatLng.create(currentSmoothData?.lat ?: 0.0, currentSmoothData?.lon ?: 0.0))
        }

        if (isLastPointValid) {
            add(KMPLatLng.create(currentLastPathData?.lat ?: 0.0, currentLastPathData?.lon ?: 0.0))
        }
    }

    /**
     * 剩余路线规划完成后的处理
     * 子类可重写该方法并添加额外判断条件
     */
    open fun remainingRouteCompleteAction(mainPolyline: KMPPolylineDelegate?, remainingPolyline: KMPPolylineDelegate?, remainingRouteInfo: KMPTrackRouteModel?) {
        // Acts only when the behavior accepts the result. With no route info the polyline is
        // hidden but traffic still follows status. With route info, visibility is re-evaluated and
        // the car is redrawn from the stored smooth data. The zoom runs in every case.
        val isValid = orderBehavior?.remainingRouteCompleteAction(remainingRouteInfo) == true
        if (isValid) {
            if (remainingRouteInfo == null) {
                smoothManager?.updateRouteInfo(false, showTrafficInfo(currentOrder))
            } else {
                smoothManager?.updateRouteInfo(showPolyline(currentOrder), showTrafficInfo(currentOrder))
                updateCarMarkerInfo(currentSmoothData, currentCarMarker, true)
            }
        }
        zoomMap()
    }

    /**
     * 剩余路线搜索状态变化的处理
     */
    open fun remainingSearchAction(isSearching: Boolean) {
        // Passes null data with false, so currentSmoothData keeps the last position for the redraw
        // in remainingRouteCompleteAction.
        orderBehavior?.remainingSearchAction(isSearching) { needAction ->
            if (needAction) {
                // 消失小车
                updateCarMarkerInfo(null, currentCarMarker, false)
            }
        }
    }

    /**
     * 移除剩余路线
     */
    open fun removeRemainingRoute() {
        // Lets the behavior clean up its own state before the manager removes the route.
        orderBehavior?.removeRemainingRoute()
        remainingManager.removeRemainRoute()
    }

    /**
     * False for a null order or only-smooth mode. Otherwise false for the listed statuses or
     * reservation orders, and true for any other status. For example, a non-reservation
     * ORDER_LOADED order shows the polyline.
     */
    fun showPolyline(order: KMPOrder?): Boolean {
        if (null == order) {
            return false
        }
        if (isOnlySmooth()) {
            return false
        }
        val status = order.orderStatus
        return !(status == KMPOrderStatus.DRIVER_COMPLETED || status == KMPOrderStatus.SEND_BILL
                || status == KMPOrderStatus.COMPLAIN_BILL || status == KMPOrderStatus.ORDER_LOADING
                || status == KMPOrderStatus.ORDER_DISCHARGE || order.isReservationOrder)
    }

    fun showTrafficInfo(order: KMPOrder?): Boolean {
        // BD maps never show traffic. Otherwise the order's status value must be in the configured
        // list; with the default list, a status of 7 qualifies.
        if (dmkMap?.mapType == KMPMapType.MAP_TYPE_BD || null == order) {
            return false
        }
        if (isOnlySmooth()) {
            return false
        }
        return trafficInfoShowOrderStatusList?.status?.contains(order.orderStatus) == true
    }

    /**
     * Called from initSmoothManager and onResume. Does nothing while paused or before the manager
     * exists.
     */
    open fun startSmooth() {
        KMPLogUtils.offlineLog(TAG, "startSmooth $isPause")
        if (isPause) {
            return
        }
        smoothManager?.start()
        smoothManager?.setSmoothListener(smoothListener)
    }

    /**
     * The behavior may edit the data. A null edit gives no result, so the animation stops and the
     * listener is not called. A non-null edit whose calculation returns null uses an empty
     * KMPDriverCarData instead.
     */
    open fun updateCarMarkerInfo(data: KMPSmoothData?, carMarker: KMPMarkerDelegate?, updateCurrentSmoothData: Boolean) {
        currentCarMarker = carMarker
        val editData = orderBehavior?.editCarMoveData(data)
        val result: KMPDriverCarData? = if (editData == null) null else (orderBehavior?.calculateEtaEdaInfo(editData, currentOrder, businessOption) ?: KMPDriverCarData())

        // currentSmoothData still holds the previous data here, because it is replaced further
        // down, so this compares old and new distance.
        if (editData?.distance != currentSmoothData?.distance) { // 距离变化时才打印日志
            KMPLogUtils.offlineLog(TAG, "onCarMove data:$editData, result:$result")
        }

        // The car animation runs only for a valid result with hint level 1; any other case stops
        // it.
        if (result != null && result.isEtaEdaDataValid() && result.isHintLevelValid() && result.hintLevel == 1) {
            carAnimation.start(carMarker)
        } else {
            carAnimation.stop(carMarker)
        }

        if (updateCurrentSmoothData) {
            currentSmoothData = data
        }

        if (result != null) {
            mTrackListener?.onDriverCarMove(result, carMarker)
        }
    }

    /**
     * Only consignees push route visibility on a track update.
     */
    open fun updateRouteStatus() {
        if (KMPOrderUtils.isConsignee(businessOption)) {
            updateRouteInfo()
        }
    }

    /**
     * The map listener is removed before being nulled, and managers and behavior are destroyed
     * before super.onDestroy; dmkMap is cleared last.
     */
    override fun onDestroy() {
        dmkMap?.removeMapLoadListener(mapLoadedListener)
        mapLoadedListener = null
        smoothManager?.onDestroy()
        smoothManager = null
        remainingManager.onDestroy()
        weatherManager?.onDestroy()
        weatherManager = null
        currentSmoothData = null
        currentLastPathData = null
        currentCarMarker = null
        orderBehavior?.onDestroy()
        orderBehavior = null
        super.onDestroy()
        dmkMap = null
    }

    /**
     * Restarts smoothing that startSmooth skipped while paused.
     */
    override fun onResume() {
        super.onResume()
        startSmooth()
    }

    fun updateRouteInfo() {
        smoothManager?.updateRouteInfo(showPolyline(currentOrder), showTrafficInfo(currentOrder))
    }

    /**
     * super runs first so currentOrder and currentOrderStatus are set before visibility is
     * computed. The manager may be created here on the first non-null order. The angle flag is
     * refreshed on the existing options object, and a remaining route that is no longer allowed is
     * removed.
     */
    override fun updateOrder(order: KMPOrder?) {
        super.updateOrder(order)
        initSmoothManager(order)
        updateRouteInfo()
        smoothManager?.updateShowEtaEda(isNeedShowEtaEda(order))
        if (order != null) {
            trackOptions?.usedServerTrackAngleForBack = isUsedServerTrackAngleForBack()
            smoothManager?.updateOrderStatus(order.orderStatus)
        }
        checkRemoveRemainingRoute()
    }

    override fun updateMapBusinessOption(options: KMPMapOrderBusinessOption) {
        // The behavior is rebuilt only on the first options or when the role changes; the old one
        // is destroyed first. This happens before super so the new behavior sees the update.
        if (businessOption == null || businessOption?.userOrderRole != options.userOrderRole) {
            orderBehavior?.onDestroy()
            orderBehavior = null
            orderBehavior = KMPSmoothBehaviorFactory.create(options.userOrderRole)
        }
        super.updateMapBusinessOption(options)
        zoomMap()
    }

    /**
     * Uses a forced zoom so a status change re-fits the camera even right after user touches.
     */
    override fun updateOrderStatus(orderStatus: Int) {
        super.updateOrderStatus(orderStatus)
        updateRouteInfo()
        trackOptions?.usedServerTrackAngleForBack = isUsedServerTrackAngleForBack()
        smoothManager?.updateShowEtaEda(isNeedShowEtaEda(currentOrder))
        smoothManager?.updateOrderStatus(orderStatus)
        checkRemoveRemainingRoute()
        zoomMap(true)
    }

    /**
     * Default gate for drawing a remaining route: a main polyline must exist.
     */
    open fun isValidMainRoute(mainPolyline: KMPPolylineDelegate?): Boolean {
        return mainPolyline != null
    }

    /**
     * Removes the route when it cannot be added or should not be shown, and stops without drawing
     * when the main route fails isValidMainRoute. Otherwise it builds options and starts a
     * remaining-route request.
     */
    fun updateRemainingRoute(polyline: KMPPolylineDelegate?, needShow: Boolean) {
        KMPLogUtils.offlineLog(TAG, "[1]start draw remaining polyline，mainPolyline:$polyline, needShow:$needShow")
        val canAddRoute = remainingManager.checkNeedAddRemainRoute(currentOrder) && isCanAddRemainingRoute()
        if (!canAddRoute || !needShow) {
            removeRemainingRoute()
            KMPLogUtils.offlineLog(TAG, "[3]remove remaining route canAddRoute:$canAddRoute, mainPolyline:$polyline")
            return
        }
        KMPLogUtils.offlineLog(TAG, "[2]start draw remaining polyline，mainPolyline:$polyline, needShow:$needShow, canAddRoute:$canAddRoute")

        if (!isValidMainRoute(polyline)) {
            return
        }

        KMPRemainRouteOptions().apply {
            strategyFlags = businessOption?.strategyFlags
            order = currentOrder
            polylineWidth = businessOption?.logicDensityWidth
            userOrderRole = businessOption?.userOrderRole
            backupRouteStrategy = getRemainingBackupRouteStrategy()
            appId = KMPOrderUtils.getHLLRouteAppId(currentOrder)
            needDrawRoute = !isOnlySmooth()
            // The last point of the main polyline, or null when there is no polyline or no points.
            routeLastLocation = polyline?.points?.lastOrNull()
        }.let { options ->
            remainingManager.addRemainingRoute(options, {
                // Search-state changes go to remainingSearchAction, which may hide the car during
                // the search.
                remainingSearchAction(it)
            }, { remainingRouteInfo, remainingPolyline ->
                KMPLogUtils.offlineLog(TAG, "[3]remaining route complete, remainingRouteInfo:$remainingRouteInfo, remainingPolyline:$remainingPolyline")
                // The main polyline from this call is passed on with the result.
                remainingRouteCompleteAction(polyline, remainingPolyline, remainingRouteInfo)
            })
        }

    }
}
