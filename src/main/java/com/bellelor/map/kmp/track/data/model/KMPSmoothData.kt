/*
 * One smoothed car position, built either from a server track sample or by copying another
 * instance, with coordinates, match index, remaining distance and time, headings, hint and ETA/EDA
 * data. Display helpers turn the server ETA range, or else the point's own duration, into Chinese
 * hour and minute text. getAngle picks one heading from the track, route-bound or server angles.
 * The class has no primary constructor, so every instance comes from one of the two secondary
 * constructors.
 */
package com.bellelor.map.kmp.track.data.model

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.base.loop.model.KMPHintConfig
import com.bellelor.map.kmp.track.base.loop.model.KMPOrderPathData
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.entry.order.KMPEtaEdaInfo
import kotlin.math.ceil

//  * 轨迹互信Data
class KMPSmoothData {
    private val TAG = "KMPSmoothData"
    var lon = 0.0
    var lat = 0.0
    var mmIdx : Int = -1//匹配点索引
    var distance = 0.0
    var duration = 0
    var gtime: Long = 0
    var locTime: Long = 0
    var isCanErase = true//是否可擦除
    var driverHint: KMPHintConfig = KMPHintConfig()//诱导信息
    var trackAngle: Double? = null
    var routeAngle: Double? = null //路径计算反推角度
    var serverAngle: Double? = null //服务端方向反推角度
    var isBindRouteSuc: Boolean = false //实时上报是否绑路成功
    var remainLineList: Array<KMPLatLng>? = null
    var etaEdaInfo: KMPEtaEdaInfo? = null  //服务端返回的etaEda数据
    var trackRouteModel: KMPTrackRouteModel? = null  //路径计算模型
    var originOrderPathData: KMPOrderPathData? = null  //原始轨迹数据


    /**
     * Rounds seconds up to whole minutes, then prints minutes, hours, or hours plus minutes; e.g.
     * 3601 s gives 61 min, so "1小时1分钟", 3600 s gives "1小时", and 59 s gives "1分钟".
     */
    private fun getFormatTime(duration: Int): String {
        var min = ceil(duration / 60.0).toInt()
        if (min >= 60) {
            var hour = 0
            val realMin = min % 60
            hour = min / 60
            if (realMin > 0) {
                min = realMin
                return hour.toString() + "小时" + min + "分钟"
            } else {
                return hour.toString() + "小时"
            }
        }
        return min.toString() + "分钟"
    }

    /**
     * 获取ETA
     */
    /**
     * Takes the newer ETA/EDA of the server for a point that is not shown yet.
     */
    fun updateEtaEdaInfo(info: KMPEtaEdaInfo?) {
        etaEdaInfo = info
    }

    fun getDurationStr(): String {
        val maxTime: Int = etaEdaInfo?.maxTime ?: 0
        val minTime: Int = etaEdaInfo?.minTime ?: 0
        // The server range is used only when both bounds are positive and ordered; otherwise the
        // text comes from the point's own duration.
        if (maxTime > 0 && minTime > 0 && maxTime >= minTime) {
            if (maxTime == minTime) {
                return getFormatTime(maxTime)
            }
            // Example: min 1500 s and max 4000 s round to 25 and 67 minutes, so both ends are
            // formatted in full as "25分钟~1小时7分钟".
            val needTransHour = ceil(maxTime / 60.0).toInt()
            // 大于1小时，只展示 1小时x-hh小时yy分钟
            if (needTransHour >= 60) {
                return (getFormatTime(minTime) + "~" + getFormatTime(maxTime))
            }
            // 小于1小时，只展示 x-yy分钟
            val preTime =ceil(minTime / 60.0).toInt()
            return preTime.toString() + "~" + getFormatTime(maxTime)

        }
        return getFormatTime(duration)
    }

    /**
     * 获取当前角度
     *
     * @param usedServerTrackAngleForBack 直接使用服务端的角度
     */
    fun getAngle(usedServerTrackAngleForBack: Boolean): Double? {
        // Priority from lowest to highest is trackAngle, then routeAngle when binding succeeded,
        // then serverAngle when the caller asks for it; a null result is logged and returned as it
        // is.
        var direction = trackAngle
        val calculAngle = routeAngle
        if (isBindRouteSuc && calculAngle != null) {
            direction = calculAngle
        }
        //针对回源直接使用服务端的角度，不再使用路径计算的角度
        val serverDirection = serverAngle
        if (usedServerTrackAngleForBack && serverDirection != null) {
            direction = serverDirection
        }
        if (direction == null) {
            KMPLogUtils.offlineLog(TAG, "getAngle  exception = $direction")
        }
        return direction
    }

    /**
     * Only the coordinates are compared, with exact floating-point equality; time, index and
     * angles are ignored.
     */
    fun isSamePoint(other: KMPSmoothData?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        if (lon != other.lon || lat != other.lat ) return false
        return true
    }

    /**
     * 获取日志字符串
     */
    fun toLogStr(): String {
        // The heading here is getAngle(false), so the server override never applies, and
        // serverAngle is printed on its own.
        return "KMPSmoothData(lon=$lon, lat=$lat, mmIdx=$mmIdx, " +
                " angle=${getAngle(false)} serverAngle=$serverAngle)"
    }

    override fun toString(): String {
        return "KMPSmoothData(lon=$lon, lat=$lat, mmIdx=$mmIdx, distance=$distance, duration=$duration, " +
                "serverAngle=$serverAngle, " +
                "routeAngle=$routeAngle, trackAngle=$trackAngle, isBindRouteSuc=$isBindRouteSuc, hint:($driverHint))"
    }
    /**
     * Builds a point from a server track sample; the route model is kept only when showLine is
     * true, and trackAngle stays null.
     */
    constructor(data: KMPOrderPathData, etaEdaInfo: KMPEtaEdaInfo?, trackRouteModel: KMPTrackRouteModel?, showLine: Boolean) {
        distance = data.distance.toDouble()
        lon = data.lon
        lat = data.lat
        mmIdx = data.mmIdx
        duration = data.duration
        gtime = data.gtime
        locTime = data.locTime
        this.etaEdaInfo = etaEdaInfo
        if (showLine) {
            this.trackRouteModel = trackRouteModel
        }
        if (data.isBindRouteSuccess) {
            // The route-bound heading is mirrored as 360 minus bindDirection, e.g. 90 becomes 270.
            routeAngle = (360 - data.bindDirection).toDouble()
        }
        data.direction?.let { direction ->
            var myDirection = direction
            // A negative server direction is shifted up first, so -90 becomes 270, and 360 - 270
            // gives a serverAngle of 90.
            if (myDirection < 0) {
                myDirection += 360
            }
            serverAngle = (360 - myDirection).toDouble()
        }
        isBindRouteSuc = data.isBindRouteSuccess
        driverHint = data.driverHint
        originOrderPathData = data
    }

    /**
     * Copies position, timing, all three angles, route model, ETA/EDA and the source sample;
     * isCanErase, driverHint, isBindRouteSuc and remainLineList keep their defaults.
     */
    constructor(data: KMPSmoothData) {
        distance = data.distance
        lon = data.lon
        lat = data.lat
        mmIdx = data.mmIdx
        duration = data.duration
        gtime = data.gtime
        locTime = data.locTime
        trackAngle = data.trackAngle
        routeAngle = data.routeAngle
        serverAngle = data.serverAngle
        trackRouteModel = data.trackRouteModel
        etaEdaInfo = data.etaEdaInfo
        originOrderPathData = data.originOrderPathData
    }
}
