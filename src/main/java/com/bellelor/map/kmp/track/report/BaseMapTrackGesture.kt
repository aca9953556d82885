/*
 * Counts map gestures while a track page is open and reports them as the
 * "track_event_gesture_record" analytics event. Construction registers this object as an operation
 * listener and a camera listener on dmkMap. onMapOperationStart sets isTouched, and
 * onCameraChangeStart stores whether the move was user-driven. onCameraChangeFinish compares the
 * final zoom with previousZoomLevel to count a zoom-in, a zoom-out or, when zoom is unchanged and
 * user-driven, a drag. trackGestureEvent reports the counters, seconds since construction and
 * current zoom, and onDestroy must be called to remove both listeners.
 */
package com.bellelor.map.kmp.track.report

import com.bellelor.map.kmp.common.core.delagate.analy.KMPAnalyzeUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapOperationListener
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnCameraChangeListener
import com.bellelor.map.kmp.common.core.delagate.map.model.KMPCameraPosition
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.common.core.type.KMPMap

class BaseMapTrackGesture(var dmkMap: KMPMapDelegate?) : KMPMapOperationListener  {

    private val TAG = "BaseMapTrackGesture"
    /**
     * Set to true on the first map operation and never cleared here; until then camera finishes
     * only refresh the zoom baseline.
     */
    private var isTouched = false

    //----- 操作
    private val KEY_DRAG = 160    // 拖拽
    private val KEY_ZOOM_IN = 161    // 地图放大
    private val KEY_ZOOM_OUT = 162   // 地图缩小

    // 记录操作次数
    private val count = mutableMapOf<Int, Int>()

    /**
     * Baseline zoom for the next comparison; it stays 0.0 until the first camera finish.
     */
    private var previousZoomLevel = 0.0

    /**
     * 相机变化是否由用户操作触发
     */
    private var reason = false
    /**
     * Ensures defaultStayTime is converted into a duration only once, on the first zoom change.
     */
    private var hasChangedZoomLevel = false  // 一次操作中　第一次时间点
    private var enterTime = KMPTimeUtils.currentTimeMillis()

    /**
     * Starts as the construction timestamp and becomes elapsed milliseconds at the first zoom
     * change.
     */
    private var defaultStayTime = enterTime

    /**
     * 记录相邻的地图等级变化
     */
    private val cameraChangeListener = object: KMPOnCameraChangeListener() {
        override fun onCameraChangeFinish(position: KMPCameraPosition?) {
            if (position == null) return
            if (!isTouched) {
                // Before any touch, the baseline is read from the map's current camera rather than
                // from the finished position.
                if (dmkMap?.cameraPosition != null) {
                    val zoom = dmkMap?.cameraPosition?.zoom ?: 0.0
                    previousZoomLevel = zoom
                }
                KMPLogUtils.warn(TAG, "track_event_gesture_record: previousZoomLevel = $previousZoomLevel")
                return
            }

            val currentZoomLevel = position.zoom
            KMPLogUtils.warn(TAG, "track_event_gesture_record: currentZoom = $currentZoomLevel, previous = $previousZoomLevel")
            // Exact double comparison. For example, previous 15.0 and a finish at 16.0 counts a
            // zoom-in, while a user-driven finish at 15.0 counts a drag.
            if (currentZoomLevel != previousZoomLevel) {  // 地图缩放
                if (!hasChangedZoomLevel) {
                    // 停留时间
                    defaultStayTime = KMPTimeUtils.currentTimeMillis() - defaultStayTime
                }
                if (currentZoomLevel > previousZoomLevel) {  //地图放大
                    updateCount(KEY_ZOOM_IN)
                } else {                                     //地图缩小
                    updateCount(KEY_ZOOM_OUT)
                }
                hasChangedZoomLevel = true
            } else if (reason) {
                // zoom 未变且由用户操作触发，记为拖拽
                updateCount(KEY_DRAG)
            }

            // Each finish becomes the baseline, so the next gesture is compared with this zoom.
            previousZoomLevel = currentZoomLevel
        }

        override fun onCameraChange(position: KMPCameraPosition?) {

        }

        override fun onCameraChangeStart(userAction: Boolean) {
            reason = userAction
        }

    }

    init {
        // Both listeners stay attached until onDestroy removes them.
        dmkMap?.addMapOperationListener(this)
        dmkMap?.addOnCameraChangeListener(cameraChangeListener)
    }

    /**
     * 返回一些公共参数
     */
    private fun getCommonArgs(args: KMPMap<String, Any>, channel: String, tMapType: KMPMapType?) {
        val dragCount = count[KEY_DRAG] ?: 0
        val enlargeCount = count[KEY_ZOOM_IN] ?: 0
        val reduceCount = count[KEY_ZOOM_OUT] ?: 0
        val allCount = dragCount + enlargeCount + reduceCount
        // Any type other than MAP_TYPE_DMK, including null, is reported as "baidu".
        val value = if(tMapType == KMPMapType.MAP_TYPE_DMK)  "dmk" else "baidu"
        args["map_source"] = value
        // Integer division truncates to whole seconds, so 12999 ms is reported as "12".
        args["stay_time"] =  ((KMPTimeUtils.currentTimeMillis() - enterTime)/1000).toString()
        args["channel"] = channel
        args["drag_count"] = dragCount.toString()
        args["zoom_out_count"] = reduceCount.toString()
        args["zoom_in_count"] = enlargeCount.toString()
        // Unlike the per-type counts, gesture_count and scale_level are put as numbers rather than
        // strings.
        args["gesture_count"] = allCount
        // Falls back to 0.0 when the map or its camera position is null.
        val zoom = dmkMap?.cameraPosition?.zoom ?: 0.0
        args["scale_level"] = zoom
    }

    private fun updateCount(key: Int) {
        // A key not seen yet counts from 0, so its first update stores 1.
        val value = count[key] ?: 0
        count[key] = value + 1
    }


    fun onDestroy() {
        dmkMap?.removeMapOperationListener(this)
        dmkMap?.removeOnCameraChangeListener(cameraChangeListener)
    }

    /**
     * 上报event
     */
    fun trackGestureEvent(tMapType: KMPMapType?, channel: String) {
        val args = KMPMap<String, Any>()
        getCommonArgs(args, channel, tMapType)
        KMPAnalyzeUtils.reportSensorsData("track_event_gesture_record", args)
    }

    override fun onMapOperationStart() {
        isTouched = true
    }

    override fun onMapOperationEnd() {

    }
}
