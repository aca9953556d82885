/*
 * Holds a sub-order's orderUuid and stageType, read by Gson and passable as Serializable; both
 * default to empty string and 0.
 */
package com.wellaria.zenverex.eclient.module_order.react.specimpl

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AirCargoSubOrderData(
    @SerializedName("orderUuid")
    val orderUuid: String? = "",
    @SerializedName("stageType")
    val stageType: Int? = 0,
) : Serializable
