/*
 * Sealed extra order data; the aviation case holds a nullable child order list.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel

sealed class OrderExtra {
    data class AviationExtra(
        val childOrderList: List<OrderListModel.ChildOrder>?
    ) : OrderExtra()
}
