/*
 * Holds the mutable settings for drawing a route arc: the padding to keep in view, an order id, an
 * optional driver position, whether the driver and order markers load, and any extra place
 * markers.
 */
package com.bellelor.map.kmp.airline.model

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPRect

/**
 * desc :路线配置项
 */
class KMPAirlineOptions {
    var padding: KMPRect? = null//需要框选的安全区
    var orderId: String? = ""//订单id

    var driverLocation: KMPLatLng? = null//司机当前坐标;根据需求配置加载司机station;

    var isNeedOrderMarker: Boolean = true//是否需要加载司机和订单点Marker

    var addressLocationList: Array<KMPLatLng>? = null//地点Marker集合,如果需要显示的;

    override fun toString(): String {
        return "KMPAirlineOptions:padding:$padding, orderId:$orderId, driverLocation:$driverLocation, isNeedOrderMarker:$isNeedOrderMarker, addressLocationList:$addressLocationList"
    }
}
