/*
 * Holds one order's id, status, update time, index and driver location as mutable nullable fields
 * that start as null, in a form kotlinx.serialization can encode and decode.
 */
package com.bellelor.map.kmp.track.entry.order.model

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import kotlinx.serialization.Serializable

@Serializable
class KMPTransferLocationCacheData {
    var orderId: String? = null
    var orderStatus : Int? = null
    var updateTime: Int? = null
    var index: Int? = null
    var driverLocation: KMPLatLng? = null
    companion object {

    }

    /**
     * Prints all five fields, with unset ones shown as null.
     */
    override fun toString(): String {
        return "KMPTransferLocationCacheData:orderId:$orderId, orderStatus:$orderStatus, updateTime:$updateTime, index:$index, driverLocation:$driverLocation"
    }
}
