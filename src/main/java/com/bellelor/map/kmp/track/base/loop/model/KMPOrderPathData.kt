/*
 * Holds one serializable order track point: service and corrected timestamps, coordinates,
 * map-matching index and result, headings, speed, remaining distance in metres and time in
 * seconds, plus a driver hint; every field is mutable and defaulted (-1 or 0 for unset values), so
 * missing fields decode to those defaults.
 */
package com.bellelor.map.kmp.track.base.loop.model

import kotlinx.serialization.Serializable

/**
 * 司乘订单点信息
 */
@Serializable
class KMPOrderPathData(
    var locTime: Long = 0L,             //位置点服务时间戳
    var lon: Double = 0.0,
    var lat: Double = 0.0,
    var mmIdx: Int = -1,                //mm索引
    var direction: Double? = 0.0,       //车头角度
    var orderId: String? = null,        //订单号
    var distance: Int = -1,             //剩余距离，米
    var duration: Int = -1,             //剩余时间，秒
    var pathId: String? = null,
    var gtime: Long = 0L,               //纠偏后的时间戳
    var speed: Double = 0.0,            //GPS时传入的速度值
    var isBindRouteSuccess: Boolean = false,    //绑路是否成功
    var bindDirection: Double = 0.0,    //绑路后的车头角度
    //策略传递给司机端的提示字段，用于告知司机端路况信息，走哪条路线等等
    var driverHint: com.bellelor.map.kmp.track.base.loop.model.KMPHintConfig = KMPHintConfig()
) {
    /**
     * Builds a log string from most fields; bindDirection is left out, and driverHint is printed
     * through its own toString.
     */
    override fun toString(): String {
        // Unset defaults print literally, so a point without a matched index or remaining distance
        // shows mmIdx=-1 and distance=-1.
        return "KMPOrderPathData(locTime=$locTime, lon=$lon, lat=$lat, mmIdx=$mmIdx, direction=$direction, orderId=$orderId, distance=$distance, duration=$duration, pathId=$pathId, gtime=$gtime)" +
                "speed=$speed, isBindRouteSuccess=$isBindRouteSuccess, hint:(${driverHint})"
    }
}
