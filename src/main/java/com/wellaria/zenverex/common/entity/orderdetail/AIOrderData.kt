/*
 * Holds one order's time, its address list and optional vehicle, remark, invoice, contract and
 * category values.
 */
package com.wellaria.zenverex.common.entity.orderdetail

data class AIOrderData(
    val orderTime: Long,
    val addrInfo: List<AddrInfo>,
    val orderVehicleId: String?,
    val standardOrderVehicleId: String?,
    val remark: String?,
    val invoiceType: Int?,
    val contractType: Int?,
    val category: String?,
    val categoryCode: String?
)
