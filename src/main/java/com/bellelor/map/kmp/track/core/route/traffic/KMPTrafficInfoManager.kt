/*
 * Decides when the current route's traffic should be queried again, and drives a periodic timer
 * tick for the UI. updateOption stores the route option and starts or cancels the timer, whose
 * ticks go to the listener set through setTimerListener. updateTrafficInfo queries only when the
 * path matches the one last recorded by updateTrafficShowTime and more seconds than the refresh
 * interval have passed. onDestroy cancels the timer and the coroutine scope, and the timer cannot
 * be restarted after that.
 */
package com.bellelor.map.kmp.track.core.route.traffic

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.track.base.traffic.KMPTrafficInfoQuery
import com.bellelor.map.kmp.track.base.traffic.KMPTrafficInfoQueryCallback
import com.bellelor.map.kmp.track.base.traffic.KMPTrafficInfoQueryManager
import com.bellelor.map.kmp.track.core.route.KMPTrackRouteOption
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.report.KMPTrackReport
import com.bellelor.map.kmp.track.utils.KMPTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * 实时路况信息更新管理
 */
public class KMPTrafficInfoManager {

    companion object{
        // 路况间隔默认300秒
        public var TRAFFIC_QUERY_FEQ: Int = 30 * 10

        public const val TAG: String = "KMPTrafficInfoManager"
    }
    // 当前路径ID
    private var currentPathId: String? = null

    // 最近更新UI的时间戳
    private var lastUpdateTime: Int = 0

    // 路线配置选项
    private var routeOption: KMPTrackRouteOption? = null

    // 路况查询管理器
    private val queryManager: KMPTrafficInfoQueryManager = KMPTrafficInfoQueryManager()

    private var scope : CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Set to null by onDestroy, so every later call made through it does nothing.
     */
    private var timer: KMPTimer? = KMPTimer(scope)

    private var timerTask:Job ? = null

    private var listener:KMPTrafficTimerListener? = null

    /**
     * 判断是否需要更新路况信息
     */
    private fun needUpdateTrafficInfo(pathId: String?): Boolean {
        if (pathId == null || pathId.isEmpty()) return false

        var ret = false
        val interval = if(null == routeOption || null == routeOption?.refreshTrafficInfoInterval){
            TRAFFIC_QUERY_FEQ
        }else{
            routeOption?.refreshTrafficInfoInterval
        }
        // A path other than the recorded one returns false, so a path is queried only after
        // updateTrafficShowTime has recorded it.
        if (currentPathId == pathId) {
            val curTime = KMPTimeUtils.currentTimeSecond()

            // The comparison is strict: with lastUpdateTime 1000 and interval 300, a current time
            // of 1300 gives false and 1301 gives true.
            if (curTime - lastUpdateTime > (interval!!)) {
                ret = true
            }
        }

        return ret
    }

    /**
     * 销毁管理器
     */
    public fun onDestroy() {
        KMPLogUtils.offlineLog(KMPTrafficInfoManager.TAG,"onDestroy")
        listener = null
        timer?.cancelAllJob()
        timer = null
        scope.cancel()
    }

    /**
     * 更新配置选项
     */
    public fun updateOption(routeOption: KMPTrackRouteOption?) {
        this.routeOption = routeOption

        if (routeOption?.needTrafficInfo == true) {
            // 路况功能开启
            if(null == timer || timer?.isRunning(timerTask)!!.not()){
              timerTask =  timer?.startPeriodic(10000L,6000L){
                  listener?.onTimerUpdate()
                }
            }

        } else if (routeOption != null) {
            timer?.cancelAllJob()
        }
    }

    /**
     * 查询并更新路况信息
     */
    public fun updateTrafficInfo(
        routeModel: KMPTrackRouteModel?,
        callback: KMPTrafficInfoQueryCallback
    ) {
        val pathId = routeModel?.pathId
        val hasTrafficInfo = routeModel?.hasTrafficInfo

        // The query is skipped for a missing path, for traffic turned off in the option, or for a
        // model flagged with no traffic info; a null hasTrafficInfo still goes on.
        if (pathId.isNullOrEmpty() || routeOption?.needTrafficInfo != true || hasTrafficInfo == false) {
            return
        }

        if (needUpdateTrafficInfo(pathId)) {
            // 更新画面最新更新时间
            updateTrafficShowTime(pathId, null)

            // 查询路况信息
            val params = KMPTrafficInfoQuery().apply {
                this.pathId = pathId
                this.driverFid = routeOption?.driverFid
            }

            queryManager.queryTrafficInfo(params, callback)
            KMPTrackReport.reportTrafficResult(pathId, "0", "1", "1")
        }
    }

    /**
     * 记录路况相关页面最新更新时间
     */
    fun updateTrafficShowTime(pathId: String?, updateTime: Int?) {
        if (pathId.isNullOrEmpty() || routeOption?.needTrafficInfo != true) {
            return
        }

        currentPathId = pathId
        // A null updateTime uses the current second.
        lastUpdateTime = updateTime ?: KMPTimeUtils.currentTimeSecond()
        KMPLogUtils.offlineLog(
            KMPTrafficInfoManager.TAG,
            "updateTrafficShowTime pathId=$currentPathId,lastUpdateTime=$lastUpdateTime",
        )
    }

    public fun setTimerListener(listener:KMPTrafficTimerListener?){
        this.listener = listener
    }
}
