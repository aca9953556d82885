/*
 * Wraps a single KMPTrackRouteCore built from the same map delegate, which may be null. Every
 * public method forwards to that core. Option updates and backup path queries are also written to
 * the offline log first. The callback, options and traffic interceptor set here land in the same
 * core that later serves the path queries, drawing, current point lookups and onDestroy.
 */
package com.bellelor.map.kmp.track.core.route

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPPolylineCallBack
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.core.route.traffic.KMPTrafficInterceptor
import com.bellelor.map.kmp.track.data.model.KMPSmoothData

/**
 * 主线路
 */
class KMPTrackRouteManager(private val dmk: KMPMapDelegate?) {
    private val TAG: String = "KMPTrackRouteManager"

    /**
     * Created once with the manager, so every call made through this manager acts on the same core
     * state.
     */
    private val mTrackRouteCore = KMPTrackRouteCore(dmk)

    /**
     * 设置备用线路更新回调
     */
    fun setRouteUpdateCallback(callBack: KMPPolylineCallBack?) {
        mTrackRouteCore.setRouteUpdateCallback(callBack)
    }

    /**
     * 更新行车线路功能开关
     */
    fun updateRouteOption(option: KMPTrackRouteOption?) {
        KMPLogUtils.offlineLog(TAG,"updateRouteOption $option")
        mTrackRouteCore.updateRouteOption(option)
    }

    /**
     * 设置路况拦截器
     */
    fun setTrafficInterceptor(trafficInterceptor: KMPTrafficInterceptor){
        mTrackRouteCore.setTrafficInterceptor(trafficInterceptor)
    }

    /**
     * 线路点散点
     */
    fun queryBackUpPaths(track: List<KMPLatLng>?, forcedUpdate: Boolean, callBack: KMPTrackRouteCallBack?) {
        // Points are logged as longitude,latitude pairs joined by semicolons, so (lat 2, lng 1)
        // and (lat 4, lng 3) print as "1.0,2.0;3.0,4.0". A null track appends the text null
        // instead.
        KMPLogUtils.offlineLog(
            TAG,
            "Inquire about the bottom line" + track?.joinToString(";") {
                "${it.longitude},${it.latitude}"
            } + " forcedUpdate " + forcedUpdate
        )
        mTrackRouteCore.queryBackUpPaths(track, forcedUpdate, callBack)
    }

    /**
     * 平滑点
     * [track] string集合
     */
    fun queryNavPaths(track: List<String?>?, callBack: KMPTrackRouteCallBack?) {
        // Unlike queryBackUpPaths, this passes the string points through without logging them.
        mTrackRouteCore.queryNavPaths(track, callBack)
    }

    /**
     * drawDriverPath
     */
    fun drawDriverPath(data: KMPSmoothData?) {
        mTrackRouteCore.drawDriverPath(data)
    }

    fun queryCurrentPathPoint(): KMPTrackRouteModel? {
        return mTrackRouteCore.queryCurrentPathPoint()
    }

    fun onDestroy() {
        mTrackRouteCore.onDestroy()
    }
}
