package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import com.google.gson.annotations.SerializedName

/** 单条降价记录 */
data class PriceDropItemDto(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("order_vehicle_id") val orderVehicleId: Int = 0,
    @SerializedName("order_vehicle_name") val orderVehicleName: String? = null,
    @SerializedName("standard_order_vehicle_id") val standardOrderVehicleId: Int = 0,
    @SerializedName("origin_amount_fen") val originAmountFen: Long = 0L,
    @SerializedName("curr_amount_fen") val currAmountFen: Long = 0L,
    @SerializedName("reduce_amount_fen") val reduceAmountFen: Long = 0L,
    @SerializedName("calculate_addr_info") val calculateAddrInfo: List<PriceDropAddrDto>? = null
)
