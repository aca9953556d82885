/*
 * Polls the order-path findOne endpoint in a coroutine loop and passes filtered track points and a
 * chosen driver hint to a registered callback. start launches queryTrackLoop on a
 * Default-dispatcher scope. Each pass checks the token, driver id, loop flag and interceptor,
 * builds a time window from the server clock offset and the last returned gtime, then switches to
 * Main to call querySearchPoint. searchPoint posts the request and reports each completion before
 * forwarding it. The response callback drops stale replies and updates the offset, interval, hint
 * configs and lastGTime that the next pass reads.
 */
package com.bellelor.map.kmp.track.base.loop

import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegateUtils
import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApi
import com.bellelor.map.kmp.common.core.delagate.net.KMPMapApiCallBack
import com.bellelor.map.kmp.common.core.delagate.net.KMPNetRequestOptions
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.type.KMPMap
import com.bellelor.map.kmp.common.core.utils.KMPHostUtils
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils
import com.bellelor.map.kmp.track.base.loop.model.KMPFindOneData
import com.bellelor.map.kmp.track.base.loop.model.KMPHintConfig
import com.bellelor.map.kmp.track.data.KMPTrackOptions
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus
import com.bellelor.map.kmp.track.report.KMPTrackReport
import com.bellelor.map.kmp.track.utils.KMPShipmentTrackMdapUtils
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonPrimitive

class KMPTrackQueryManager(trackOptions: KMPTrackOptions) {
    internal val TAG: String = "KMPTrackQueryManager"

    private val apiFindOne = "/map-onlinetrack/map/order/path/findOne"

    /**
     * SupervisorJob keeps one failing child from cancelling the scope; onDestroy cancels the whole
     * scope, and after that start launches nothing that runs.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Holds the single loop job; start cancels the previous one so only one loop polls at a time.
     */
    private var startJob: Job? = null

    // 记录上一次查询的结束时间，用来计算当前应该获取轨迹的时间段
    private var lastEndTime: Long = 0L

    // 记录上一次查到的最后的 gtime
    internal var lastGTime: Long = 0L

    /**
     * In seconds, so the default interval is 6 × 1000 = 6000 ms.
     */
    private val defaultFreq: Int = 6

    // 点查询频率 单位ms
    internal var refreshTime: Long = defaultFreq * 1000L
    /**
     * Keeps the last server-given interval so onFail can restore it after the temporary 2000 ms
     * retry interval.
     */
    internal var lastRefreshTime: Long = defaultFreq * 1000L

    // 是否已停止轮询
    private var isStop: Boolean = false

    // 由于服务端和本地时间不一致，所以需要求时间差，用于计算时间
    internal var timeInterval: Long = 0L
    internal var trackOptions: KMPTrackOptions = trackOptions
    internal var callBack: KMPTrackQueryCallback? = null

    // 注册 拦截器
    private var trackInterceptor: KMPTrackInterceptor? = null

    /**
     * Stays true until the first successful response; it decides retries in onFail and sets the
     * first-request flag in reports.
     */
    internal var isFirstRequest = true

    // 重试次数
    internal var firstRequestRetryCount = 0

    // 引导语配置可能有多个 返回给状态管理 决策
    internal var hintConfig: Array<KMPHintConfig> = arrayOf()

    /**
     * Starts from the options and is changed only by updateOrderStatus; it drives the decision
     * result and whether needHintConfig is sent.
     */
    internal var orderStatus: Int = trackOptions.orderStatus

    // 单独请求每一次的id 实现每次只有最新的请求
    internal var requestId: Int = 0

    // 是否禁用优化
    private var disableOptimize: Boolean = false

    /**
     * Read once at construction; later changes to this switch do not affect an existing instance.
     */
    init {
        disableOptimize =
            KMPControlUtils.boolForKey("map_sdk_ship_findone_optimization_disable", false)
    }

    /**
     * With optimization disabled and refreshTime 6000: lastEndTime 0 and endTime 100000 give
     * 94000, while lastEndTime 97000 gives 97000. Otherwise with duration 12000: gtime 0 gives
     * 88000, and gtime 95000 gives 95000.
     */
    private fun getStartTime(endTime: Long, gtime: Long): Long {
        val duration = 2 * refreshTime
        if (disableOptimize) {
            //每次根据频率去查询
            return if (endTime - lastEndTime > refreshTime) {
                endTime - refreshTime
            } else {
                lastEndTime
            }
        }
        //最小查找时间为返回gtime，如果超过两个刷新率没返回数据
        //则查2个刷新率的数据，防止gtime发生改变
        return if (endTime - gtime >= duration) {
            //两个频率
            endTime - duration
        } else {
            gtime
        }
    }

    /**
     * 主动获取 order_path/findOne  点
     */
    internal fun querySearchPoint(startTime: Long, endTime: Long) {
        //通过 queryId 只处理最后一次请求的结果
        val queryId = ++requestId
        // The callback captures this request's id; any later call bumps requestId, so replies to
        // older requests are dropped.
        searchPoint(startTime, endTime, object : KMPMapApiCallBack<KMPFindOneData>() {
            override fun onSuccess(data: KMPFindOneData?, originData: String?) {
                if (queryId != requestId) {
                    KMPLogUtils.offlineLog(TAG, "Ignore expired requests....")
                    return
                }
                //服务端时间与当前系统时间差
                val dataTimestamp = data?.timestamp ?: KMPTimeUtils.currentTimeMillis()
                // Server clock minus local clock, for example 1000500 − 1000000 = 500 ms added to
                // endTime in the loop; a missing timestamp gives roughly zero.
                timeInterval = dataTimestamp - KMPTimeUtils.currentTimeMillis()
                // 服务器传时间通过refreshTime来控制，freq单位为s
                refreshTime = (data?.freq ?: defaultFreq) * 1000L
                lastRefreshTime = refreshTime

                // Stored configs are replaced only by a non-empty list, so an empty reply keeps
                // earlier configs and later requests send needHintConfig 1.
                if (data != null && !data.hintConfig.isNullOrEmpty()) {
                    hintConfig = data.hintConfig.orEmpty().toTypedArray()
                }

                // A local that shadows the field; it stays an empty config when the decision is
                // not positive or no valid config of that type exists.
                var hintConfig = KMPHintConfig()
                //添加司机相关信息
                val decisionRes = data?.getFinalDecisionRes(orderStatus) ?: -1
                if (decisionRes > 0) {
                    // 取 type 匹配且有效的引导语配置
                    hintConfig = this@KMPTrackQueryManager.hintConfig.find { it ->
                        it.type == decisionRes && it.isValid()
                    } ?: KMPHintConfig()
                }

                // Drops points with invalid coordinates, then keeps the first point for each
                // lat/lon/mmIdx key.
                data?.orderPathList = data?.orderPathList
                    ?.filter {
                        //过滤掉非法点
                        KMPLatLonUtils.isValid(it.lat, it.lon)
                    }
                    ?.distinctBy {
                        //并且过滤掉重复点
                        "${it.lat} + ${it.lon} + ${it.mmIdx}"
                    }

                // Every remaining point gets the hint only when the chosen config is valid.
                if (hintConfig.isValid()) {
                    //加引导语内容
                    data?.orderPathList?.forEach { t ->
                        t.driverHint = hintConfig
                    }
                }

                // Taken before the status-time filter below; an empty list sets 0, so getStartTime
                // falls back to a two-interval window.
                val lastPath = data?.orderPathList?.lastOrNull()
                lastGTime = lastPath?.gtime ?: 0L

                // 根据状态更新时间过滤
                val updateStatusTime = trackOptions.trackDataDelegate?.getStatusUpdateTime() ?: 0L

                // Drops points whose positive gtime is at or before the status update time moved
                // into server time. With update 1000 and offset 200, gtime 1 to 1200 is dropped;
                // gtime 0 is kept.
                if (updateStatusTime > 0) {
                    KMPLogUtils.offlineLog(TAG, "updateStatusTime is $updateStatusTime")
                    data?.orderPathList = data?.orderPathList?.filter {
                        !(it.gtime > 0 && it.gtime <= updateStatusTime + timeInterval)
                    }
                }

                // Cleared before the callback, so a success always reports false here.
                isFirstRequest = false
                callBack?.handlePointResult(0, isFirstRequest, data, hintConfig)
            }

            override fun onFail(ret: Int, msg: String, originData: String?) {
                // Stale failures are ignored by the same id check as successes.
                if (queryId != requestId) {
                    KMPLogUtils.offlineLog(TAG, "Ignore expired requests....")
                    return
                }
                KMPLogUtils.offlineLog(TAG, "The query failed $refreshTime")
                // isFirstRequest stays true until a success, so counts 0 and 1 set a 2000 ms
                // interval; the third failure restores lastRefreshTime.
                if (isFirstRequest && firstRequestRetryCount < 2) {
                    //支持重试2次
                    refreshTime = 2000
                    firstRequestRetryCount++
                } else {
                    //否则使用上一次的时间
                    refreshTime = lastRefreshTime
                }
                // Passes the current first-request flag with null data and an empty hint.
                callBack?.handlePointResult(ret, isFirstRequest, null, KMPHintConfig())
            }
        })

    }

    /**
     * 轮训请求轨迹点队列
     * refreshTime 获取点刷新
     */
    private suspend fun queryTrackLoop() {
        KMPLogUtils.offlineLog(TAG, "pollot queryTrackLoop isStop=  $isStop")
        // Ends when onDestroy sets isStop or the scope is cancelled; each skip branch waits
        // refreshTime and checks again.
        while (!isStop && scope.isActive) {
            if (KMPBaseDelegateUtils.getToken().isEmpty()) {
                //token为空 无法请求
                delay(refreshTime)
                continue
            }

            if (trackOptions.driverFid.isNullOrEmpty() || "0" == trackOptions.driverFid) {
                KMPLogUtils.offlineLog(
                    TAG,
                    "The parameters on the order itinerary page are not legitimate trackOptions.driverFid= ${trackOptions.driverFid}"
                )
                delay(refreshTime)
                continue
            }

            // With looping off, the callback gets code −1 every interval and no request is made.
            if (!trackOptions.isLoopTrack) {
                callBack?.handlePointResult(-1, false, null, KMPHintConfig())
                delay(refreshTime)
                continue
            }

            // Only an interceptor returning true skips; with none registered, polling proceeds.
            if (true == trackInterceptor?.onInterceptor()) {
                KMPLogUtils.offlineLog(TAG, "onInterceptor= true")
                delay(refreshTime)
                continue
            }
            KMPLogUtils.offlineLog(TAG, "The order itinerary page is refreshing...")
            // End of the window in server time, using the offset from the last success.
            val endTime = KMPTimeUtils.currentTimeMillis() + timeInterval
            val startTime =
                getStartTime(endTime, lastGTime)

            // Recorded before the request whatever its outcome; only the disabled-optimization
            // branch of getStartTime reads it.
            lastEndTime = endTime

            // The request is issued on the main dispatcher; the loop then resumes on Default.
            withContext(Dispatchers.Main) {
                querySearchPoint(startTime, endTime)
            }

            KMPLogUtils.offlineLog(TAG, "Query frequency $refreshTime")
            // Reads refreshTime after the call, so any interval the response has set by then
            // applies.
            delay(refreshTime)
        }
    }

    /**
     * 访问轨迹点查询接口/map-onlinetrack/map/order/path/findOne
     * @param startTime 起始时间戳（ms）
     * @param endTime 结束时间戳(ms)
     */
    private fun searchPoint(
        startTime: Long,
        endTime: Long,
        callback: KMPMapApiCallBack<KMPFindOneData>?
    ) {
        KMPLogUtils.offlineLog(TAG, "searchPoint() startTime=$startTime endTime=$endTime")
        // A window that is empty or not positive, such as gtime equal to endTime, returns before
        // any request, callback or report.
        if (!(startTime < endTime && startTime > 0 && endTime > 0)) {
            KMPLogUtils.offlineLog(TAG, "searchPoint() return ")
            return
        }

        val bodyMap: MutableMap<String, JsonPrimitive> = mutableMapOf()
        //请求参数
        bodyMap["serviceId"] = JsonPrimitive(KMPBaseDelegateUtils.getAppSource())
        bodyMap["orderId"] = JsonPrimitive(trackOptions.orderUuid)
        bodyMap["orderDisplayId"] = JsonPrimitive(trackOptions.orderDisplayId)
        bodyMap["driverFid"] = JsonPrimitive(trackOptions.driverFid ?: "")
        // 1s精度数据
        bodyMap["startTime"] = JsonPrimitive((startTime + 999) / 1000)
        bodyMap["endTime"] = JsonPrimitive(endTime / 1000)
        bodyMap["orderStartime"] = JsonPrimitive(trackOptions.orderStartime)
        bodyMap["coordType"] =
            JsonPrimitive(2)
        // Sent only with driver hints enabled and status incomplete or loaded: 2 when no configs
        // are stored yet, 1 when some are.
        if (KMPShipmentTrackMdapUtils.isDriverHintEnabled() && (orderStatus == KMPOrderStatus.ORDER_INCOMPLETE || orderStatus == KMPOrderStatus.ORDER_LOADED)) {
            if (hintConfig.isEmpty()) {
                //尚无引导语配置
                bodyMap["needHintConfig"] =
                    JsonPrimitive(2)
            } else {
                //已有引导语配置
                bodyMap["needHintConfig"] =
                    JsonPrimitive(1)
            }
        }

        val mapApi = KMPMapApi<KMPFindOneData>()
        val apiOptions = KMPNetRequestOptions().apply {
            // The response is flagged for encryption, and the token goes in the URL parameters
            // rather than the body.
            isResponseNeedEncrypt = true
            url = KMPHostUtils.getHostUrl() + apiFindOne
        }
        apiOptions.urlParams = KMPMap<String, String>().apply {
            this["access_token"] = KMPBaseDelegateUtils.getToken()
        }
        // If encoding fails, the body stays null and the request is still posted.
        apiOptions.postBodyParams = try {
            KMPJsonUtils.json.encodeToString(bodyMap)
        } catch (e: Exception) {
            KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json encodeToString Parsing exceptions${e.message}")
            null
        }

        // Each completion is reported with the first-request flag and decision result, then
        // forwarded to the caller's callback.
        mapApi.postRequest(
            options = apiOptions,
            callback = object : KMPMapApiCallBack<KMPFindOneData>() {
                override fun onSuccess(data: KMPFindOneData?, originData: String?) {
                    KMPTrackReport.reportTraceComplete(
                        0,
                        data,
                        if (isFirstRequest) 1 else 0,
                        trackOptions,
                        data?.getFinalDecisionRes(orderStatus) ?: -1
                    )
                    callback?.onSuccess(data, originData)
                }

                override fun onFail(ret: Int, msg: String, originData: String?) {
                    KMPTrackReport.reportTraceComplete(
                        ret,
                        null,
                        if (isFirstRequest) 1 else 0,
                        trackOptions,
                        -1
                    )
                    callback?.onFail(ret, msg, originData)
                }
            },
            retClazz = KMPFindOneData::class,
        )
        KMPLogUtils.offlineLog(TAG, "searchPoint()   bodyMap=$bodyMap")
    }

    /**
     * Sets isStop before cancelling so the loop condition fails too, then clears the callback and
     * interceptor so later replies reach nobody.
     */
    fun onDestroy() {
        isStop = true
        startJob?.cancel()
        startJob = null
        callBack = null
        trackInterceptor = null
        scope.cancel()
    }

    fun setCallBack(queryCallback: KMPTrackQueryCallback) {
        callBack = queryCallback
    }

    fun setTrackInterceptor(trackInterceptor: KMPTrackInterceptor) {
        this.trackInterceptor = trackInterceptor
    }

    /**
     * Resets lastEndTime so the first disabled-optimization window spans one interval, then
     * replaces any running loop after an optional one-second wait.
     */
    fun start(delay: Boolean = true) {
        lastEndTime = 0L
        startJob?.cancel()
        startJob = scope.launch {
            if (delay) {
                delay(1000L)
            }
            queryTrackLoop()
        }
    }

    /**
     * Returns the current interval, which is 2000 during first-request retries.
     */
    fun getRefreshFreq() = refreshTime

    /**
     * Affects the decision result and needHintConfig from the next response and request onward.
     */
    fun updateOrderStatus(orderStatus: Int) {
        KMPLogUtils.offlineLog(TAG, "updateOrderStatus(): $orderStatus")
        this.orderStatus = orderStatus
    }

}
