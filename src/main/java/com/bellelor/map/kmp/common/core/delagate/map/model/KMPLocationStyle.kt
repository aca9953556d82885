/*
 * Serializable settings for the location dot. It holds two nullable colour strings, an
 * accuracy-circle flag that is off by default, and an integer style whose default of 0 equals
 * LOCATION_TYPE_NORMAL.
 */
package com.bellelor.map.kmp.common.core.delagate.map.model

import kotlinx.serialization.Serializable

/**
 * 设定自定义定位蓝点
 */
@Serializable
class KMPLocationStyle {

    /**
     * 设置自定义精度圈边框颜色
     */
    var strokeColor:String?=null

    /**
     * 设置精度圈填充颜色
     */
    var radiusFillColor:String?=null

    /**
     * 是否显示定位精度圈，默认不显示
     */
    var enableAccuracyCircle : Boolean = false

    /**
     * 定位蓝点类型
     */
    var style: Int = 0

    /**
     * The style constants are 0, 3, 4 and 6, with gaps between them, so style values should be
     * taken from these names rather than counted.
     */
    companion object{
        /**
         * 普通状态
         */
        const val LOCATION_TYPE_NORMAL = 0

        /**
         * 定位、跟随（箭头旋转）、中心点（箭头不旋转）
         */
        const val LOCATION_TYPE_COMPASS = 3
        /**
         * 定位、跟随（定位点不停的移动）、中心点（定位点不动，地图发生移动）
         */
        const val LOCATION_TYPE_FOLLOWING = 4
        /**
         * 定位、跟随（地图发生移动）、不以定位点为中心
         */
        const val LOCATION_TYPE_FOLLOW_NO_CENTER = 6
    }


}
