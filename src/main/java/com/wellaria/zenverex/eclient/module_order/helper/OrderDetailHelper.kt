package com.wellaria.zenverex.eclient.module_order.helper

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.utils.EStringUtil

/** Rules about an order on its detail screen. */
object OrderDetailHelper {

    /** Whether the order runs on the xinglian channel, that is, it has an xl sub-order. */
    fun isXLChannel(orderDetailInfo: OrderDetailInfo?): Boolean {
        return orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.xlSubOrderNo)
    }
}
