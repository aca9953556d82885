/*
 * Gson-mapped price-drop list response holding a total count, an optional config block and
 * optional item DTOs.
 */
package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import com.google.gson.annotations.SerializedName

data class PriceDropListData(
    @SerializedName("total") val total: Int = 0,
    @SerializedName("config") val config: PriceDropListConfig? = null,
    @SerializedName("list") val list: List<PriceDropItemDto>? = null
)
