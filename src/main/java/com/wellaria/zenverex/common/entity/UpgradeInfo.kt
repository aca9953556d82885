/*
 * Gson model for app upgrade details. All five values are nullable strings, size included, and
 * nothing here parses or validates them.
 */
package com.wellaria.zenverex.common.entity

import com.google.gson.annotations.SerializedName

data class UpgradeInfo(
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("md5")
    val md5: String?,
    @SerializedName("releaseNote")
    val releaseNote: String?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("url")
    val url: String?
)
