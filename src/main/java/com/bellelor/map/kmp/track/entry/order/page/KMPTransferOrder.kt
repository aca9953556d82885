/*
 * Shows a map for a transferred order: on each order or status update it picks a stop index for
 * the vehicle, finds a vehicle position near that stop, then draws a rotated vehicle marker,
 * requests weather and fits the camera. The position comes from a cache keyed by order id, stop
 * index and status. On a cache miss it is built from a random bearing and a configured distance
 * around the stop, then snapped to the first point of a route query. Reservation orders and orders
 * not yet transferred only fit the camera to markers. Camera changes wait for the map-loaded
 * callback, and onDestroy sets isClose so late route callbacks do nothing.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.common.core.KMP
import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPMarkerCallBack
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnMapLoadedListener
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerExtra
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerOptions
import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterCallBack
import com.bellelor.map.kmp.common.core.delagate.route.RouteScene
import com.bellelor.map.kmp.common.core.delagate.route.request.KMPRouterQuery
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPRouteResult
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils
import com.bellelor.map.kmp.track.platform
import com.bellelor.map.kmp.track.base.match.KMPGeoCalculator
import com.bellelor.map.kmp.track.core.weather.KMPWeatherManager
import com.bellelor.map.kmp.track.core.weather.model.KMPWeatherOptions
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus
import com.bellelor.map.kmp.track.report.KMPTrackReport
import com.bellelor.map.kmp.track.utils.KMPTransferOrderLocationCacheUtils
import kotlin.math.abs
import kotlin.random.Random

/**
 * 转单
 */
internal class KMPTransferOrder(
    private var dmkMap: KMPMapDelegate?
) : KMPBaseOrder(dmkMap) {

    private val TAG = "KMPTransferOrder"

    /**
     * Start of the interval reported by trackExpo, as a seconds value from
     * KMPTimeUtils.currentTimeSecond. It is set in init and reset after every report.
     */
    private var entryTime = 0

    /**
     * 天气
     */
    private var weatherManager: KMPWeatherManager? = null

    /**
     * 车辆当前位置
     */
    private var driverLocation: KMPLatLng? = null

    /**
     * 车辆图标 Marker
     */
    private var driverMarker: KMPMarkerDelegate? = null

    /**
     * Set while an asynchronous addMarker is pending, so a second call does not create a duplicate
     * marker. It is cleared in the marker callback.
     */
    private var isAddingDriverMarker = false

    /**
     * 车辆当前运行地址的索引
     */
    private var indexForDriver = 0

    /**
     * True from the moment calculateRoute sends a query until its callback runs, and queryRoute
     * returns early while it is set. If calculateRoute rejects its points, the flag is never set.
     */
    private var isQueryingRoute = false

    /**
     * Set only by mapLoadedListener. Until it is true, the zoom helpers skip camera changes, and
     * the listener then performs the fit that was skipped.
     */
    private var isMapLoaded = false

    /**
     * Set in onDestroy so a route callback arriving afterwards returns before touching state or
     * UI.
     */
    private var isClose = false
    /**
     * Stores computed vehicle positions per order id, stop index and status, so later lookups
     * reuse the same point instead of drawing a new random one.
     */
    private var driverLocationCacheUtils: KMPTransferOrderLocationCacheUtils

    /**
     * Uses the same branch choice as updateOrder but only fits the camera. A transferred
     * non-reservation order frames the vehicle and its stop, and every other case fits to markers.
     */
    private val mapLoadedListener = object : KMPOnMapLoadedListener {
        override fun onMapLoaded() {
            KMPLogUtils.offlineLog(TAG, "onMapLoaded")
            isMapLoaded = true
            if (currentOrder?.isTransferSuccess == true) {
                if (currentOrder?.isReservationOrder == true) {
                    fitTransferZoomByMarker()
                } else {
                    fitTransferZoom()
                }
            } else {
                fitTransferZoomByMarker()
            }
        }
    }

    init {
        this.dmkMap = dmkMap
        this.weatherManager = KMPWeatherManager(dmkMap)
        this.driverLocationCacheUtils = KMPTransferOrderLocationCacheUtils()
        // Stale entries are dropped before any lookup can return them.
        this.driverLocationCacheUtils.clearInvalidCache()
        KMPTrackReport.trackTransferOrderClearPath()
        // Starts the first exposure interval that onPause or onResume will report.
        this.entryTime = KMPTimeUtils.currentTimeSecond()
        // Registered here and removed in onDestroy; until it fires, isMapLoaded stays false.
        this.dmkMap?.addMapLoadListener(mapLoadedListener)
        KMPLogUtils.offlineLog("KMPTransferOrder", "transfer order init")
    }

    /**
     * Releases the weather manager, cache and marker, unregisters the listener and drops the map.
     * isClose makes an outstanding route callback return early.
     */
    override fun onDestroy() {
        super.onDestroy()
        weatherManager?.onDestroy()
        weatherManager = null
        driverLocationCacheUtils.onDestroy()
        driverMarker?.remove()
        driverMarker = null
        dmkMap?.removeMapLoadListener(mapLoadedListener)
        dmkMap = null
        isClose = true
    }

    /**
     * 配置车辆所在地址索引
     */
    private fun configTransferDriverInNode() {
        // Derives indexForDriver from the order's inNode and the status. It does nothing when the
        // order or toPoiItemList is null, and it leaves the index unchanged when the list is
        // empty. Example with five stops and inNode 3: status 7 gives 2, status 16 gives 2, and
        // other statuses besides 1 and 15 give 3. Status 16 with inNode 0 gives 4, and inNode 9 in
        // the default branch is clamped to 4.
        currentOrder?.let { currentOrder ->
            currentOrder.toPoiItemList?.let { toPoiItemList ->
                currentOrder.let {
                    val inNode = it.inNode
                    if (toPoiItemList.isNotEmpty()) {
                        when (currentOrderStatus) {
                            1, 15 -> {
                                indexForDriver = 0
                            }

                            7 -> {
                                // coerceAtLeast keeps inNode 0 at index 0 instead of -1.
                                indexForDriver = (inNode - 1).coerceAtLeast(0)
                            }

                            16 -> {
                                indexForDriver = if (inNode > 0) inNode - 1 else toPoiItemList.size - 1
                            }

                            else -> {
                                indexForDriver = inNode.coerceAtMost(toPoiItemList.size - 1)
                            }
                        }
                    }
                    KMPLogUtils.offlineLog(
                        TAG,
                        "original innode $inNode, driver address index:$indexForDriver "
                    )
                }
            }
        }
    }

    /**
     * 获取车辆当前位置
     */
    private fun getDriverLocation() {
        // Looks up a cached position by order id, indexForDriver and status, with a null status
        // counted as 0. A hit updates the UI immediately, while a miss starts queryRoute, whose
        // callback later fills the cache.
        KMPLogUtils.offlineLog(
            TAG,
            "[getDriverLocation]-1 orderID:${currentOrder?.orderId}indexForDriver:$indexForDriver orderStatus:$currentOrderStatus"
        )
        // 查询缓存
        val cacheLocation = driverLocationCacheUtils.queryCache(
            currentOrder?.orderId,
            indexForDriver,
            currentOrderStatus ?: 0
        )
        KMPLogUtils.offlineLog(TAG, "[getDriverLocation]-2 cacheLocation:$cacheLocation")
        if (cacheLocation == null) {
            KMPLogUtils.offlineLog(TAG, "[getDriverLocation]-2-1 query route")
            // 缓存不存在时进行查询
            queryRoute()
        } else {
            KMPLogUtils.offlineLog(TAG, "[getDriverLocation]-2-2 use cache")
            // 缓存存在时直接使用缓存
            this.driverLocation = cacheLocation.driverLocation
            updateDriverLocationUI()
        }
    }

    /**
     * 查询路由
     */
    private fun queryRoute() {
        if (isQueryingRoute) {
            KMPLogUtils.offlineLog(TAG, "[getDriverLocation]-fail, is querying route")
            return
        }
        KMPLogUtils.offlineLog(TAG, "[getDriverLocation]-1 [queryRoute]")

        // Both distances are read from control keys with defaults of 10 and 4000. A zero or
        // negative configured value falls back to its default.
        val minValue = KMPControlUtils.integerForKey(
            "map_sdk_transfer_fake_driver_location_nearby",
            10
        ).let {
            if (it <= 0) 10 else it
        }
        val maxValue = KMPControlUtils.integerForKey(
            "map_sdk_transfer_fake_driver_location_far",
            4000
        ).let {
            if (it <= 0) 4000 else it
        }
        // Random bearing from 0 to 359 degrees, so each cache miss yields a different point around
        // the stop.
        val bearing = Random.nextInt(360)
        // Status 1 places the vehicle at the far distance; every other status uses the nearby one.
        val ratio = if (currentOrderStatus == 1) {
            maxValue
        } else {
            minValue
        }
        KMPLogUtils.offlineLog(
            TAG,
            "[queryRoute]-2 minValue:$minValue,maxValue:$maxValue targe scope value:$ratio currentOrderStatus:$currentOrderStatus"
        )
        // The stop at indexForDriver is both the centre of the offset and the end point of the
        // route.
        val initialStartLocation = getTargetIndexLocation(indexForDriver)
        val targetIndexLocation = getTargetIndexLocation(indexForDriver)
        // The result is read as longitude at [0] and latitude at [1]. A missing stop makes (0.0,
        // 0.0) the centre.
        val targetLocation = KMPGeoCalculator.computePosition(
            targetIndexLocation?.longitude ?: 0.0,
            targetIndexLocation?.latitude ?: 0.0,
            bearing.toDouble(),
            ratio.toDouble()
        )
        KMPLogUtils.offlineLog(
            TAG,
            "[getDriverLocation]-3 targetLocation:(${targetLocation[1]},${targetLocation[0]})"
        )
        if (KMPLatLonUtils.isValid(targetLocation[1], targetLocation[0])) {
            val targetLatLng = KMPLatLng.create(targetLocation[1], targetLocation[0])
            val actualDistance = if (targetIndexLocation == null) {
                0.0
            } else {
                targetIndexLocation.distanceTo(targetLatLng)
            }
            val diffDistance = abs(actualDistance - ratio)
            KMPLogUtils.offlineLog(
                TAG,
                "[getDriverLocation]-3-1 actualDistance:${actualDistance}m, expectedDistance:${ratio}m, difference:${diffDistance}m"
            )
            // The provisional position is stored and framed before the route returns. This keeps
            // the vehicle and stop in view even if the query later fails.
            this.driverLocation = targetLatLng
            fitTransferZoom()
            // The route runs from the offset point to the stop, and its first polyline point
            // becomes the vehicle position.
            calculateRoute(targetLatLng, initialStartLocation)
        } else {
            // When the offset point is invalid, no route is queried and the map is only centred on
            // the order's inNode stop.
            setMapCenter()
            KMPLogUtils.offlineLog(TAG, "[getDriverLocation]3-2 query route fail, location is invalid")
        }
    }

    /**
     * 地图中心
     */
    private fun setMapCenter() {
        KMPLogUtils.offlineLog(TAG, "[setMapCenter] ")
        // Fits the camera to the single stop at inNode, which is the start point when inNode is
        // null or not positive. It does nothing before the map loads or when that stop has no
        // location.
        if (!isMapLoaded) {
            KMPLogUtils.offlineLog(TAG, "[setMapCenter] isMapLoaded:$isMapLoaded")
            return
        }
        val start = getTargetIndexLocation(currentOrder?.inNode)
        if (start == null) {
            return
        } else {
            KMPLogUtils.offlineLog(TAG, "[setMapCenter] start:$start ")
        }
        val pointList = arrayListOf<KMPLatLng>()
        pointList.add(start)
        dmkMap?.zoomFitMap(
            pointList.toTypedArray(),
            businessOption?.mapLogicDensityPadding,
            0,
            16
        )
    }

    /**
     * 按车辆位置和目的地缩放地图
     */
    private fun fitTransferZoom() {
        // The vehicle-plus-destination framing applies only to these four statuses; any other
        // status falls back to setMapCenter.
        if (currentOrderStatus == KMPOrderStatus.ORDER_INCOMPLETE
            || currentOrderStatus == KMPOrderStatus.ORDER_LOADED
            || currentOrderStatus == KMPOrderStatus.ORDER_LOADING
            || currentOrderStatus == KMPOrderStatus.ORDER_DISCHARGE
        ) {
            val list = arrayListOf<KMPLatLng>()
            var inNode = currentOrder?.inNode ?: 0
            // For the destination, status 1 or 15 uses the start point and status 16 steps back
            // one stop. With status 16, inNode 0 becomes -1, which getTargetIndexLocation resolves
            // to the start point.
            when (currentOrderStatus) {
                1, 15 -> {
                    inNode = 0
                }

                16 -> {
                    inNode -= 1
                }

                else -> {
                    //不做处理
                }
            }
            val destination = getTargetIndexLocation(inNode)
            driverLocation?.let {
                list.add(it)
            }
            destination?.let {
                list.add(it)
            }
            KMPLogUtils.offlineLog(
                TAG,
                "[fitTransferZoom] driverLocation:$driverLocation, destination:$destination, isMapLoaded:$isMapLoaded"
            )
            // Both points must exist and the map must be loaded; otherwise the camera is left as
            // it is.
            if (list.size == 2 && isMapLoaded) {
                dmkMap?.zoomFitMap(
                    list.toTypedArray(),
                    businessOption?.mapLogicDensityPadding,
                    400,
                    16
                )
            }
        } else {
            this.setMapCenter()
        }
    }

    /**
     * 修改转单地图比例
     */
    private fun fitTransferZoomByMarker() {
        // Marker-based fitting runs only after the map has loaded; before that, mapLoadedListener
        // does it.
        if (isMapLoaded) {
            fitZoomByMarkers()
        }
    }

    /**
     * 展示天气
     */
    private fun showWeather() {
        // Builds a weather request for the current vehicle position. The callback forwards the
        // weather list only when data is non-null, and after onDestroy weatherManager is null so
        // no request is made.
        val options = KMPWeatherOptions()
        options.scene = "underway_order"
        options.orderId = currentOrder?.orderId ?: ""
        options.orderStatus = currentOrderStatus ?: 0
        options.pathId = "-1"
        options.pathIndex = "-1"
        options.pathDistance = -1
        options.driverLocation = driverLocation
        options.callback = { weatherData ->
            if (weatherData != null) {
                mTrackListener?.onWeathersUpdated(weatherData.weatherList?.toTypedArray())
            }
        }
        weatherManager?.updateWeather(options)
    }

    /**
     * 计算路线规划
     */
    private fun calculateRoute(start: KMPLatLng?, end: KMPLatLng?) {
        KMPLogUtils.offlineLog(TAG, "[calculateRoute]-1 start:$start end:$end")
        // Both points must be valid. Otherwise it only logs, leaving isQueryingRoute false.
        if (KMPLatLonUtils.isValid(start?.latitude, start?.longitude)
            && KMPLatLonUtils.isValid(end?.latitude, end?.longitude)
        ) {
            isQueryingRoute = true
            val query = KMPRouterQuery()
            query.scene = RouteScene.TRANSFORM_ORDER
            // copyOf gives the query its own array instead of sharing the business option's flags.
            // A fixed default is used when none are configured.
            query.strategyFlags =
                (businessOption?.strategyFlags ?: arrayOf(true, false, false, false)).copyOf()
            query.from = start
            query.to = end
            query.routerType = platform.backUpRouterType
            KMP.options?.routerDelegate?.queryRouter(query, object : KMPRouterCallBack {
                override fun onRouteSearchCompleted(resultCode: Int, routeResult: KMPRouteResult?) {
                    // The flag is cleared first, so a later getDriverLocation can query again even
                    // when this result is discarded.
                    isQueryingRoute = false
                    if (isClose) {
                        KMPLogUtils.offlineLog(
                            TAG,
                            "[calculateRoute]-1-1-1 onRouteSearchCompleted, but transfer manager was closed"
                        )
                        return
                    }
                    // Success requires result code 0 and at least one route.
                    if (resultCode == 0 && !routeResult?.naviRoutes.isNullOrEmpty()) {
                        KMPTrackReport.trackTransferCalculateRouteResult(resultCode)
                        val polyLocation =
                            routeResult?.naviRoutes?.firstOrNull()?.polyline?.firstOrNull()
                        // If the first route has an empty polyline, the provisional offset point
                        // is kept as the vehicle position.
                        if (polyLocation != null) {
                            driverLocation = polyLocation
                        }
                        driverLocationCacheUtils.createCache(
                            currentOrder?.orderId,
                            currentOrderStatus ?: 0,
                            indexForDriver,
                            driverLocation
                        )
                        KMPLogUtils.offlineLog(
                            TAG,
                            "[calculateRoute]-1-1-3 onRouteSearchSuccess, resultCode = $resultCode, routeCount = ${routeResult?.naviRoutes?.size} resultLocation:$polyLocation"
                        )
                        updateDriverLocationUI()
                    } else {
                        KMPLogUtils.offlineLog(
                            TAG,
                            "[calculateRoute]-1-1-2 onRouteSearchFail, resultCode = $resultCode, routeCount = ${routeResult?.naviRoutes?.size}"
                        )
                        // The failure path still caches the provisional point, so later lookups
                        // for this key skip the query. It reports -1 when the code was 0 but no
                        // route came back.
                        driverLocationCacheUtils.createCache(
                            currentOrder?.orderId,
                            currentOrderStatus ?: 0,
                            indexForDriver,
                            driverLocation
                        )
                        KMPTrackReport.trackTransferCalculateRouteResult(
                            if (resultCode == 0) -1 else resultCode
                        )
                        updateDriverLocationUI()
                    }
                }
            })
        } else {
            KMPLogUtils.offlineLog(TAG, "[calculateRoute]-1-2 fail, start or end is invalid")
        }
    }

    /**
     * 更新车辆位置界面显示
     */
    private fun updateDriverLocationUI() {
        // Places the marker first, then requests weather for that position, then fits the camera
        // around it.
        addDriverMarker()
        showWeather()
        fitTransferZoom()
    }


    /**
     * 添加车辆图标
     */
    private fun addDriverMarker() {
        val orderInNode = currentOrder?.inNode ?: 0
        // The stop is chosen the same way as in fitTransferZoom, so the marker's heading points at
        // the stop being framed.
        val inNode = when (currentOrderStatus) {
            1, 15 -> 0
            16 -> orderInNode - 1
            else -> orderInNode
        }
        KMPLogUtils.offlineLog(
            TAG,
            "[addDriverMarker]-1 angle location inNode:$inNode，driverLocation:$driverLocation"
        )
        val destination = getTargetIndexLocation(inNode)
        val angle = KMPLatLonUtils.getAngle(driverLocation, destination)
        if (driverMarker == null) {
            // A marker creation is already pending; its callback will apply the newest position.
            if (isAddingDriverMarker) {
                return
            }
            isAddingDriverMarker = true
            // 添加车辆图标
            val marker = KMPMarkerOptions()
            marker.position = driverLocation
            marker.isVisible = true
            marker.iconId = 2
            marker.rotateAngle = angle
            marker.anchorU = 0.5
            marker.anchorV = 0.0
            marker.zIndex = Int.MAX_VALUE
            marker.extra = KMPMarkerExtra().apply {
                this.isToTop = true
            }
            // The marker is created asynchronously. driverMarker stays null until onFinish runs;
            // updates before then are skipped, and onFinish applies the latest location.
            dmkMap?.addMarker(marker, object : KMPMarkerCallBack() {
                override fun onFinish(result: KMPMarkerDelegate?) {
                    isAddingDriverMarker = false
                    driverMarker = result
                    // Once the marker exists, the recursive call takes the update branch with the
                    // current position and angle. A null result leaves driverMarker null, so the
                    // next call tries to create the marker again.
                    if (result != null) {
                        addDriverMarker()
                    }
                }
            })

        } else {
            // An existing marker is moved, shown and rotated in place rather than recreated.
            this.driverMarker?.position = this.driverLocation
            this.driverMarker?.visible = true
            this.driverMarker?.rotateAngle = angle
        }
    }

    /**
     * Maps a stop index to a location. A null or non-positive index gives the order's start point,
     * while a positive index is clamped to toPoiItemList.lastIndex + 1 and read from
     * getWholeOrderLocations, giving null when out of range. With three stops, index 5 becomes 3;
     * with no stop list, the index is used unchanged.
     */
    private fun getTargetIndexLocation(index: Int?): KMPLatLng? {
        var result: KMPLatLng? = null
        val index = index ?: 0
        KMPLogUtils.offlineLog(TAG, "[get target location]-1 current address index:$index ")
        if (index <= 0) {
            result = currentOrder?.fromPoiItem?.latLng
        } else {
            val size = currentOrder?.toPoiItemList?.lastIndex ?: index
            val targetIndex = (Math.min(index, size + 1)).coerceAtLeast(0)
            result = currentOrder?.getWholeOrderLocations()?.getOrNull(targetIndex)
        }
        return result
    }

    /**
     * Reports the interval since entryTime with the pause flag, then restarts the interval. Each
     * report therefore covers only the time since the previous report or init.
     */
    private fun trackExpo(isPause: Boolean) {
        KMPTrackReport.trackTransferOrderExpo(
            isPause = isPause,
            entryTime = entryTime,
            orderId = this.currentOrder?.orderId
        )
        entryTime = KMPTimeUtils.currentTimeSecond()
    }

    override fun onPause() {
        super.onPause()
        this.trackExpo(true)
    }

    override fun onResume() {
        super.onResume()
        this.trackExpo(false)
    }

    /**
     * Recomputes the stop index first, because getDriverLocation keys the cache and the route on
     * it. A transferred non-reservation order then resolves the vehicle position; any other order
     * only fits to markers.
     */
    override fun updateOrder(order: KMPOrder?) {
        super.updateOrder(order)
        KMPLogUtils.offlineLog(TAG, "[updateOrder] current order:$currentOrder ")
        configTransferDriverInNode()
        if (currentOrder?.isTransferSuccess == true) {
            if (currentOrder?.isReservationOrder == true) {
                fitTransferZoomByMarker()
            } else {
                this.getDriverLocation()
            }
        } else {
            fitTransferZoomByMarker()
        }
    }

    /**
     * Works like updateOrder, but a transferred non-reservation order outside the four tracked
     * statuses clears the map instead of placing a vehicle.
     */
    override fun updateOrderStatus(orderStatus: Int) {
        super.updateOrderStatus(orderStatus)
        KMPLogUtils.offlineLog(TAG, "[updateOrderStatus] orderStatus:$orderStatus ")
        configTransferDriverInNode()
        if (currentOrder?.isTransferSuccess == true) {
            if (currentOrder?.isReservationOrder == true) {
                fitTransferZoomByMarker()
            } else {
                if (orderStatus == KMPOrderStatus.ORDER_INCOMPLETE
                    || orderStatus == KMPOrderStatus.ORDER_LOADED
                    || orderStatus == KMPOrderStatus.ORDER_LOADING
                    || orderStatus == KMPOrderStatus.ORDER_DISCHARGE
                ) {
                    getDriverLocation()
                } else {
                    clearMap()
                }
            }
        } else {
            fitTransferZoomByMarker()
        }
    }

    override fun updateMapBusinessOption(options: KMPMapOrderBusinessOption) {
        // The padding is compared before the super call, so the incoming value is checked against
        // the one held before this update. No refit happens when the padding is unchanged or the
        // status is ORDER_ASSIGNING.
        val isBlurEqual =
            options.mapLogicDensityPadding == businessOption?.mapLogicDensityPadding
        super.updateMapBusinessOption(options)
        if (currentOrderStatus == KMPOrderStatus.ORDER_ASSIGNING || isBlurEqual) {
            return
        }
        if (currentOrder?.isTransferSuccess == true) {
            if (currentOrder?.isReservationOrder == true) {
                fitTransferZoomByMarker()
            } else {
                fitTransferZoom()
            }
        } else {
            fitTransferZoomByMarker()
        }
    }

}
