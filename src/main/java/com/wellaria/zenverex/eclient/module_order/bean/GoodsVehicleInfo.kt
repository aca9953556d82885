/*
 * Holds a standard order vehicle ID and a cargo config ID, read by Gson from snake_case keys and 0
 * when absent; equality and hashing use only these two IDs.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoodsVehicleInfo(
    //规格车型ID
    @SerializedName("standard_order_vehicle_id") val standardOrderVehicleId: Int = 0,
    //货品配置ID
    @SerializedName("cargo_config_id")val cargoConfigId: Int = 0
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsVehicleInfo) return false
        if (standardOrderVehicleId != other.standardOrderVehicleId) return false
        if (cargoConfigId != other.cargoConfigId) return false
        return true
    }

    /**
     * For IDs 2 and 5 this gives 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = standardOrderVehicleId
        result = 31 * result + cargoConfigId
        return result
    }
}
