/*
 * Describes one page of return-car routes: total, pages, pageNo and pageSize carry the paging
 * counts, and list holds that page's routes. Every field has a default, so a no-argument call
 * gives an empty page.
 */
package com.wellaria.zenverex.eclient.main.mvvm.entity

/**
 * 还车路线列表
 */
data class ReturnCarPathBean(
    val total: Int = 0,
    val pages: Int = 0,
    val pageNo: Int = 0,
    val pageSize: Int = 0,
    val list: List<Path> = ArrayList()
) {
    /**
     * Describes one route. chargeType defaults to 1, the other numbers to 0 and strings to empty,
     * and only vehicleStdList may be null.
     */
    data class Path(
        val id: Long = 0,
        val onlineStatus: Int = 0,//路线上线状态
        val startPointCityId: Int = 0,//起点城市ID
        val startPointCityName: String = "",//起点城市名称
        val startPointZoneId: Int = 0,//起点区域ID
        val startPointZoneName: String = "",//起点区域名称
        val endPointCityId: Int = 0,//终点城市ID
        val endPointCityName: String = "",//终点城市名称
        val endPointZoneId: Int = 0,//终点区域ID
        val endPointZoneName: String = "",//终点区域名称
        val standardVehicle: String = "",//基准车型
        val vehicleStdList: MutableList<String>? = ArrayList(),
        val referencePrice: Long = 0,//参考价
        val useCarDate: String = "",//用车日期
        val chargeType: Int = 1,//收费形式
        val pricePerCubic: Long = 0,//计价模式-每立方价格
        val pricePerTon: Long = 0,//计价模式-每吨价格
        val feeDesc: String = "",//费用说明
    )
}
