/*
 * Holds one order's commodity and its sub-commodities, read from JSON by Gson and Serializable.
 */
package com.wellaria.zenverex.common.entity.orderdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommodityInfo(
    @SerializedName("commodity")  val commodity: Commodity? = null,
    @SerializedName("sub_commodities")  val subCommodities: List<SubCommodity>? = null
) : Serializable
