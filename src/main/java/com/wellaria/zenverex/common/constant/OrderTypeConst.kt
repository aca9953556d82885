package com.wellaria.zenverex.common.constant

/**
 * The order list's business types and their labels: -1 all, 0 same-city, 1 distribution,
 * 3 aviation, 6 mature-car service. The converters label each order with its type's name.
 */
class OrderTypeConst {
    companion object {
        val ORDER_TYPE_MAP: Map<Int, String> = mapOf(
            -1 to "全部业务",
            0 to "同城货运",
            1 to "企业配送",
            3 to "航空货运",
            6 to "成熟车服务"
        )
    }
}
