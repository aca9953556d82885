/*
 * Mutable settings read by KMPCarManager and passed to each car: start point, screen-point mode,
 * report order id, zoom limit, seeding radius and screen padding.
 */
package com.bellelor.map.kmp.car.core

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPRect

class KMPCarOptions {
    var fromLocation: KMPLatLng? = null//开始地址
    var isFromScreenPoint: Boolean = true//起点在屏幕中吗?
    var orderId: String? = null//订单号,用于上报;
    var limitZoom: Double? = null//动画执行完毕,必须要回到此zoom;
    var radiusMile: Int = 600//安全区范围
    var padding: KMPRect? = null//需要框选的安全区
}
