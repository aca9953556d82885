/*
 * Holds one named standard item with an integer value_fen, plus mutable enabled and selected flags
 * that default to true and false.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleStdItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value_fen") val valueFen: Int = 0,
    var isEnabled: Boolean = true,
    var isSelected: Boolean = false,
): Serializable
