/*
 * Declares the Gson field mapping for the price-drop list's config block: an optional title, query
 * limit seconds and times, and two boolean flags.
 */
package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import com.google.gson.annotations.SerializedName

data class PriceDropListConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("query_limit_seconds") val queryLimitSeconds: Int = 0,
    @SerializedName("query_limit_times") val queryLimitTimes: Int = 0,
    @SerializedName("query_gray") val queryGray: Boolean = false,
    @SerializedName("fatigue_exceeded") val fatigueExceeded: Boolean = false
)
