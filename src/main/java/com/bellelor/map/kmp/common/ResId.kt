/*
 * Integer keys that name map images: the moving car, the tracked car with its route start, via and
 * end markers, five traffic-state markers, and carpool passenger line styles and pickup and
 * drop-off markers. Each key has a distinct value from 1 to 18, so one Int selects one image, and
 * a new key needs an unused number.
 */
package com.bellelor.map.kmp.common

object ResId {
    //移动车辆
    const val MOVE_CAR_IMAGE : Int = 1
    //实际车辆
    const val TRACK_CAR_IMAGE : Int = 2
    //轨迹起点
    const val TRACK_CAR_FROM_IMAGE : Int = 3
    //轨迹途径
    const val TRACK_CAR_PASS_IMAGE : Int = 4
    //轨迹终点
    const val TRACK_CAR_END_IMAGE : Int = 5

    //交通未知标记
    const val TRAFFIC_UNKNOWN : Int = 6
    //交通畅通标记
    const val TRAFFIC_FAST : Int = 7
    //交通拥堵标记
    const val TRAFFIC_SLOW : Int = 8
    //交通堵塞标记
    const val TRAFFIC_JAM : Int = 9
    //交通严重拥堵标记
    const val TRAFFIC_HEAVY_JAM : Int = 10

    //合拼车滴滴-乘客线视觉图（拼车）
    const val GRAB_DETAIL_CARPOOL_POLYLINE_HIGHLIGHT: Int = 11
    //合拼车滴滴-乘客线视觉图（普通）
    const val GRAB_DETAIL_CARPOOL_POLYLINE_UNHIGHLIGHT: Int = 12
    //合拼车滴滴-乘客点位marker（上车未接）
    const val GRAB_DETAIL_CARPOOL_MARKER_PICKUP_LOADING: Int = 13
    //合拼车滴滴-乘客点位marker（下车未接）
    const val GRAB_DETAIL_CARPOOL_MARKER_PICKUP_UNLOADING: Int = 14
    //合拼车滴滴-乘客点位marker（上车已接）
    const val GRAB_DETAIL_CARPOOL_MARKER_CUR_PORTER_LOADING: Int = 15
    //合拼车滴滴-乘客点位marker（下车已接）
    const val GRAB_DETAIL_CARPOOL_MARKER_CUR_PORTER_UNLOADING: Int = 16
    //合拼车滴滴-乘客点位marker（上车骑手自己）
    const val GRAB_DETAIL_CARPOOL_MARKER_CUR_LOADING: Int = 17
    //合拼车滴滴-乘客点位marker（下车骑手自己）
    const val GRAB_DETAIL_CARPOOL_MARKER_CUR_UNLOADING: Int = 18
}
