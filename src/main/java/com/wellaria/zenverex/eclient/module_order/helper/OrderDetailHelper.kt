package com.wellaria.zenverex.eclient.module_order.helper

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.utils.EStringUtil

/** Rules about an order on its detail screen. */
object OrderDetailHelper {

    /** Whether the order runs on the xinglian channel, that is, it has an xl sub-order. */
    fun isXLChannel(orderDetailInfo: OrderDetailInfo?): Boolean {
        return orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.xlSubOrderNo)
    }

    /** Whether the order's driver is a C driver (driver type 5), whose chats are of type "p". */
    fun isCDriver(orderDetailInfo: OrderDetailInfo?): Boolean {
        return orderDetailInfo?.driverInfo?.driverType == 5
    }

    /** Whether the order's driver serves it through the xinglian channel (an xl sub-order). */
    fun isXLDriver(orderDetailInfo: OrderDetailInfo?): Boolean {
        return orderDetailInfo?.driverInfo != null && isXLChannel(orderDetailInfo)
    }
}
