package com.wellaria.zenverex.eclient.module_order.react.specimpl

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 对应 jumpOrderDetails 的 dataStr
 */
data class OrderDetailData(
    @SerializedName("orderType")
    val orderType: Int? = 0,
    @SerializedName("orderUuid")
    val orderUuid: String? = "",
    @SerializedName("scenesTip")
    val scenesTip: String? = "",
    @SerializedName("receivingShippingType")
    val receivingShippingType: Int? = 0,
    @SerializedName("orderStatus")
    val orderStatus: String? = "",
    @SerializedName("isEOrder")
    val isEOrder: Boolean? = false
) : Serializable
