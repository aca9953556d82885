/*
 * Gson-mapped, nullable description of a coupon or red packet: display texts, an amount in fen, a
 * type, a discount string, an expiry time and an MQTT message id.
 */
package com.wellaria.zenverex.common.api.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON leave the property null.
 */
@Keep
data class RedPacketBean (
    @SerializedName("coupon_text")
    val couponText: String? = null,
    @SerializedName("condition_text")
    val conditionText: String? = null,
    @SerializedName("coupon_fen")
    val couponFen: Long? = null,
    @SerializedName("coupon_type")
    val couponType: Int? = null,
    @SerializedName("coupon_discount")
    val couponDiscount: String? = null,
    @SerializedName("expire_time")
    val expireTime: Long? = null,
    @SerializedName("mqtt_message_id")
    val mqttMessageId: String? = null
)
