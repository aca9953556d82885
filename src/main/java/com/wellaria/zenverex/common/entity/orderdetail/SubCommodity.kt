/*
 * Identifies one sub-commodity by its code and version strings, as Gson reads them from JSON.
 */
package com.wellaria.zenverex.common.entity.orderdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubCommodity(
    @SerializedName("code")  val code: String? = null,
    @SerializedName("version")  val version: String? = null
) : Serializable
