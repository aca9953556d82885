/*
 * Carries the titles and counters shown for an order detail, mapped from the JSON keys named below
 * by Gson.
 */
package com.wellaria.zenverex.common.entity.orderdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent keys keep the defaults, so the counters stay 0 while refreshDelayed stays -1.
 */
data class PairTitleInfo(
    @SerializedName("order_detail_show_title") val pairMainTitle: String? = null,
    @SerializedName("order_detail_show_small_title") val pairSubTitle: String? = null,
    @SerializedName("driver_look_order_num") val orderLookedDriverNum: Int = 0,
    @SerializedName("pk_time_min") val pkMinTime: Int = 0,
    @SerializedName("code") val code : Int = 0,
    @SerializedName("refresh_delayed_time") val refreshDelayed: Int = -1
) : Serializable
