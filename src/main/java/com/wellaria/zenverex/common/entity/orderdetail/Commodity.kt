/*
 * Holds an optional code, version and channel, each null by default, mapped by Gson from keys
 * code, version and agr_channel.
 */
package com.wellaria.zenverex.common.entity.orderdetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Commodity(
    @SerializedName("code")
    val code: String? = null, // 协议标识
    @SerializedName("version")
    val version: String? = null, // 协议版本号
    @SerializedName("agr_channel")
    val agrChannel: String? = null // 协议通道
) : Serializable
