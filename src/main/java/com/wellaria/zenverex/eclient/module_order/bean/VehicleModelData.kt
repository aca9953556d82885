/*
 * Groups one parsed response: goods vehicle info, the vehicle options, and a separate
 * standard-item list, each of which may be null.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleModelData(
    @SerializedName("goods_vehicle_info") val goodsVehicleInfo: GoodsVehicleInfo? = null,
    @SerializedName("vehicle_item") val vehicleItem: List<VehicleItem>? = null,
    @SerializedName("all_vehicle_std_item") val allVehicleStdItem : List<VehicleStdItem>? = null
): Serializable
