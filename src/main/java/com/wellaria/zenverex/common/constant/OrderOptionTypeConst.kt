package com.wellaria.zenverex.common.constant

/** The order list's dimensions (order_dimension): 0 orders sent, 1 orders received. */
class OrderOptionTypeConst {
    companion object {
        val ORDER_OPTION_TYPE_MAP: Map<Int, String> = mapOf(
            0 to "我发的订单",
            1 to "我收的订单"
        )
    }
}
