/*
 * Animates a car marker along a stream of order-path points. Incoming points are filtered against
 * what is already shown or queued, optionally snapped onto a route polyline through KMPRpUtils,
 * padded with route vertices where the index jumps, and cached in trackDataList. A loop started by
 * start wakes every refreshFrequency ms and takes one frame from smoothDataList. When that queue
 * is empty, it takes the next cached point and interpolates frames from the last drawn point to
 * it. Each frame is then handed to move on the main dispatcher. The add entry points run one at a
 * time under a shared Mutex on a Default-dispatcher scope, while the loop reads the same queues
 * without that mutex. onDestroy cancels the scope, so nothing launched afterwards runs.
 */
package com.bellelor.map.kmp.track.core.smooth

import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPMarkerCallBack
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerExtra
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerOptions
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils
import com.bellelor.map.kmp.common.core.utils.KMPSafeList
import com.bellelor.map.kmp.track.base.loop.KMPTrackInterceptor
import com.bellelor.map.kmp.track.base.loop.model.KMPOrderPathData
import com.bellelor.map.kmp.track.base.match.KMPGeoCalculator
import com.bellelor.map.kmp.track.base.match.KMPRpUtils
import com.bellelor.map.kmp.track.base.match.Path
import com.bellelor.map.kmp.track.base.match.Position
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.data.KMPTrackOptions
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.bellelor.map.kmp.track.entry.order.KMPEtaEdaInfo
import com.bellelor.map.kmp.track.report.KMPTrackReport
import com.bellelor.map.kmp.track.utils.KMPTrackDiagnosisLogUtils

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The car marker and both queues belong to this instance. dmkMap is cleared on destroy, and any
 * later marker call then does nothing.
 */
internal class KMPSmoothManager(
    private var dmkMap: KMPMapDelegate?,
    private val trackOptions: KMPTrackOptions
) {
    internal val TAG = "KMPSmoothManager"

    /**
     * Holds the single render loop. start cancels any previous loop before storing the new one, so
     * at most one loop drains the queues.
     */
    private var startJob: Job? = null
    /**
     * Used both as the loop delay and as the divisor that turns a time span into a frame count in
     * addToSmoothList. addTrackToSmoothList lowers it toward 15 ms when the frame queue grows and
     * restores 40 ms otherwise.
     */
    private var refreshFrequency: Long = 40  // 重绘间隔(毫秒)
    private val mutex = Mutex()

    /**
     * Used as a threshold twice. If padding adds more than this many points, the batch is replaced
     * by its last point. If more frames than this are queued, the loop runs faster.
     */
    private var maxSize: Long = 150 // 帧数

    /**
     * Set only by onDestroy. The loop checks it before every tick.
     */
    private var isStop = false // 是否停止

    /**
     * Frames ready to draw, consumed one per tick. The reset methods clear it so that their point
     * is drawn next.
     */
    private var smoothDataList: KMPSafeList<KMPSmoothData> = KMPSafeList() // 待平滑运动的数据

    /**
     * Filled by addValidSmoothDataToList. The loop takes one point from it only when
     * smoothDataList is empty, then expands that point into frames.
     */
    private var trackDataList: KMPSafeList<KMPSmoothData> = KMPSafeList() // 轨迹点缓存，依次取出插值后放入平滑队列

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Last frame actually passed to the marker by move. It serves as a duplicate and backward
     * filter, and as the padding anchor when both queues are empty.
     */
    private var currentSmoothData: KMPSmoothData? = null
    /**
     * Last frame taken from the queue by the loop, even one that move later rejects. Interpolation
     * to the next cached point starts from it.
     */
    private var lastSmoothData: KMPSmoothData? = null

    /**
     * Created asynchronously through addMarker. It stays null until the marker callback's onFinish
     * runs.
     */
    private var carMarker: KMPMarkerDelegate? = null

    /**
     * While its onInterceptor returns true, the loop removes the marker and draws nothing. The
     * queued data stays in place for later ticks.
     */
    private var smoothInterceptor: KMPTrackInterceptor? = null

    /**
     * Upper bound in milliseconds for the time spent animating between two points and for the time
     * spread across padded vertices.
     */
    private var maxTimeOffset: Long = 3000 * 2 // 6秒 最大的平滑时间

    /**
     * Read once at construction with a default of 50. It is passed to rpUtils.setMmDistance at the
     * start of every bind attempt.
     */
    private val bindRouteDistance = KMPControlUtils.integerForKey("map_sdk_kmp_match_distance", 50)
/** 绑定路线的米数，单位米*/

    private val maxMmPolylineSize = KMPControlUtils.integerForKey(
        "map_sdk_kmp_match_max_polyline_size", 10000
    )
/** mm计算支持的最大路线数据点数*/

    private val rpUtils = KMPRpUtils()


    /** 接单后的订单路线 */
    fun addBackPathSmoothData(
        trackData: List<KMPOrderPathData>?,
        route: KMPTrackRouteModel?,
        etaEdaInfo: KMPEtaEdaInfo?,
        bindRoute: Boolean,
        showLine: Boolean,
        bindRouteCallBack: ((Boolean) -> Unit)?
    ) {
        // Returns at once. The mutex makes concurrent add calls run one after another, so
        // filtering and queue writes from two batches never interleave. bindRouteCallBack runs
        // inside this coroutine on a Default-dispatcher thread.
        scope.launch {
            mutex.withLock {
                addBackPathSmoothDataAsyn(trackData, route, etaEdaInfo, bindRoute, showLine,bindRouteCallBack)
            }
        }
    }

    /** 接单后的订单路线 */
    private suspend fun addBackPathSmoothDataAsyn(
        trackData: List<KMPOrderPathData>?,
        route: KMPTrackRouteModel?,
        etaEdaInfo: KMPEtaEdaInfo?,
        bindRoute: Boolean,
        showLine: Boolean,
        bindRouteCallBack: ((Boolean) -> Unit)?
    ) {
        // 没有路线时直接用最后一个轨迹点，不需要绑路时用路线起点

        if (trackData == null) return

        // The no-route and no-bind branches use only the newest point. An empty list returns
        // without touching the queues.
        val lastData = trackData.lastOrNull() ?: return

        val smoothData = KMPSmoothData(lastData, etaEdaInfo, route, showLine)
        // With no route, the queues are reset to the last point, but only if its coordinates pass
        // KMPLatLonUtils.isValid.
        if (route == null) {
            if (!KMPLatLonUtils.isValid(lastData.lat, lastData.lon)) {
                return
            }
            resetSingFirstPointToList(smoothData)
            return
        }

        if (!bindRoute) { // 如果不需要 mm计算，则直接插入到路线的第一个点
            val point = route.polyline?.firstOrNull()
            if (point != null) {
                // The marker is reset to the route's first vertex, carrying the route's full
                // distance and duration. A route with an empty polyline leaves the queues
                // unchanged.
                smoothData.distance = route.distance
                smoothData.lat = point.latitude
                smoothData.lon = point.longitude
                smoothData.duration = route.duration
                resetSingFirstPointToList(smoothData)
            }
            return
        }

        // Drops points already shown or queued, or lying behind them on the same route. Every
        // surviving point gets the route's distance and duration written into the caller's own
        // objects.
        val noContainsTrackData = trackData.filter {
            !isContainsTrack(it, listOf(route), true)
        }.onEach {
            it.distance = route.distance.toInt()
            it.duration = route.duration
        }

        // Returns null if any single point fails to bind, so binding is all or nothing for the
        // batch.
        val record = bindTrackToRoute(noContainsTrackData, listOf(route), true)

        val isBindRouteSuc = record != null

        val usedTrackData = record ?: noContainsTrackData

        // 回调是否绑定成功
        bindRouteCallBack?.invoke(isBindRouteSuc)

        // On failure nothing is queued. This differs from the navigation path, which falls back to
        // the raw points.
        if (!isBindRouteSuc) return

        addValidSmoothDataToList(usedTrackData, listOf(route), true, etaEdaInfo, showLine)
    }


    /** 添加导航后的数据列表*/
    fun addNaviSmoothData(
        trackData: List<KMPOrderPathData>?,
        lines: List<KMPTrackRouteModel>?,
        etaEdaInfo: KMPEtaEdaInfo?,
        showLine: Boolean,
        bindRoute: Boolean
    ) {
        scope.launch {
            mutex.withLock {
                addNaviSmoothDataAsyn(trackData, lines, etaEdaInfo, bindRoute, showLine)
            }
        }
    }


    /** 添加导航后的数据列表*/
    private suspend fun addNaviSmoothDataAsyn(
        trackData: List<KMPOrderPathData>?,
        lines: List<KMPTrackRouteModel>?,
        etaEdaInfo: KMPEtaEdaInfo?,
        bindRoute: Boolean,
        showLine: Boolean
    ) {
        // 过滤掉本地已经存在的轨迹点
        val noContainsTrackData = trackData?.filter {
            // Here each point is checked against the route whose non-empty pathId equals its own.
            // A point with no matching route is never treated as a duplicate.
            !isContainsTrack(it, lines, false)
        }
        // 开启绑路的时候，通过mm策略计算
        logTrackData("addNaviSmoothDataAsyn", noContainsTrackData)

        // When binding is off or fails, the filtered raw points are queued anyway. Their
        // isBindRouteSuccess keeps whatever value it had, which the log shows as S.
        val record = if (bindRoute) bindTrackToRoute(noContainsTrackData, lines, false) else null
        val isBindRouteSuc = record != null
        val usedTrackData = record ?: noContainsTrackData
        // Each entry logs M for bound or S for not bound, followed by locTime, mmIdx, pathId, lon,
        // lat and direction.
        KMPLogUtils.offlineLog(
            TAG,
            "isBindRouteSuc $isBindRouteSuc track size= ${usedTrackData?.size} ${
                usedTrackData?.joinToString(";")
                { "[${if (it.isBindRouteSuccess) "M" else "S"},${it.locTime},${it.mmIdx}，${it.pathId}，${it.lon},${it.lat},${it.direction}]" }
            }"
        )

        addValidSmoothDataToList(usedTrackData, lines, false, etaEdaInfo, showLine)
    }

    /**
     * Logs the filtered batch in the same bracketed format, or a single "empty" line for a null or
     * empty list.
     */
    private fun logTrackData(logStr: String, trackData: List<KMPOrderPathData>?) {
        if (trackData.isNullOrEmpty()) {
            KMPLogUtils.offlineLog(TAG, "$logStr track is empty ")
            return
        }
        KMPLogUtils.offlineLog(
            TAG,
            "add track data is ${
                trackData.joinToString(";")
                {
                    "[${if (it.isBindRouteSuccess) "M" else "S"},${it.locTime},${it.mmIdx}，${it.pathId}，${it.lon},${it.lat},${it.direction}]"
                }
            }"
        )
    }

    /** 添加有效的轨迹列表*/
    private suspend fun addValidSmoothDataToList(
        track: List<KMPOrderPathData>?,
        lines: List<KMPTrackRouteModel>?,
        isBackPath:Boolean,
        etaEdaInfo: KMPEtaEdaInfo?,
        showLine: Boolean
    ) {
        // 刷新eta
        updateEdaEtaInfo(etaEdaInfo)

        // 在添加轨迹
        if (track.isNullOrEmpty()) {
            // An empty batch queues nothing new. If both queues are idle, the current frame is
            // queued again so that the loop redraws it and calls onCarMove once more.
            if (!trackDataList.isEmpty()) return
            if (!smoothDataList.isEmpty()) return
            currentSmoothData?.let { smoothDataList.add(it) }
            return
        }

        val patchData = patchSmoothData(track, lines,isBackPath)  // 补齐轨迹

        // 补齐后点数过多时，只用最后一个点重置
        val differentSize = patchData.size - track.size
        if (differentSize > maxSize) {
            val last = track.lastOrNull()
            if (last != null) {
                val data = KMPSmoothData(
                    last,
                    etaEdaInfo,
                    getTrackRouteModel(last, lines,isBackPath),
                    showLine
                )
                // The reset gives the point its heading from the route segment at its own mmIdx.
                resetSingOrderPathToList(data)
            }
            return
        }

        // Each point becomes a frame source carrying its own route model. It is appended behind
        // any points still cached from earlier batches.
        for (data in patchData) {
            val smoothData = KMPSmoothData(data, etaEdaInfo, getTrackRouteModel(data, lines,isBackPath), showLine)
            trackDataList.add(smoothData)
        }

        KMPTrackDiagnosisLogUtils.smoothStart(currentSmoothData,trackDataList)
    }


    fun start(onCarMove: ((KMPSmoothData, KMPMarkerDelegate?) -> Unit)) {
        // Calling start again replaces the loop, and the new onCarMove is used from then on.
        startJob?.cancel()
        startJob = scope.launch {
            // Ends on onDestroy, either through isStop or through cancellation of the job or
            // scope.
            while (!isStop && isActive) {
                delay(refreshFrequency)
                if (smoothInterceptor?.onInterceptor() == true) {
                    KMPLogUtils.offlineLog(TAG, "Smooth motion interception")

                    // Marker changes are made on the main dispatcher, the same as in move.
                    withContext(Dispatchers.Main) {
                        removeCarMarker()
                    }
                    continue
                }

                // 沒有取到最新點，取隊列中最新點

                var firstDesc = smoothDataList.removeFirstOrNull()
                if (firstDesc == null) {
                    if (!trackDataList.isEmpty()) {

                        val trackDataFirstDesc = trackDataList.removeFirstOrNull()
                        if (trackDataFirstDesc!=null){

                            // 逆行过滤掉
                            if (isSamePath(trackDataFirstDesc,lastSmoothData)) {
                                // On the same route, a cached point whose mmIdx is below that of
                                // the last drawn frame is discarded. This tick then draws nothing,
                                // and lastSmoothData stays where it was.
                                val lastMmidx = lastSmoothData?.mmIdx ?: -1
                                if (lastMmidx > trackDataFirstDesc.mmIdx){
                                    KMPLogUtils.offlineLog(TAG,"Smooth back remove")
                                    continue
                                }
                            }
                            // Fills smoothDataList with interpolated frames ending at this point.
                            // It may also change refreshFrequency.
                            addTrackToSmoothList(lastSmoothData, trackDataFirstDesc)
                            KMPLogUtils.offlineLog(
                                TAG,
                                "add new track track list size is  ${trackDataList.size()} smoothDataList size is ${smoothDataList.size()}"
                            )
                        }

                        // Takes the first frame of the new expansion. When lastSmoothData was
                        // null, that frame is the point itself.
                        firstDesc = smoothDataList.removeFirstOrNull()
                    }
                }
                if (firstDesc!=null) {
                    // Records the frame being drawn, which becomes the start of the next
                    // interpolation.
                    lastSmoothData = firstDesc
                }

                // When mapType is not MAP_TYPE_DMK and the frame has a route index, it attaches
                // the remaining route. That is the current position followed by the vertices after
                // mmIdx. For example, a 10-vertex polyline with mmIdx 3 gives the position
                // followed by vertices 4 to 9.
                if (firstDesc != null && firstDesc.mmIdx >= 0 && dmkMap?.mapType != KMPMapType.MAP_TYPE_DMK) {
                    val list = firstDesc.trackRouteModel?.polyline
                    val targetStart = firstDesc.mmIdx + 1

                    if (!list.isNullOrEmpty() && targetStart >= 0 && targetStart < list.size) {
                        val remainLine = list.subList(targetStart, list.size).toMutableList()
                        //  最新的位置点

                        remainLine.add(0, KMPLatLng.create(firstDesc.lat, firstDesc.lon))

                        firstDesc.remainLineList = remainLine.toTypedArray()
                    }
                }

                // A null frame reaches move, which returns without side effects.
                withContext(Dispatchers.Main) {
                    move(firstDesc, onCarMove)
                }
            }
        }
    }

    /**
     * 添加跟踪数据
     * @param lastDesc KMPSmoothData
     * @param firstDesc KMPSmoothData
     */
    private suspend fun addTrackToSmoothList(
        lastDesc: KMPSmoothData?,
        firstDesc: KMPSmoothData
    ) {
        // The first point ever drawn gets no interpolation. Its heading comes from the route
        // segment that starts at its mmIdx, which can be null.
        if (lastDesc == null) {
            firstDesc.trackAngle = getRouteAngle(firstDesc, firstDesc.mmIdx)
            smoothDataList.add(firstDesc)
            KMPLogUtils.offlineLog(TAG,"from is null")
            return
        }

        // 以上轨迹点的时差
        var avgTimeOffset: Long
        // Remains 1.0 when there is no anchor or the cache is empty, which keeps the later
        // division defined.
        var allDistance = 1.0
        val lastData = lastSmoothData
        // This is the tail of the cache, not firstDesc. The span measured here runs from the last
        // drawn point to the newest cached point.
        val firstData = trackDataList.lastOrNull()
        if (lastData != null && firstData != null) {
            avgTimeOffset = abs(firstData.locTime - lastData.locTime)  // 上一个点和缓存中最后一个点的时间差
            allDistance = firstData.let {
                KMPLatLng.create(it.lat, it.lon).distanceTo(KMPLatLng.create(lastData.lat, lastData.lon))
            }
        } else {
            avgTimeOffset = 0
        }

        // When the whole backlog spans more than maxTimeOffset, this step gets a share of
        // maxTimeOffset in proportion to its share of the backlog's straight-line distance. For
        // example, a 1000 m backlog with a 250 m step gives 6000 × 0.25 = 1500 ms.
        if (avgTimeOffset > maxTimeOffset) { // 时间差超过最大平滑时间
            val scanScole = max(1.0, allDistance)
            val alreadyDistance = firstDesc.let {
                KMPLatLng.create(it.lat, it.lon).distanceTo(KMPLatLng.create(lastDesc.lat, lastDesc.lon))
            }
            val alreadyMilliSeconds = maxTimeOffset * (alreadyDistance / scanScole) // 比例计算时间
            avgTimeOffset = alreadyMilliSeconds.toLong()
        } else {
            // Otherwise the step takes the real locTime gap between the two points.
            avgTimeOffset = abs(lastDesc.locTime - firstDesc.locTime)
        }
        KMPLogUtils.offlineLog(TAG,"addToSmoothList avg time = $avgTimeOffset  allDistance= $allDistance")


        // 防止两个点间隔太大，提前平滑
        if (avgTimeOffset > maxTimeOffset) {
            // A result of 0 arises, for example, when the step distance is 0. It falls back to the
            // locTime gap, capped at maxTimeOffset.
            avgTimeOffset = maxTimeOffset
        } else if (avgTimeOffset <= 0) {
            avgTimeOffset = min(abs(lastDesc.locTime - firstDesc.locTime), maxTimeOffset)
        }
        if (!isSamePath(lastDesc, firstDesc)){
            // A point on a different route gets zero time, so addToSmoothList jumps to it without
            // intermediate frames.
            avgTimeOffset = 0
        }

        KMPLogUtils.offlineLog(TAG,"addToSmoothList avg time result is  $avgTimeOffset")

        avgTimeOffset = min(avgTimeOffset, maxTimeOffset)
        addToSmoothList(lastDesc, firstDesc, avgTimeOffset)

        // 防止轨迹点过多
        val dataLength = smoothDataList.size()
        // Scales the delay by queue length. For example, 300 queued frames give 150/300 × 40 = 20
        // ms. 600 frames give 10 ms, which is raised to the 15 ms floor. The new value applies to
        // the next delay and to the next frame count.
        val currentCount = max(1, dataLength)
        refreshFrequency = if (currentCount > maxSize) {
            // 提速
            max(15.0, maxSize * 1.0 / currentCount * 40).toLong()
        } else {
            // 默认40毫秒
            40L
        }
    }

    /**
     * 添加到平滑队列
     * @param from KMPSmoothData
     * @param to KMPSmoothData
     * @param avgTimeOffset Long
     */
    private suspend fun addToSmoothList(from: KMPSmoothData, to: KMPSmoothData, avgTimeOffset: Long) {
        // Two points are on the same path only when from has a route uuid and to's route has the
        // same uuid.
        val samePath = isSamePath(from, to)

        // 同一路线上里程不回退
        if (samePath && to.distance > from.distance && from.distance >= 0) {
            KMPLogUtils.offlineLog(TAG,"distance back ${to.distance}  ${from.distance}")
            to.distance = from.distance
        }

        // Interpolates only when the position, index or hint differs and a positive time span is
        // left.
        if (!from.isSamePoint(to) && avgTimeOffset > 0) {
            // 获取偏移的角度
            from.trackAngle = getTrackAngle(from, to)
            KMPLogUtils.offlineLog(TAG,
                "angle isSamePath2 ="+samePath+" trackAngle:${from.trackAngle} routeAngle:${from.routeAngle} serverAngle:${from.serverAngle} useServer:${
                    getUseServerTrackAngle()
                } ${
                    from.getAngle(
                        getUseServerTrackAngle()
                    )
                }"
            )
            // Integer frame count. For example, 1000 ms at 40 ms gives 25, while 30 ms at 40 ms
            // gives 0.
            val numberDesc = avgTimeOffset / max(1L, refreshFrequency)
            if (numberDesc <= 1) {
                // Too short to animate. from is queued again, so it is drawn once more, and to
                // follows with the same heading.
                smoothDataList.add(from)
                to.trackAngle = from.trackAngle
                smoothDataList.add(to)
                return
            }

            // Equal steps in degrees of latitude and longitude, following a straight line rather
            // than the route.
            val latOffset: Double = (to.lat - from.lat) / numberDesc
            val lonOffset: Double = (to.lon - from.lon) / numberDesc

            // The vertex after from's index, or null when from is at or past the last vertex.
            val nextPosition = if ((from.trackRouteModel?.polyline?.size ?: 0) > from.mmIdx + 1) from.trackRouteModel?.polyline?.getOrNull(from.mmIdx + 1) else null

            val kmFirstPoint = KMPLatLng.create(from.lat, from.lon)

            // Produces numberDesc − 1 intermediate frames. For example, 25 gives frames 1 to 24,
            // with to itself appended afterwards as the last frame.
            for (index in 1 until numberDesc) {
                val trackData =
                    if (samePath) {
                        // Intermediate frames copy their other fields from from on the same route,
                        // and from to otherwise, then receive the interpolated position.
                        KMPSmoothData(from)
                    } else {  // 不同的路线，则用导航的原始数据，处理起始点处的转向角度问题
                        KMPSmoothData(to)
                    }
                trackData.trackAngle = from.trackAngle


                trackData.lat = from.lat + latOffset * index
                trackData.lon = from.lon + lonOffset * index

                //  填充的点是否在当前路段内
                val isBeBetween = KMPLatLonUtils.isBetween(kmFirstPoint, nextPosition, KMPLatLng.create(trackData.lat, trackData.lon))


                // The chosen mmIdx also controls where the loop starts the remaining route line
                // for that frame.
                if (isBeBetween && samePath) {
                    // 处理拖尾问题,
                    trackData.mmIdx = from.mmIdx
                } else {
                    // 处理曲线转向角度问题
                    trackData.mmIdx = to.mmIdx
                }
                // Every intermediate frame already shows to's driver hint.
                trackData.driverHint = to.driverHint

                smoothDataList.add(trackData)
            }
            to.trackAngle = from.trackAngle
            smoothDataList.add(to)
            return
        }
        // 相同点需要做转向角度问题
        val angle =
            if (from.isSamePoint(to)) getRouteAngle(from, from.mmIdx) else getTrackAngle(from, to)
        from.trackAngle = angle
        to.trackAngle = angle
        // Both are queued back to back, so the marker jumps straight to to.
        smoothDataList.add(from)
        smoothDataList.add(to)
        KMPLogUtils.offlineLog(TAG,
            "angle isSamePath1 ="+samePath+" ${from.trackAngle} ${from.routeAngle} ${from.serverAngle} useServer:${
                getUseServerTrackAngle()
            } ${
                from.getAngle(
                    getUseServerTrackAngle()
                )
            }"
        )
    }

    /**
     * Returns the bearing of the polyline segment from index idx to idx + 1, as computed by
     * KMPGeoCalculator in counterclockwise mode. For example, with 5 vertices only idx 0 to 3
     * yield an angle. Any other case returns null, which leaves the heading unset.
     */
    private fun getRouteAngle(now: KMPSmoothData?, idx: Int): Double? {
        val currentLine = now?.trackRouteModel ?: run {
            KMPLogUtils.offlineLog(TAG,"getRouteAngle null  angle = 0")
            return null
        }


        val list = currentLine.polyline ?: return null
        if (list.size < 2 || idx < 0 || idx >= list.size - 1) {
            KMPLogUtils.offlineLog(TAG,"getRouteAngle mmidx= $idx angle = 0, size=${list.size}")
            return null
        }

        val current = list[idx]
        val next = list[idx + 1]

        val angle = KMPGeoCalculator.getAngle(
            current.longitude,
            current.latitude,
            next.longitude,
            next.latitude,
            KMPGeoCalculator.ClockwiseType.Counterclockwise
        )
        return angle
    }

    /**
     * Bearing of the straight line between two frames, using the same calculator and mode as
     * getRouteAngle.
     */
    private fun getTrackAngle(from: KMPSmoothData, to: KMPSmoothData): Double {
        return KMPGeoCalculator.getAngle(
            from.lon,
            from.lat,
            to.lon,
            to.lat,
            KMPGeoCalculator.ClockwiseType.Counterclockwise
        )
    }

    /** 绑定路线,暂时默认只绑定单条路线 其实实现的时候，是遍历每个点数据，所以可以绑定多条路线*/
    private fun bindTrackToRoute(
        track: List<KMPOrderPathData>?,
        lines: List<KMPTrackRouteModel>?,
        isBackPath:Boolean
    ): List<KMPOrderPathData>? {
        // A null result means the caller treats binding as failed.
        if (lines.isNullOrEmpty()) {
            return null
        }

        if (track.isNullOrEmpty()) {
            return null
        }

        var isBindSuccess = true
        val defRetList = ArrayList<Position>()
        // Reapplied on every call, so each batch uses the configured distance.
        rpUtils.setMmDistance(bindRouteDistance)

        // A failing point sets the flag but the loop keeps going, so every point can be logged.
        // The batch is still rejected afterwards.
        for (data in track) {
            val line = getTrackRouteModel(data, lines,isBackPath)
            if (line == null || line.polyline.isNullOrEmpty()) {
                isBindSuccess = false
                continue // 有不满足条件的点则标记绑定失败，外层则不展示绑定的数据即可
            }

            val uuid = line.uuid
            val path = line.polyline ?: emptyList()
            // Polylines longer than the configured maximum are not bound at all, and the point
            // counts as failed.
            if (path.size > maxMmPolylineSize) {
                KMPLogUtils.offlineLog(TAG,"current polyline($uuid)'s size:${path.size} > maxSupported:$maxMmPolylineSize, return")
                isBindSuccess = false
                continue
            }
            // The path is set again for every point, so points of one batch may bind to different
            // routes in the navigation case.
            rpUtils.setPath(Path(uuid, path, 0.0, 0.0))

            // A missing direction is sent as 0.0. The point's current mmIdx and distance are
            // passed along with its position.
            val position = Position(
                data.lat,
                data.lon,
                data.direction ?: 0.0,
                data.speed,
                data.mmIdx,
                uuid,
                data.distance.toDouble(),
                data.duration.toDouble()
            )

            val resultPos = rpUtils.getMmResult(position)
            val mmidx = resultPos.mmIdx
            val dis2e = resultPos.dist2e

            // A negative index or a NaN distance counts as a failed match.
            if (mmidx < 0 || dis2e.isNaN()) {
                isBindSuccess = false
                continue
            }
            // Large index or distance differences are only logged and do not reject the point.
            if (abs(data.mmIdx - mmidx) > 2) {
                KMPLogUtils.offlineLog(TAG," Bind Route mmidx exception origin mmidx=${data.mmIdx} pathid=${data.pathId} uuid= $uuid result mmidx=${resultPos.mmIdx} result pathid=${resultPos.pathId}")
            }

            if (abs(data.distance - dis2e) > 10) {
                KMPLogUtils.offlineLog(TAG,"Bind Route  distance exception $data  resultPos dis =$dis2e")
            }

            defRetList.add(resultPos)

        }
        KMPLogUtils.offlineLog(TAG,
            "Bind Route  result =${isBindSuccess} size = ${defRetList.size} track size = ${track.size} ${
                defRetList.joinToString(";")
                {
                    "[${it.lon}, ${it.lat}, ${it.mmIdx}, ${it.pathId}]"
                }
            }"
        )

        // Reports -1 and discards the whole batch, leaving the caller's points unchanged.
        if (!isBindSuccess) {
            KMPTrackReport.reportBindRouteTraceComplete(-1,trackOptions)
            return null
        }

        if (defRetList.size != track.size) {
            return null
        }
        // Writes the bound position, index and direction back into the caller's objects. Distance
        // is truncated, for example dist2e 123.47 becomes 1234 and then 123.
        for ((index,data) in track.withIndex()) {
            defRetList.getOrNull(index)?.let { position ->
                val newDistance = (position.dist2e * 10).toInt()
                data.apply {
                    lat = position.lat
                    lon = position.lon
                    mmIdx = position.mmIdx
                    distance = newDistance / 10
                    isBindRouteSuccess = true
                    bindDirection = position.direction
                }
            }
        }

        KMPTrackReport.reportBindRouteTraceComplete(0,trackOptions)

        // A new list holding the same, now modified, point objects.
        return track.toMutableList()
    }

    /** 停止运动 并移除车辆marker*/
    fun onDestroy() {
        // The marker is removed first. The flag and cancellation then stop the loop, and
        // cancelling the scope means later add or start calls launch nothing.
        removeCarMarker()
        isStop = true
        startJob?.cancel()
        startJob = null
        currentSmoothData = null
        lastSmoothData = null
        smoothInterceptor = null
        dmkMap = null
        scope.cancel()
    }

    /** 移动车标 */
    internal fun move(firstDesc: KMPSmoothData?, onCarMove: (KMPSmoothData, KMPMarkerDelegate?) -> Unit) {
        if (firstDesc == null || !KMPLatLonUtils.isValid(firstDesc.lat, firstDesc.lon)) {
            return
        }
        // The first valid frame creates the marker, and onCarMove fires only once addMarker
        // reports it. Until then carMarker stays null.
        if (carMarker == null) {
            KMPLogUtils.offlineLog(TAG,"Add a driver car marker $firstDesc")
            val options = KMPMarkerOptions().apply {
                position = KMPLatLng.create(firstDesc.lat, firstDesc.lon)
                anchorV = 0.5
                anchorU = 0.5
                isVisible = true
                iconId = 2
                // Uses the frame's heading, choosing between the server angle and the track angle
                // by the option flag, or 0 when it has none.
                rotateAngle = (firstDesc.getAngle(getUseServerTrackAngle()) ?: 0.0)
                zIndex = 300
                extra = KMPMarkerExtra().apply { isToTop = true }
            }
            dmkMap?.addMarker(options, object : KMPMarkerCallBack() {

                override fun onFinish(marker: KMPMarkerDelegate?) {
                    this@KMPSmoothManager.carMarker = marker
                    onCarMove.invoke(firstDesc,carMarker)
                }
            })
        } else {
            val kmPosition = KMPLatLng.create(firstDesc.lat, firstDesc.lon)
            if (KMPLatLonUtils.isValid(kmPosition.latitude, kmPosition.longitude)){
                carMarker?.position = kmPosition
                firstDesc.getAngle(getUseServerTrackAngle())?.let {
                    // A heading change of more than 90 degrees is only logged. The new angle is
                    // still applied.
                    if (abs((carMarker?.rotateAngle ?: 0.0) - it) > 90) {
                        KMPLogUtils.offlineLog(TAG,
                            "angle setRotateAngle exception ${firstDesc}, useServerTrackAngle:${getUseServerTrackAngle()}"
                        )
                    }
                    carMarker?.rotateAngle = it
                }
            }


            onCarMove.invoke(firstDesc, carMarker)
        }
        // Records the frame as current even while the marker is still being created.
        currentSmoothData = firstDesc
    }

    /**
     * 清空缓存后以该点重置平滑队列
     * @param data KMPSmoothData
     */
    private suspend fun resetSingFirstPointToList(data: KMPSmoothData) {
        // 重置所有的数据 全部删除后开始点插入, 两个链表一起删除，控制逻辑都走 smoothDataList
        trackDataList.clear()
        // The heading always comes from the route's first segment, index 0, whatever mmIdx the
        // point carries.
        data.trackAngle = getRouteAngle(data, 0)
        KMPLogUtils.offlineLog(TAG,"addSmoothBackPathStartData data = $data")
        // Clearing both queues makes the loop draw this point on its next tick, without
        // interpolation from stale data.
        smoothDataList.clear()
        smoothDataList.add(data)

        KMPTrackDiagnosisLogUtils.smoothStart(currentSmoothData,trackDataList)
    }

    /**
     * 清空缓存后以该点重置平滑队列
     * @param data KMPSmoothData
     */
    private suspend fun resetSingOrderPathToList(data: KMPSmoothData) {
        // 重置所有的数据 全部删除后开始点插入, 两个链表一起删除，控制逻辑都走 smoothDataList
        trackDataList.clear()
        // The heading comes from the segment at the point's own mmIdx, so the marker faces along
        // the route where it was reset.
        data.trackAngle = getRouteAngle(data, data.mmIdx)
        KMPLogUtils.offlineLog(TAG,"resetSingOrderPathToList data = $data")
        smoothDataList.clear()
        smoothDataList.add(data)

        KMPTrackDiagnosisLogUtils.smoothStart(currentSmoothData,trackDataList)
    }


    /**
     * 更新未平滑数据及当前点的eta eda信息
     * @param etaEdaInfo `KMPEtaEdaInfo`
     */
    private suspend fun updateEdaEtaInfo(etaEdaInfo: KMPEtaEdaInfo?) {
        // A null value leaves every frame unchanged.
        if (etaEdaInfo == null) return

        // Only frames already interpolated are refreshed. Cached points in trackDataList keep
        // their own value, and they get the new info when they become frames.
        smoothDataList.forEach { item ->
            // 未平滑数据的去刷新
            item.updateEtaEdaInfo(etaEdaInfo)
        }
        // The displayed frame is only filled in, never overwritten.
        if (currentSmoothData?.etaEdaInfo == null) {
            currentSmoothData?.etaEdaInfo = etaEdaInfo
        }
    }


    /** 清除当前的司机车辆*/
    internal fun removeCarMarker() {
        // Safe to call repeatedly. The next valid frame in move creates a new marker.
        carMarker?.remove()
        carMarker = null
    }


    /**
     * 补齐平滑轨迹
     * 以缓存中最后的一个点为起点，与新数据的第一个点判断，依据mm策略
     * @param track `List<KMPOrderPathData>`
     * @param lines `List<KMPTrackRouteModel>`
     * @return `MutableList<KMPOrderPathData>`
     */
    private suspend fun patchSmoothData(
        track: List<KMPOrderPathData>?,
        lines: List<KMPTrackRouteModel>?,
        isBackPath:Boolean
    ): MutableList<KMPOrderPathData> {
        // An empty or null batch yields an empty list.
        val smoothData = ArrayList<KMPOrderPathData>()
        if (track.isNullOrEmpty()) return smoothData

        val data = track.toMutableList()

        // Without routes, the batch is returned unpadded.
        if (lines.isNullOrEmpty()) return data

        // The anchor is the newest point known so far: the last cached point, else the last queued
        // frame, else the current frame. This lets the gap before the first new point be padded as
        // well.
        val lastRealTrackData = trackDataList.lastOrNull() ?: smoothDataList.lastOrNull() ?: currentSmoothData
        // i = −1 pairs the anchor with track[0], and later indices pair consecutive new points.
        // For example, anchor X with batch [A, B] and paddings P1 and P2 yields [P1, A, P2, B].
        for (i in -1 until track.size - 1) {
            val prev = if (i == -1) lastRealTrackData?.originOrderPathData else track.getOrNull(i)
            val current = track.getOrNull(i + 1)
            if (prev == null || current == null) continue
            val prevLine = getTrackRouteModel(prev, lines,isBackPath)
            val currentLine = getTrackRouteModel(current, lines,isBackPath)

            // Pads only when both points resolve to the same route uuid. Otherwise the pair stays
            // a direct jump.
            val supplement = if (prevLine?.uuid == currentLine?.uuid) {
                patchSmoothData(prev, current, prevLine)
            } else {
                null
            }

            KMPLogUtils.offlineLog(TAG,"Supplement the trajectory points $supplement")
            // The anchor is never emitted again, because it was already queued or drawn.
            if (i != -1) {
                smoothData.add(prev)
            }
            if (!supplement.isNullOrEmpty()) {
                smoothData.addAll(supplement)
            }
        }
        // The last point of the batch is added here, because the loop only emits points in the
        // prev role.
        data.lastOrNull()?.let { smoothData.add(it) }
        return smoothData
    }

    /**
     * 两个轨迹点之间出现跳点时，用路线上的点补齐
     * @param from KMPOrderPathData?
     * @param to KMPOrderPathData?
     * @param line KMPTrackRouteModel?
     * @return MutableList<KMPOrderPathData>
     */
    private fun patchSmoothData(
        from: KMPOrderPathData?,
        to: KMPOrderPathData?,
        line: KMPTrackRouteModel?
    ): MutableList<KMPOrderPathData> {
        val smoothData = ArrayList<KMPOrderPathData>()
        if (from == null || to == null) return smoothData

        val list = line?.polyline
        if (list.isNullOrEmpty()) return smoothData

        // Padding needs valid indices on both points and a forward jump of at least two vertices.
        // Equal, adjacent or backward indices add nothing.
        val currentIdx = from.mmIdx
        val destIdx = to.mmIdx
        if (currentIdx < 0 || destIdx < 0) {
            return smoothData
        }  // 如果mmidx 不合理，直接返回
        // 如果位置没有跳点，则不用处理
        if (destIdx - currentIdx <= 1) {
            return smoothData
        }

        KMPLogUtils.offlineLog(TAG,"Jump points appear currentIdx =$currentIdx  trackIdx = $destIdx")

        val lineSize = line?.polyline?.size ?: 0

        val start = currentIdx + 1
        val end = destIdx + 1
        // Guards the sublist bounds. For example, from.mmIdx 3 and to.mmIdx 7 take vertices 4 to
        // 7, which is four points, and the last of them is the vertex at to's own index.
        if (start < 0 || start >= lineSize || end > lineSize || start >= end) {
            return smoothData
        }

        smoothData.clear()
        val subList = line?.polyline?.subList(start, end)

        val needPatchCount = subList?.size ?: 0  // 需要在跳点中间,补充一些点

        if (needPatchCount == 0) {
            return smoothData
        }

        // 包含头尾
        val offsetTime = max(0L, min(maxTimeOffset, to.locTime - from.locTime))

        // For example, 2000 ms over 4 points gives 500 ms, so the points get locTime offsets 0,
        // 500, 1000 and 1500 from from.locTime.
        val perTimeOfPlay = max(0L, offsetTime / needPatchCount)  // 补齐的时间
        subList?.forEachIndexed { index, point ->
            smoothData.add(
                KMPOrderPathData().also {
                    it.lat = point.latitude
                    it.lon = point.longitude
                    it.mmIdx = currentIdx + index + 1
                    // Apart from position, index and time, every padded point copies to's fields.
                    it.distance = to.distance
                    it.duration = to.duration
                    it.locTime = from.locTime + index * perTimeOfPlay
                    it.direction = to.direction
                    it.gtime = to.gtime
                    it.orderId = to.orderId
                    it.pathId = to.pathId
                    it.driverHint = to.driverHint
                }
            )
        }
        return smoothData
    }

    /**
     *  逆行 or 与之前的点重复，然后过滤
     * @param data KMPOrderPathData?
     */
    private suspend fun isContainsTrack(
        data: KMPOrderPathData?,
        lines: List<KMPTrackRouteModel>?,
        isBackPath: Boolean,
    ): Boolean {

        // Returns true when the point should be dropped. It checks in order against the current
        // frame, the last queued frame, the last cached point, and then every entry of both
        // queues.
        var result = false
        val trackRouteModel = getTrackRouteModel(data, lines,isBackPath)

        // 如果当前点位的mmidx没变，则不展示
        if (isSamePoint(data, currentSmoothData) && isSamePath(trackRouteModel, currentSmoothData)) {
            KMPLogUtils.offlineLog(TAG,"current  same, filtered")
            return true
        }

        currentSmoothData?.let {
            // 发生回撤的轨迹点，过滤处理
            if (data != null && it.mmIdx > data.mmIdx && data.mmIdx >= 0 && isSamePath(trackRouteModel, it)) {
                KMPLogUtils.offlineLog(TAG,"current  The track point mmidx has fallback, filtered")
                return true
            }
        }

        val lastSmoothDataTmp = smoothDataList.lastOrNull()
        lastSmoothDataTmp?.let {
            // 发生回撤的轨迹点，过滤处理
            if (data != null && data.mmIdx >= 0 && it.mmIdx > data.mmIdx && isSamePath(trackRouteModel, it)) {
                KMPLogUtils.offlineLog(TAG,"last The track point mmidx has fallback, filtered")
                return true
            }
        }
        if (isSamePoint(data, lastSmoothDataTmp) && isSamePath(trackRouteModel, lastSmoothDataTmp)) {
            KMPLogUtils.offlineLog(TAG,"last The track point isSamePoint has fallback, filtered")
            return true
        }


        val lastTrackDataTmp = trackDataList.lastOrNull()
        lastTrackDataTmp?.let {
            // 发生回撤的轨迹点，过滤处理
            if (data != null && it.mmIdx > data.mmIdx && data.mmIdx >= 0 && isSamePath(trackRouteModel, it)) {
                KMPLogUtils.offlineLog(TAG,"lastTrack The track point mmidx has fallback, filtered")
                return true
            }
        }

        if (isSamePoint(data, lastTrackDataTmp) && isSamePath(trackRouteModel, lastTrackDataTmp)) {
            KMPLogUtils.offlineLog(TAG,"lastTrack The track point isSamePoint has fallback, filtered")
            return true
        }


        // A gtime going backwards is only logged. The point is still kept.
        if (lastSmoothDataTmp != null && data != null && lastSmoothDataTmp.gtime > data.gtime) {
            KMPLogUtils.offlineLog(TAG,"last Occurs time gtime fallback trajectory points Not yet processed")
        }
        if (lastTrackDataTmp != null && data != null && lastTrackDataTmp.gtime > data.gtime) {
            KMPLogUtils.offlineLog(TAG,"lastTrack Occurs time gtime fallback trajectory points Not yet processed")
        }


        // smoothDataList  trackDataList 是否已经存在对应的轨迹点，存在则过滤

        smoothDataList.forEach {
            if (isSamePoint(data, it) && isSamePath(trackRouteModel, it)) {
                result = true
            }

        }

        trackDataList.forEach {
            if (isSamePoint(data, it) && isSamePath(trackRouteModel, it)) {
                result = true
            }

        }

        return result
    }

    /**
     * For the back path, the first route is always used. Otherwise the first route whose non-empty
     * pathId equals the point's is chosen, or null if there is none.
     */
    private fun getTrackRouteModel(
        data: KMPOrderPathData?,
        lines: List<KMPTrackRouteModel>?,
        isBackPath: Boolean,
    ) = if(isBackPath) {
        // 回程路线只取第一条
        lines?.firstOrNull()
    }else{
        val trackRouteModel = lines?.find {
            !it.pathId.isNullOrEmpty() && it.pathId == data?.pathId
        }

        trackRouteModel
    }

    /**
     * Passed to getAngle to choose which stored heading drives the marker rotation.
     */
    private fun getUseServerTrackAngle(): Boolean {
        return trackOptions.usedServerTrackAngleForBack
    }

    /** 轨迹点与平滑点的位置、mmidx、司机提示是否都相同 */
    internal fun isSamePoint(data: KMPOrderPathData?, smoothData: KMPSmoothData?): Boolean {
        // A null on either side never counts as the same point.
        if (data == null || smoothData == null) return false
        return data.lon == smoothData.lon && data.lat == smoothData.lat &&
            data.mmIdx == smoothData.mmIdx && data.driverHint == smoothData.driverHint
    }

    /** 是否是同一路线
     * @param from a `KMPSmoothData`
     * @param to a `KMPSmoothData`
     */
    private fun isSamePath(from: KMPSmoothData, to: KMPSmoothData?): Boolean {
        // Two frames without a route uuid are never on the same path, so their interpolation time
        // drops to zero.
        if (from.trackRouteModel?.uuid == null) return false
        return from.trackRouteModel?.uuid == to?.trackRouteModel?.uuid
    }

    /** 是否是同一路线
     * @param from a `KMPTrackRouteModel`
     * @param to a `KMPSmoothData`
     */
    internal fun isSamePath(from: KMPTrackRouteModel?, to: KMPSmoothData?): Boolean {
        // A route without a uuid, or a missing frame, never matches.
        if (from?.uuid == null || to == null) return false
        return from.uuid == to.trackRouteModel?.uuid
    }

}
