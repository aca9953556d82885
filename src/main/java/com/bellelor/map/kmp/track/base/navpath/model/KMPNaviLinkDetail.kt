package com.bellelor.map.kmp.track.base.navpath.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input with any key missing.
 */
@Serializable
class KMPNaviLinkDetail {
    var coords:String?=null // 路线坐标点
    var roadLevel:Int=0 // 道路等级
    var duration:Int=0 // 持续时间
    var roadName:String?=null // 道路名称
    var roadType:Int=0 // 道路类型
    var distance:Int=0 // 距离
    var trafficLights:Boolean=false // 红绿灯
}
