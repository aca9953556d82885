/*
 * Serializable step record pairing totals with its link records.
 */
package com.bellelor.map.kmp.track.base.navpath.model

import kotlinx.serialization.Serializable

/**
 * 路段详细导航信息（大路口之间）
 */
@Serializable
class KMPNaviStepDetail {
    var trafficLights:Int =0 // 红绿灯
    var tollDistance: Int=0 // 收费距离
    var duration:Int=0 // 持续时间
    /**
     * The list and its entries are both nullable.
     */
    var naviLink:List<KMPNaviLinkDetail?>?=null // 最小路段
}
