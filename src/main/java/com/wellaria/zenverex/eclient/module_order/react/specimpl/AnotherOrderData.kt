/*
 * Holds the orderUuid, orderType, cloneAndVerifyInfo flag and fromPage of another order, mapped by
 * Gson and Serializable; missing values default to empty string or 0.
 */
package com.wellaria.zenverex.eclient.module_order.react.specimpl

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnotherOrderData(
    @SerializedName("orderUuid")
    val orderUuid: String? = "",
    @SerializedName("orderType")
    val orderType: Int? = 0,
    @SerializedName("cloneAndVerifyInfo")
    val cloneAndVerifyInfo: Int? = 0,
    @SerializedName("fromPage")
    val fromPage: String? = ""
) : Serializable
