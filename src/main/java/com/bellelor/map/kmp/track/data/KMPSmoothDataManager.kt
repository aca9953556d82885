/*
 * Polls the order's track and turns each batch of points into smoothed car movement on the map. A
 * poll with points goes through ETA/EDA processing, then either navigation paths looked up by path
 * id or a back route computed from coordinates, and finally into KMPSmoothManager. A failed or
 * empty poll falls back to one driver location query, which is fed back in as a single fake point.
 * The smoothing loop started in start() writes currentSmoothData, and back route answers write
 * lastBackRoute. Route drawing, zoom points and the back route refresh decision all read these two
 * values. Setters are meant to run before start(), and onDestroy() stops the managers and drops
 * every held reference.
 */
package com.bellelor.map.kmp.track.data

import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPPolylineCallBack
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils
import com.bellelor.map.kmp.track.base.driver.KMPDriverLocationManager
import com.bellelor.map.kmp.track.base.driver.KMPDriverLocationQueryCallback
import com.bellelor.map.kmp.track.base.driver.model.KMPLocateDriver
import com.bellelor.map.kmp.track.base.loop.KMPTrackInterceptor
import com.bellelor.map.kmp.track.base.loop.KMPTrackQueryCallback
import com.bellelor.map.kmp.track.base.loop.KMPTrackQueryManager
import com.bellelor.map.kmp.track.base.loop.model.KMPFindOneData
import com.bellelor.map.kmp.track.base.loop.model.KMPHintConfig
import com.bellelor.map.kmp.track.base.loop.model.KMPOrderPathData
import com.bellelor.map.kmp.track.core.route.KMPTrackRouteCallBack
import com.bellelor.map.kmp.track.core.route.KMPTrackRouteManager
import com.bellelor.map.kmp.track.core.route.KMPTrackRouteOption
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.core.route.traffic.KMPTrafficInterceptor
import com.bellelor.map.kmp.track.core.smooth.KMPSmoothManager
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.bellelor.map.kmp.track.entry.IEdaEtaProcessCallBack
import com.bellelor.map.kmp.track.entry.KMPEdaEtaProcessHandler
import com.bellelor.map.kmp.track.entry.order.KMPEtaEdaInfo
import com.bellelor.map.kmp.track.report.KMPTrackReport
import com.bellelor.map.kmp.track.utils.KMPTrackDiagnosisLogUtils
import kotlin.math.abs

/**
 * 轨迹数据管理，流程：轨迹处理 --> 轨迹查询和回调 --> 司机位置查询
 */
class KMPSmoothDataManager(var trackOptions: KMPTrackOptions, private var dmkMap: KMPMapDelegate?) {

    internal val TAG = "KMPSmoothDataManager"
    /**
     * Set only when a poll returns code 0 with a non-empty path list. queryDriverLocation measures
     * its throttle window from this time, and while it is 0 any fallback is measured from 0.
     */
    private var lastDriverLocationTime: Long = 0

    private val trackQueryManager: KMPTrackQueryManager
    private val driverLocationManager: KMPDriverLocationManager
    private val routeManager: KMPTrackRouteManager
    internal val smoothManager: KMPSmoothManager

    private var listener: KMPSmoothListener? = null
    private var trackDataProcessHandler: KMPEdaEtaProcessHandler? = null
    private var smoothInterceptor: KMPTrackInterceptor? = null

    /**
     * First route of the latest non-empty back route answer. It is kept so queryBackPaths can tell
     * whether smoothing still follows it and whether its distance has drifted.
     */
    internal var lastBackRoute: KMPTrackRouteModel? = null

    /**
     * A single mutable option object shared with routeManager. Each change here is followed by
     * updateRouteOption, because the manager only learns of edits through that call.
     */
    internal val trackRouteOption = KMPTrackRouteOption()
    /**
     * The latest step from the smoothing loop, or null before the first step and after onDestroy.
     * It supplies the route model for drawing, the matched index for zoom points and the distance
     * for the back route drift check.
     */
    private var currentSmoothData: KMPSmoothData? = null

    /**
     * Remote switch, true by default. It is passed as bindRoute so smoothing binds to back routes
     * and navigation routes. When bindRoute is false, back route queries are forced to refresh.
     */
    internal val isBindRouteOpen: Boolean = KMPControlUtils.boolForKey("map_sdk_shtx_match_switch", true)
    /**
     * Drift limit, 500 by default. With a cached back route of 3000 and a current smoothed
     * distance of 2400, the gap of 600 exceeds 500, so the next back route query is forced.
     */
    private val limitDistance =
        KMPControlUtils.integerForKey("map_sdk_shtx_back_route_update_distance", 500)
    /**
     * Changed only by updateShowEtaEda. When false, only-smooth tracks that lack distance and
     * duration skip the back route query.
     */
    private var isNeedEdaEta = true

    init {
        trackQueryManager = KMPTrackQueryManager(trackOptions)
        driverLocationManager = KMPDriverLocationManager(trackOptions)
        routeManager = KMPTrackRouteManager(dmkMap)
        smoothManager = KMPSmoothManager(dmkMap, trackOptions)

        // Poll result handling. A non-zero code, or a null or empty list, falls back to the driver
        // location query with the hint. Otherwise the poll time is stamped, roadConditFreq becomes
        // the traffic refresh interval (0 when missing), and the points go on as a real, non-fake
        // track.
        trackQueryManager.setCallBack(object : KMPTrackQueryCallback() {

            override fun handlePointResult(
                resultCode: Int,
                isFirstRequest: Boolean,
                findOneData: KMPFindOneData?,
                driverHint: KMPHintConfig
            ) {
                KMPLogUtils.info(
                    TAG,
                    "trackQueryManager callback findOneData = $findOneData pathList size = ${findOneData?.orderPathList?.size}" +
                            " resultCode:${resultCode}"
                )
                if (findOneData?.orderPathList.isNullOrEmpty() || resultCode != 0) {
                    queryDriverLocation(driverHint)
                    return
                }
                lastDriverLocationTime = KMPTimeUtils.currentTimeMillis()
                updateRefreshTrafficInfoInterval(findOneData?.roadConditFreq ?: 0)
                onGetTrack(findOneData?.orderPathList, false)
            }
        })

        // Copies order and drawing settings into the route option. needPolyline starts as the
        // inverse of onlySmooth, so only-smooth orders request no route polyline unless
        // updateRouteInfo turns it on.
        with(trackRouteOption) {
            driverFid = trackOptions.driverFid
            orderId = trackOptions.orderDisplayId
            orderStatus = trackOptions.orderStatus
            needPolyline = !trackOptions.onlySmooth
            lineWidth = trackOptions.lineWidth
            backupStrategy = trackOptions.backupStrategy
            appId = trackOptions.appId
            transportPlatformType = trackOptions.transportPlatformType
            driverIdRole = trackOptions.driverIdRole
            strategyFlags = trackOptions.strategyFlags
        }
        routeManager.updateRouteOption(trackRouteOption)
        // Forwards each drawn polyline with the route model of the latest smoothing step. That
        // model is null until the loop from start() has produced a step.
        routeManager.setRouteUpdateCallback(object : KMPPolylineCallBack {
            override fun onFinish(polyline: KMPPolylineDelegate?) {
                KMPLogUtils.offlineLog(TAG, "onDrawRoute finish, polyline:${polyline} trackRouteModel:${currentSmoothData?.trackRouteModel}")
                listener?.onDrawRoute(polyline, currentSmoothData?.trackRouteModel)
            }
        })
    }

    /**
     * ETA/EDA is computed from the given distance and time first. The points are then handed to
     * smoothing with no routes, no polyline and no binding.
     */
    private fun addOnlySmoothData(
        originTrack: List<KMPOrderPathData>?,
        distance: Double,
        time: Int
    ) {
        processEdaEta(distance, time) {
            smoothManager.addNaviSmoothData(
                originTrack, null, it, false, false
            )
        }
    }

    /**
     * A point counts as a bare location when it has no path id or a negative matched index. Only
     * when no point is bare and some path id exists are navigation paths looked up. Example: ids
     * a, a, b with valid indexes query [a, b], while any point with mmIdx -1 goes straight to the
     * back route.
     */
    private fun handleTrackData(
        originTrack: List<KMPOrderPathData>?,
        isFakeTrack: Boolean,
        etaEdaInfo: KMPEtaEdaInfo?
    ) {
        var isHasLbsPoint = false
        originTrack?.forEach {
            if (it.pathId.isNullOrEmpty() || it.mmIdx < 0) {
                isHasLbsPoint = true
            }
        }
        val pathIds =
            originTrack?.filter { !it.pathId.isNullOrEmpty() }?.map { it.pathId }?.distinct()
        KMPLogUtils.offlineLog(TAG, "isHasLbsPoint $isHasLbsPoint pathIds $pathIds")
        if (!isHasLbsPoint && !pathIds.isNullOrEmpty()) {
            routeManager.queryNavPaths(pathIds, object : KMPTrackRouteCallBack() {
                override fun onTrackRouteFinish(
                    resultCode: Int,
                    list: List<KMPTrackRouteModel>?
                ) {
                    KMPLogUtils.offlineLog(
                        TAG,
                        "queryNavPaths onTrackRouteFinish  ${list?.size}"
                    )
                    KMPTrackReport.reportNaviRouteComplete(resultCode, trackOptions)
                    // An empty navigation answer falls back to a back route for the same points
                    // and ETA/EDA.
                    if (list.isNullOrEmpty()) {
                        queryBackPaths(
                            isFakeTrack,
                            originTrack,
                            isBindRouteOpen,
                            etaEdaInfo
                        )
                    } else {
                        KMPTrackReport.reportRealTrackNaviPath(trackOptions)
                        smoothManager.addNaviSmoothData(
                            originTrack,
                            list,
                            etaEdaInfo,
                            trackRouteOption.needPolyline,
                            isBindRouteOpen
                        )
                    }
                }
            })
        } else {
            queryBackPaths(
                isFakeTrack,
                originTrack,
                isBindRouteOpen,
                etaEdaInfo
            )
        }
    }

    /**
     * Smooths along a back route and recovers when binding fails. A route with an empty polyline
     * is smoothed on raw points with no result callback.
     */
    internal fun handlerBackPaths(
        isFakeTrack: Boolean,
        route: KMPTrackRouteModel?,
        originTrack: List<KMPOrderPathData>?,
        bindRoute: Boolean,
        etaEdaDataInfo: KMPEtaEdaInfo?
    ) {
        if (route?.polyline.isNullOrEmpty()) {
            smoothManager.addBackPathSmoothData(
                originTrack,
                null,
                etaEdaDataInfo,
                false,
                trackRouteOption.needPolyline,
                null
            )
            return
        }
        smoothManager.addBackPathSmoothData(
            originTrack,
            route,
            etaEdaDataInfo,
            bindRoute,
            trackRouteOption.needPolyline
        ) {
            // A false result means binding to the route failed.
            if (!it) {
                val isCachePath = route?.isCachePath ?: false
                KMPLogUtils.offlineLog(TAG, "back route fail isCache${isCachePath}" +
                        " isBindRouteOpen =$isBindRouteOpen")
                // A cached route is re-queried with bindRoute false, which makes the private
                // queryBackPaths force a fresh route. A fresh route is instead reused without
                // binding.
                if (isCachePath) {
                    queryBackPaths(isFakeTrack, originTrack, false, etaEdaDataInfo )
                }else {
                    smoothManager.addBackPathSmoothData(
                        originTrack,
                        route,
                        etaEdaDataInfo,
                        false,
                        trackRouteOption.needPolyline
                        , null
                    )
                }
            }
        }
    }

    /**
     * The listener sees every batch, even null or empty ones, before the empty check stops
     * processing.
     */
    private fun onGetTrack(originTrack: List<KMPOrderPathData>?, isFakeTrack: Boolean) {
        KMPLogUtils.offlineLog(TAG, "onGetTrack ${originTrack?.size}")
        listener?.onGetCarTrack(originTrack)
        if (originTrack.isNullOrEmpty()) {
            return
        }

        val lastLocation = originTrack.lastOrNull()

        if (trackOptions.onlySmooth) {
            onlySmoothWithEdaEta(originTrack)
            return
        }

        // ETA/EDA comes from the last point's distance and duration, with 0 when either is
        // missing.
        processEdaEta(
            lastLocation?.distance?.toDouble() ?: 0.0,
            lastLocation?.duration ?: 0
        ) {
            handleTrackData(originTrack, isFakeTrack, it)
        }
    }

    /**
     * 纯追点 时能获取到 eta和edda
     */
    private fun onlySmoothWithEdaEta(originTrack: List<KMPOrderPathData>?) {
        // Missing values become -1. Distance and duration must both be positive to be trusted.
        val lastLocation = originTrack?.lastOrNull()
        val originDistance = lastLocation?.distance ?: -1
        val originDuration = lastLocation?.duration ?: -1
        if ((originDistance > 0 &&
                    originDuration > 0) || !isNeedEdaEta
        ) {
            // false tells the listener no route query was needed for the ETA/EDA.
            listener?.onGetOnlySmoothEtaEda(false)
            addOnlySmoothData(originTrack, originDistance.toDouble(), originDuration)
            return
        }
        // Forced, so a cached back route is never reused here.
        queryBackPaths(originTrack, true) { resultCode, list ->
            listener?.onGetOnlySmoothEtaEda(true)
            if (!list.isNullOrEmpty()) {
                // The first route's distance and duration overwrite every point, with distance
                // truncated, for example 1234.7 becomes 1234. A null first route writes -1 to each
                // point.
                list.firstOrNull().apply {
                    val routeDistance = this?.distance ?: -1.0
                    val routeDuration = this?.duration ?: -1
                    originTrack?.forEach {
                        it.duration = routeDuration
                        it.distance = routeDistance.toInt()
                    }
                    addOnlySmoothData(
                        originTrack,
                        routeDistance,
                        routeDuration
                    )
                }
            } else {
                // An empty answer keeps the original values, which may still be -1.
                addOnlySmoothData(
                    originTrack,
                    originDistance.toDouble(),
                    originDuration
                )
            }
        }
    }

    /**
     * Without a handler, the callback gets null at once. With a handler, the info is passed on
     * only when ret is 0, and null otherwise, so downstream code sees a failed computation as no
     * ETA/EDA.
     */
    private fun processEdaEta(
        distance: Double,
        time: Int,
        onFinishCallback: (KMPEtaEdaInfo?) -> Unit
    ) {
        KMPLogUtils.offlineLog(TAG, "trackDataProcessHandler is null  ${trackDataProcessHandler == null}")
        if (trackDataProcessHandler == null) {
            onFinishCallback(null)
            return
        }
        trackDataProcessHandler?.processEdaEta(distance, time, object : IEdaEtaProcessCallBack() {
            override fun onFinish(etaEdaInfo: KMPEtaEdaInfo?) {
                KMPLogUtils.offlineLog(TAG, "processEdaEta = $etaEdaInfo")
                if (etaEdaInfo?.ret == 0) {
                    onFinishCallback(etaEdaInfo)
                } else {
                    onFinishCallback(null)
                }
            }
        })
    }

    /**
     * forcedUpdate 是否需要强制刷新回推路
     */
    private fun queryBackPaths(
        originTrack: List<KMPOrderPathData>?, forcedUpdate: Boolean,
        trackRouteFinish: (resultCode: Int, list: List<KMPTrackRouteModel>?) -> Unit
    ) {

        // A forced query skips any cached route. An unforced one is still forced when the drift
        // check below trips.
        var forcedUpdateRouteQuery = forcedUpdate
        // Distance is compared only while the smoothing step comes from lastBackRoute itself (same
        // uuid). A missing distance counts as 0.0.
        if (!forcedUpdate && lastBackRoute != null && currentSmoothData?.trackRouteModel?.uuid == lastBackRoute?.uuid) {
            val distance = currentSmoothData?.distance ?: 0.0
            val backRouteDistance = lastBackRoute?.distance ?: 0.0
            if (abs(backRouteDistance - distance) > limitDistance) {
                forcedUpdateRouteQuery = true
            }
        }

        // Route points are built in order: current position, then pass-through destinations, then
        // the final destination. With usedLastTrackForBackRoute, only the last point is used, and
        // missing coordinates become 0.0. Otherwise every point is added in order. In both cases a
        // point is kept only if KMPLatLonUtils.isValid accepts it.
        val routeList = mutableListOf<KMPLatLng>()
        if (trackOptions.usedLastTrackForBackRoute) {
            val originLocation =
                originTrack?.lastOrNull()
            val latLng = KMPLatLng.create(
                originLocation?.lat ?: 0.0,
                originLocation?.lon ?: 0.0
            )
            if (KMPLatLonUtils.isValid(latLng.latitude, latLng.longitude)) {
                routeList.add(latLng)
            }
        } else {
            originTrack?.forEach {
                val latLng = KMPLatLng.create(it.lat, it.lon)
                if (KMPLatLonUtils.isValid(latLng.latitude, latLng.longitude)) {
                    routeList.add(latLng)
                }
            }
        }
        trackOptions.trackDataDelegate?.getPassDestination()?.let { routeList.addAll(it) }
        trackOptions.trackDataDelegate?.getToDestination()?.let { routeList.add(it) }
        routeManager.queryBackUpPaths(routeList.toList(),
            forcedUpdateRouteQuery,
            object : KMPTrackRouteCallBack() {
                override fun onTrackRouteFinish(
                    resultCode: Int,
                    list: List<KMPTrackRouteModel>?
                ) {
                    // The caller's callback runs before lastBackRoute is updated, so inside it
                    // lastBackRoute still holds the previous route. A null or empty answer leaves
                    // lastBackRoute unchanged.
                    trackRouteFinish.invoke(resultCode, list)
                    val routeModel = list?.getOrNull(0)
                    KMPTrackDiagnosisLogUtils.queryBackPath(routeModel)
                    KMPTrackReport.reportBackPathResult(resultCode, trackOptions)
                    routeModel?.let {
                        lastBackRoute = it
                    }
                }
            })
    }

    private fun queryDriverLocation(driverHint: KMPHintConfig?) {
        KMPLogUtils.offlineLog(TAG, "queryDriverLocation(): driverHint:${driverHint}")
        // Skips the fallback while a real track arrived recently. With a refresh frequency of 5000
        // and the last real track 12000 earlier, 12000 is less than 15000, so no query is made. At
        // 16000 the query goes ahead.
        if (KMPTimeUtils.currentTimeMillis() - lastDriverLocationTime < 3 * trackQueryManager.getRefreshFreq()) {
            return
        }
        driverLocationManager.queryDriverLocation(object : KMPDriverLocationQueryCallback() {
            override fun handleDriverLocationResult(
                resultCode: Int,
                locateDriver: KMPLocateDriver?
            ) {
                KMPTrackReport.reportDriverLocation(resultCode, trackOptions)

                // The result is used only with code 0 and coordinates that pass validation.
                // Otherwise it is reported and logged, and no track update happens.
                if (resultCode == 0
                    && KMPLatLonUtils.isValid(
                        locateDriver?.lat_lon?.lat,
                        locateDriver?.lat_lon?.lon,
                    )) {
                    listener?.onDriverLocationUpdated(locateDriver)

                    // The driver location becomes a single fake track point. Distance and duration
                    // are -1, so only-smooth mode treats it as lacking ETA/EDA. Its time is parsed
                    // from create_time, or from an empty string when that is missing.
                    val fakeLocations = mutableListOf<KMPOrderPathData>()

                    val fakeLocation = KMPOrderPathData()

                    fakeLocation.lat = locateDriver?.lat_lon?.lat ?: 0.0
                    fakeLocation.lon = locateDriver?.lat_lon?.lon ?: 0.0
                    fakeLocation.distance = -1
                    fakeLocation.duration = -1
                    fakeLocation.direction = null
                    fakeLocation.locTime = KMPTimeUtils.string2Millis(locateDriver?.create_time ?: "")

                    driverHint?.let { fakeLocation.driverHint = it }

                    fakeLocations.add(fakeLocation)

                    KMPLogUtils.offlineLog(TAG, "queryDriverLocation data $fakeLocation")

                    if (KMPLatLonUtils.isValid(fakeLocation.lat, fakeLocation.lon)) {
                        // true marks the batch as a fake track, and that flag reaches the back
                        // path report.
                        onGetTrack(fakeLocations, true)
                    } else {
                        onGetTrack(null, true)
                    }
                } else {
                    KMPTrackReport.reportFakeTrackFail(resultCode, trackOptions)
                    KMPLogUtils.offlineLog(TAG, "queryDriverLocation data invalid")
                }
            }
        })
    }

    /**
     * Push the new interval at once so the route manager uses it for its next traffic refresh.
     */
    private fun updateRefreshTrafficInfoInterval(refreshInterval: Int) {
        trackRouteOption.refreshTrafficInfoInterval = refreshInterval
        routeManager.updateRouteOption(trackRouteOption)
    }

    /**
     * Stops smoothing, polling and routing, then clears listener, handler and cached state.
     * Callbacks that arrive later then reach no listener, and processEdaEta passes null info.
     */
    fun onDestroy() {
        KMPTrackDiagnosisLogUtils.trackEnd(trackOptions.orderDisplayId)
        smoothManager.onDestroy()
        trackQueryManager.onDestroy()
        routeManager.onDestroy()
        listener = null
        trackDataProcessHandler = null
        smoothInterceptor = null
        lastBackRoute = null
        currentSmoothData = null
        dmkMap = null
    }

    /**
     * 用来计算 zoom 等级配置
     */
    fun queryZoomPathPoint(): List<KMPLatLng> {
        // Returns the polyline points after the current matched index. A missing or negative index
        // counts as 0. Example: with 10 points and mmIdx 3, points 4 to 9 (six) are returned. With
        // mmIdx 8, only one point remains, so the list is empty. With mmIdx 9, it is empty too.
        val result = mutableListOf<KMPLatLng>()
        val trackModel = routeManager.queryCurrentPathPoint()
        val polyline = trackModel?.polyline
        if (polyline != null) {
            val mmIdx = currentSmoothData?.mmIdx ?: 0
            val startIndex = if (mmIdx < 0) 0 else mmIdx
            if (polyline.size > startIndex + 1) {
                val subList = polyline.subList(startIndex + 1, polyline.size)
                if (subList.size > 1) {
                    result.addAll(subList)
                }
            }
        }
        KMPLogUtils.offlineLog(TAG, "queryZoomPathPoint ${result.size}")
        return result
    }

    /**
     * null turns off ETA/EDA processing, so every batch proceeds with null info.
     */
    fun setTrackDataProcessHandler(handler: KMPEdaEtaProcessHandler?) {
        KMPLogUtils.offlineLog(TAG, "setTrackDataProcessHandler $handler")
        trackDataProcessHandler = handler
    }

    fun setSmoothListener(listener: KMPSmoothListener?) {
        this.listener = listener
    }

    fun setTrackLoopInterceptor(trackInterceptor: KMPTrackInterceptor) {
        trackQueryManager.setTrackInterceptor(trackInterceptor)
    }

    fun setTrackSmoothInterceptor(smoothInterceptor: KMPTrackInterceptor) {
        this.smoothInterceptor = smoothInterceptor
    }

    fun setTrafficInterceptor(trafficInterceptor: KMPTrafficInterceptor) {
        routeManager.setTrafficInterceptor(trafficInterceptor)
    }

    fun start() {
        KMPLogUtils.offlineLog(TAG, "start Turn on smooth movement")
        trackQueryManager.start(true)
        // Each step is stored before the listener and the path drawing run, so the route callback
        // and queryZoomPathPoint read the newest step.
        smoothManager.start { smoothData, delegate ->

            currentSmoothData = smoothData
            listener?.onCarMove(smoothData, delegate)
            // 纯追点时不绘制司机路线
            if (!trackOptions.onlySmooth) {
                routeManager.drawDriverPath(smoothData)
            }
        }
    }

    /**
     * Whether the page shows the ETA/EDA; without it a track of bare points asks no back route
     * for them.
     */
    fun updateShowEtaEda(isShow: Boolean) {
        isNeedEdaEta = isShow
    }

    /**
     * Order status goes to both the route option and the poller so routing and polling stay in
     * step.
     */
    fun updateOrderStatus(orderStatus: Int) {
        trackRouteOption.orderStatus = orderStatus
        routeManager.updateRouteOption(trackRouteOption)
        trackQueryManager.updateOrderStatus(orderStatus)
    }

    fun updateRouteInfo(needPolyline: Boolean, needTrafficInfo: Boolean) {
        // 轨迹绘制开关变化或者是否展示路况变化时，更新trackRouteOption。
        if (needPolyline != trackRouteOption.needPolyline || needTrafficInfo != trackRouteOption.needTrafficInfo) {
            KMPLogUtils.offlineLog(TAG, "updateRouteInfo  needPolyline = $needPolyline needTrafficInfo = $needTrafficInfo")
            trackRouteOption.needPolyline = needPolyline
            trackRouteOption.needTrafficInfo = needTrafficInfo
            routeManager.updateRouteOption(trackRouteOption)
        }
    }

    /**
     * Clears the matched index and path id on every point, changing the caller's objects, so the
     * batch is handled as bare coordinates. If handleTrackData later sees these same points, it
     * treats them as bare location points.
     */
    internal fun queryBackPaths(
        isFakeTrack: Boolean,
        originTrack: List<KMPOrderPathData>?,
        bindRoute: Boolean,
        trackEtaEdaInfoData: KMPEtaEdaInfo?
    ){
        originTrack?.forEach {
            it.mmIdx = -1
            it.pathId = ""
        }
        //不需要轨迹的情况，直接返回原始轨迹点
        if (!trackRouteOption.needPolyline) {
            smoothManager.addBackPathSmoothData(
                originTrack,
                null,
                trackEtaEdaInfoData,
                false,
                trackRouteOption.needPolyline,
                null
            )
            return
        }

        // forcedUpdate is the inverse of bindRoute: bound queries may reuse the cached route,
        // while unbound ones always ask for a fresh route. ETA/EDA then comes from the first
        // route's distance and duration, before the route is handed to handlerBackPaths.
        queryBackPaths(originTrack,!bindRoute) { resultCode, list ->
            val route = list?.firstOrNull()
            processEdaEta(
                route?.distance ?: 0.0,
                route?.duration ?: 0
            ) {
                handlerBackPaths(isFakeTrack, route, originTrack, bindRoute, it)
                KMPTrackReport.reportTrackBackPath(resultCode, isFakeTrack, trackOptions)
            }
        }
    }
}
