/*
 * Order-type option holding its code, name, selected code and showRed flag.
 */
package com.wellaria.zenverex.eclient.module_order.bean

data class OrderTypeBean(
    val type: Int = -1,
    val name: String? = "",
    var selectedType: Int = -1,
    var showRed: Boolean = false
)
