/*
 * Holds one vehicle option parsed by Gson, with a nested list of standard items and two mutable
 * flags for enabled and selected state.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin generates a no-arg constructor and any JSON key that is
 * absent keeps its default value.
 */
data class VehicleItem(
    @SerializedName("city_order_vehicle_id") val cityOrderVehicleId: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("order_vehicle_id") val orderVehicleId: Int = 0,
    @SerializedName("standard_order_vehicle_id") val standardOrderVehicleId: Int = 0,
    @SerializedName("vehicle_std_item") val vehicleStdItem: List<VehicleStdItem>? = null,
    @SerializedName("vehicle_type") val vehicleType: Int = 0,
    var isEnabled: Boolean = true,
    var isSelected: Boolean = false,
): Serializable
