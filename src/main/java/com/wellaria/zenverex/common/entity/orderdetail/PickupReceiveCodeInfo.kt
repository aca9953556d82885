/*
 * Holds a pickup receiving code and its flag, mapped from JSON by Gson.
 */
package com.wellaria.zenverex.common.entity.orderdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The nullable flag lets an absent key differ from 0.
 */
data class PickupReceiveCodeInfo(
    @SerializedName("pickup_receiving_code") val pickupReceivingCode: String? = null,
    @SerializedName("pickup_receiving_code_flag") val pickupReceivingCodeFlag: Int? = null
) : Serializable
