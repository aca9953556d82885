/*
 * Places a set of animated cars on a map and keeps them moving. start only registers two
 * listeners. Whichever of map-loaded or the first camera change fires first sets isHasLoadCar,
 * waits 500 ms and calls initDynamicCar on the main thread. That gathers candidate points, either
 * around fromLocation or from four screen points turned into coordinates. newLoadMoveCar then
 * picks random points, and a single route query through them is split evenly into one path per
 * KMPMoveCar. The callbacks share isClose, isHasLoadCar and dmkCars.
 */
package com.bellelor.map.kmp.car.core

import com.bellelor.map.kmp.car.platform
import com.bellelor.map.kmp.car.report.MoveCarReport
import com.bellelor.map.kmp.car.utils.CarConfigUtils
import com.bellelor.map.kmp.car.utils.KMPCarLatLngUtils
import com.bellelor.map.kmp.common.core.KMP
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnCameraChangeListener
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnMapLoadedListener
import com.bellelor.map.kmp.common.core.delagate.map.LatLngCallBack
import com.bellelor.map.kmp.common.core.delagate.map.model.KMPCameraPosition
import com.bellelor.map.kmp.common.core.delagate.phone.PhoneUtils
import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterCallBack
import com.bellelor.map.kmp.common.core.delagate.route.RouteScene
import com.bellelor.map.kmp.common.core.delagate.route.request.KMPRouterQuery
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPRouteResult
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPPoint
import com.bellelor.map.kmp.common.core.model.KMPRect
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import kotlin.random.Random
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer

const val TAG = "KMPCarManager"

/**
 * 动画小车管理类
 */
class KMPCarManager {

    /**
     * At or below this zoom, cars are seeded around fromLocation instead of from the screen. It is
     * also the zoom used when the map-loaded path has no camera position.
     */
    private val minZoom: Double = 15.0

    /**
     * Set by closeMoveCar and cleared by refresh. It is checked after the 500 ms delay and when
     * route results arrive, so late callbacks add no cars once the manager is closed.
     */
    private var isClose: Boolean = false
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. onDestroy cancels this
     * scope, after which the delayed starts see isActive false.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Lets only the first of the two listeners start cars. Nothing here resets it, so later camera
     * changes only update cameraPosition, and refresh is the way to reload.
     */
    private var isHasLoadCar = false
    private var dmkMap: KMPMapDelegate? = null
    private var cameraPosition: KMPCameraPosition? = null
    private var options: KMPCarOptions? = null
    /**
     * Every car started by moveCar is kept here so pause, resume and clearMoveCar can reach it.
     */
    private var dmkCars: MutableList<KMPMoveCar> = mutableListOf()

    // 地图加载完成回调：延迟后在主线程启动小车
    private val mapLoadedListener = object : KMPOnMapLoadedListener {
        override fun onMapLoaded() {
            if (isHasLoadCar) {
                KMPLogUtils.info("KMPCarManager", "on map loaded, but car has loaded")
                return
            }
            isHasLoadCar = true
            // 延迟 500ms 后切到主线程启动小车
            scope.launch {
                delay(500)
                withContext(Dispatchers.Main) {
                    // isActive turns false if onDestroy cancels the scope during the delay;
                    // isClose catches a closeMoveCar call made in the same window.
                    if (isActive && !isClose) {
                        // 地图加载完成时，dmkMap.getCameraPosition() 可能为空，使用默认 minZoom
                        initDynamicCar(dmkMap?.cameraPosition?.zoom ?: minZoom)
                    }
                }
            }
        }
    }

    private val cameraChangeListener = object : KMPOnCameraChangeListener() {

        override fun onCameraChangeStart(userAction: Boolean) {

        }

        override fun onCameraChange(position: KMPCameraPosition?) {
            // Stored before the guard so refresh always sees the latest zoom, even after the cars
            // have loaded.
            cameraPosition = position
            if (isHasLoadCar || position == null) {
                KMPLogUtils.info("KMPCarManager", "on camera change start move car fail")
                return
            }
            isHasLoadCar = true
            // 首次相机变化后，延迟 500ms 再在主线程启动小车
            scope.launch {
                delay(500)
                withContext(Dispatchers.Main) {
                    if (isActive && !isClose) {
                        initDynamicCar(position.zoom)
                    }
                }
            }
        }

        override fun onCameraChangeFinish(position: KMPCameraPosition?) {

        }

    }


    /**
     *  开始绘制小车
     *  @param options KMPCarOptions
     *  @param mapDelegate KMPMapDelegate
     */
    fun start(options: KMPCarOptions, mapDelegate: KMPMapDelegate?) {
        // Nothing is drawn here; cars appear only after the map reports a load or a camera change.
        dmkMap = mapDelegate
        this.options = options
        // 这里只负责注册监听，真正开始绘制放在监听里
        dmkMap?.addOnCameraChangeListener(cameraChangeListener)
        dmkMap?.addMapLoadListener(mapLoadedListener)
    }

    /**
     *  暂停小车
     */
    fun onPause() {
        pauseCar()
    }


    /**
     *  恢复小车
     */
    fun onResume() {
        resumeCar()
    }

    /**
     * 初始化车辆：
     * 1. 随机取可视范围内的点
     * 2. 或取出发点半径范围内的点
     */
    private fun initDynamicCar(zoom: Number) {
        MoveCarReport.reportStart(dmkMap)
        val fromLocation = options?.fromLocation ?: return
        // A count of zero or less leaves the map without cars.
        val carNum = CarConfigUtils.getConfigCarNum()
        KMPLogUtils.offlineLog("KMPCarManager", "initDynamicCar carNum${carNum}")

        if (carNum <= 0) {
            return
        }
        val newLatLngs: MutableList<KMPLatLng> = mutableListOf()

        // 地图级别小于等于minZoom或不从屏幕取点时，按照半径范围内 初始化随机小车 否则按 可视区域内 生成小车,获得矩形四个角的坐标
        KMPLogUtils.offlineLog("KMPCarManager", "initDynamicCar zoom${zoom}")
        // For example, zoom 14 always uses the radius even with screen points on, while zoom 16
        // with isFromScreenPoint true uses the visible rect.
        if (zoom.toDouble() <= minZoom || options?.isFromScreenPoint != true) {
            val latLngBound = KMPCarLatLngUtils.getAround(fromLocation.latitude, fromLocation.longitude, options?.radiusMile
                    ?: 600)
            KMPLogUtils.offlineLog("KMPCarManager", "latLngBound ${latLngBound.size}")
            latLngBound.forEach {
                newLatLngs.add(it)
            }
            newLoadMoveCar(newLatLngs, carNum)
        } else {
            // 获得可视区域内的四个坐标 通过这四个屏幕点获得经纬度
            try {
                // With no padding this rect is null, and getPointFromVisibleRect then falls back
                // to the whole screen.
                val randomVisibleRect = getRandomVisibleRect(options?.padding)
                val pointFromVisibleRect = getPointFromVisibleRect(randomVisibleRect)
                if (pointFromVisibleRect.isEmpty()) return
                // fromScreenLocation answers through callbacks, so pointCount counts the
                // conversions that returned a coordinate. Cars load only once all four have
                // arrived, so a single null answer means no cars for this attempt.
                var pointCount = 0
                for (point in pointFromVisibleRect) {
                    dmkMap?.fromScreenLocation(point, object : LatLngCallBack() {
                        override fun onFinish(latLng: KMPLatLng?) {
                            KMPLogUtils.offlineLog("KMPCarManager", "fromScreenLocation $latLng")
                            latLng ?: return
                            pointCount++
                            newLatLngs.add(latLng)
                            if (pointCount == pointFromVisibleRect.size) {
                                newLoadMoveCar(newLatLngs, carNum)
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                // This also catches Random.nextInt failing on a non-positive bound in
                // getRandomVisibleRect; the error is only logged and no cars load.
                KMPLogUtils.offlineLog("KMPCarManager", "getLatLngFromScreenPoint error" + e.message)
            }
        }
    }

    /**
     * 根据可视区域 随机生成一个矩形
     */
    private fun getRandomVisibleRect(padding: KMPRect?): KMPRect? {
        KMPLogUtils.offlineLog("KMPCarManager", "getRandomVisibleRect before$padding")
        val rect = getVisibleRect(padding) ?: return null
        KMPLogUtils.offlineLog("KMPCarManager", "getRandomVisibleRect after$rect")
        // Shrinks the rect by a random inset of up to a quarter of its size, the same on left and
        // right and the same on top and bottom. For example, a 1000 px width gives dw 250 and rw
        // in 0..249, so at least 502 px remain. A rect under 4 px wide or tall gives a bound of 0,
        // and nextInt throws.
        val dw = (rect.right - rect.left) / 4
        val dh = (rect.bottom - rect.top) / 4
        val rw = Random.nextInt(dw)
        val rh = Random.nextInt(dh)
        rect.top += rh
        rect.bottom -= rh
        rect.left += rw
        rect.right -= rw
        // The 10% margin is based on device width and is applied here to left, right and top only;
        // getPointFromVisibleRect clamps all four edges afterwards.
        val avoidWidth = (PhoneUtils.getDeviceWidth() * 0.1).toInt()
        if (rect.left < avoidWidth) {
            rect.left = avoidWidth
        }
        if (rect.right < avoidWidth) {
            rect.right = avoidWidth
        }
        if (rect.top < avoidWidth) {
            rect.top = avoidWidth
        }
        return rect
    }

    // 屏幕区域减去 padding 得到可视区域
    private fun getVisibleRect(padding: KMPRect?): KMPRect? {
        // Without padding there is no visible rect, and null is returned.
        var rect: KMPRect? = null
        if (padding == null) {
            return rect
        }
        // The visible rect is the full device size with each padding side taken off.
        rect = KMPRect.create(0, 0, PhoneUtils.getDeviceWidth(), PhoneUtils.getDeviceHeight())
        KMPLogUtils.offlineLog("KMPCarManager", "getVisibleRect origin $rect")
        rect.top += padding.top
        rect.left += padding.left
        rect.right -= padding.right
        rect.bottom -= padding.bottom
        return rect
    }

    /**
     * 根据矩形的四个角 生成四个点
     */
    private fun getPointFromVisibleRect(rect: KMPRect?): Array<KMPPoint> {
        KMPLogUtils.offlineLog("KMPCarManager", "visibleRect$rect")
        var visibleRect = rect
        // A null rect, or one with any negative edge, is replaced by the whole screen.
        if (visibleRect == null || visibleRect.top < 0 || visibleRect.right < 0 || visibleRect.left < 0 || visibleRect.bottom < 0) {
            KMPLogUtils.offlineLog("KMPCarManager", "getPointFromVisibleRect error")
            visibleRect = KMPRect.create(0, 0, PhoneUtils.getDeviceWidth(), PhoneUtils.getDeviceHeight())
        }
        // 避免取的点正好取在四个边上
        val avoidWidth = PhoneUtils.getDeviceWidth() * 0.1

        // Each edge is clamped into a band one tenth of the device width in from the screen
        // border, and that width-based margin is used vertically too. For example, on a 1080×2340
        // screen avoidWidth is 108, so x stays within 108..972 and y within 108..2232.
        if (visibleRect.left < avoidWidth) {
            visibleRect.left = avoidWidth.toInt()
        }
        if (visibleRect.right < avoidWidth) {
            visibleRect.right = avoidWidth.toInt()
        }
        if (visibleRect.top < avoidWidth) {
            visibleRect.top = avoidWidth.toInt()
        }
        if (visibleRect.bottom < avoidWidth) {
            visibleRect.bottom = avoidWidth.toInt()
        }
        if (visibleRect.right > PhoneUtils.getDeviceWidth() - avoidWidth) {
            visibleRect.right = (PhoneUtils.getDeviceWidth() - avoidWidth).toInt()
        }
        if (visibleRect.bottom > PhoneUtils.getDeviceHeight() - avoidWidth) {
            visibleRect.bottom = (PhoneUtils.getDeviceHeight() - avoidWidth).toInt()
        }
        // The corners come in the order top-left, bottom-left, top-right, bottom-right, which
        // becomes the order of the route points.
        return arrayOf(
            KMPPoint.create(visibleRect.left, visibleRect.top),
            KMPPoint.create(visibleRect.left, visibleRect.bottom),
            KMPPoint.create(visibleRect.right, visibleRect.top),
            KMPPoint.create(visibleRect.right, visibleRect.bottom)
        )
    }

    /**
     *  根据路线创建小车并启动
     */
    private fun moveCar(polyline: Array<KMPLatLng>?) {
        if (polyline.isNullOrEmpty()) return
        // Each car gets the shared map and options and is tracked in dmkCars before it starts.
        val car = KMPMoveCar.create(polyline, dmkMap, options)
        dmkCars.add(car)
        car.start()
    }

    /**
     * 创建小车核心
     *  1.获得出发点 -> 随机取n个路线上的点n个小车
     *  2.起始点获得所有小车的路线 创建
     */
    private fun newLoadMoveCar(latLngs: MutableList<KMPLatLng>, carNum: Int) {
        if (latLngs.isEmpty() || carNum < 1) {
            KMPLogUtils.offlineLog("KMPCarManager", "car num is $carNum,latLngs.size = ${latLngs.size}")
            return
        }

        val newLatLngs = mutableListOf<KMPLatLng>()

        // With 1 to 3 cars, carNum + 1 random valid points form an open route from first to last.
        // With 4 or more, carNum points are taken and the first is appended again, so the route
        // loops back. For example, 5 cars and 20 valid points give 6 points. Fewer valid points
        // than requested yield fewer points.
        if (carNum < 4) {
            // 1 ~ 3 辆车则随机取 carNum + 1 个点
            val list = latLngs.filter { KMPCarLatLngUtils.isValidLatLng(it) }
            newLatLngs.addAll(list.shuffled(Random).take(carNum + 1))
        } else {
            val list = latLngs.filter { KMPCarLatLngUtils.isValidLatLng(it) }
            newLatLngs.addAll(list.shuffled(Random).take(carNum))
            if (newLatLngs.isNotEmpty()) {
                newLatLngs.add(newLatLngs[0])
            }
        }
        // Old cars are removed before the new search, even if the search later gives nothing.
        clearMoveCar()
        KMPLogUtils.offlineLog("KMPCarManager", "car num is $carNum,newLatLngs = ${newLatLngs.size}")
        // 查诞生点，小车间途经点
        searchRouteWithWayPoints(newLatLngs, carNum)
    }

    /**
     * 获得小车移动路线，创建小车
     */
    private fun searchRouteWithWayPoints(list: List<KMPLatLng>, carNum: Int) {
        // With fewer than two points no route is queried, and since the old cars are already
        // cleared, the map stays empty.
        if (list.size < 2) return
        val query = KMPRouterQuery().apply {
            scene = RouteScene.MOVE_CAR_SCENE
            setStrategy(false, true, false, false)
            from = list[0]
            to = list[list.size - 1]
            if (list.size > 2) {
                // The points between the first and the last become waypoints, in order.
                wayPoints = list.subList(1, list.size - 1).toTypedArray()
            }
            // The router type comes from the platform value, which is ROUTER_BD on Android.
            routerType = platform.moveCarRouterType
        }
        // The JSON is built only for the log line; if encoding fails it is logged as null and the
        // query is still sent.
        val queryJson = try {
            val json = KMPJsonUtils.json
            json.encodeToString(json.serializersModule.serializer(typeOf<KMPRouterQuery>()), query)
        } catch (e: Exception) {
            KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json encodeToString Parsing exceptions" + e.message)
            null
        }
        KMPLogUtils.offlineLog("KMPCarManager", "searchRouteWithWayPoints query=$queryJson")
        // With no router delegate configured, the safe calls skip the query and no cars appear.
        KMP.options?.routerDelegate?.queryRouter(query, object : KMPRouterCallBack {

            override fun onRouteSearchCompleted(resultCode: Int, routeResult: KMPRouteResult?) {
                if (isClose) {
                    KMPLogUtils.offlineLog("KMPCarManager", "onRouteSearchCompleted, but car manager was closed")
                    return
                }
                MoveCarReport.reportRouteSearchCompleted(resultCode, dmkMap)
                KMPLogUtils.offlineLog("KMPCarManager", "onRouteSearchCompleted naviRoutes.size=${routeResult?.naviRoutes?.size ?: 0} , errorCode=$resultCode")
                // Any non-zero result code stops here, after the search has been reported.
                if (resultCode != 0) return
                if (routeResult?.naviRoutes.isNullOrEmpty()) {
                    return
                }
                // 每个元素代表一条小车行驶路径
                val allCarRouteList: MutableList<MutableList<KMPLatLng>> = mutableListOf()
                // Only the first returned route is used.
                routeResult?.naviRoutes?.get(0)?.let { route ->
                    val latLngList = route.polyline?.toMutableList()

                    if (latLngList.isNullOrEmpty() || carNum == 0) return
                    // 每辆车均分路径
                    val subsectionSize = latLngList.size / carNum
                    if (latLngList.isNotEmpty() && subsectionSize > 0 && carNum >= 0) {
                        for (i in 0 until carNum) {
                            val startIndex = i * subsectionSize
                            val endIndex = subsectionSize * (i + 1)
                            if (startIndex >= 0 && endIndex >= 0 && startIndex < latLngList.size && endIndex <= latLngList.size) {
                                // The segments do not share endpoints, so consecutive cars start
                                // one point apart rather than at the same point.
                                allCarRouteList.add(latLngList.subList(startIndex, endIndex))
                            }
                        }
                    }
                    KMPLogUtils.offlineLog("KMPCarManager", "allCarRouteList=${allCarRouteList.size}")
                    allCarRouteList.forEach {
                        moveCar(it.toTypedArray())
                    }
                    // Reports the requested car count together with the number of segments
                    // actually created.
                    MoveCarReport.reportCarShowNew(carNum, allCarRouteList.size, options?.orderId)
                }
                // The return inside the inline let exits onRouteSearchCompleted, so this report is
                // skipped when the polyline is empty.
                MoveCarReport.reportCarShow(carNum, dmkMap)
            }
        })
    }

    private fun clearMoveCar() {
        // With no cars tracked, dmkMap.clear is skipped as well.
        if (dmkCars.isEmpty()) return
        for (kmpCar in dmkCars) {
            kmpCar.onDestroy()
        }
        dmkCars.clear()
        dmkMap?.clear()
    }

    // 以新的中心点重新加载小车
    fun refresh(center: KMPLatLng) {
        // refresh does nothing until a camera change has been seen. It clears isClose, so a closed
        // manager can start again.
        cameraPosition ?: return
        isClose = false
        options?.fromLocation = center
        clearMoveCar()
        // The fallback 10.0 is below minZoom, so it takes the radius path.
        initDynamicCar(cameraPosition?.zoom ?: 10.0)
    }

    fun closeMoveCar() {
        // The flag is set before clearing so that any route results still pending are dropped.
        isClose = true
        clearMoveCar()
    }

    fun onDestroy() {
        KMPLogUtils.offlineLog("KMPCarManager", "on destroy")
        dmkMap?.removeOnCameraChangeListener(cameraChangeListener)
        dmkMap?.removeMapLoadListener(mapLoadedListener)
        closeMoveCar()
        cameraPosition = null
        // After cancellation, launches from the listeners never run, so this manager cannot start
        // cars again through them.
        scope.cancel()
    }

    private fun pauseCar() {
        if (dmkCars.isEmpty()) return
        for (kmpCar in dmkCars) {
            kmpCar.onPause()
        }
    }

    private fun resumeCar() {
        if (dmkCars.isEmpty()) return
        for (kmpCar in dmkCars) {
            kmpCar.onResume()
        }
    }
}
