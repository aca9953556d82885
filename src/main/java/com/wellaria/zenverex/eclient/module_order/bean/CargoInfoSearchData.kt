/*
 * Carries a cargo search response from Gson: the matched cargo category list and whether the
 * search keyword is contraband.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CargoInfoSearchData (
    @SerializedName("cargo_type_list")
    val cargoTypeList: List<CargoInfoSearchItem>? = null,  //货物分类信息
    @SerializedName("keyword_contraband")
    val keywordContraband: Boolean? = null, //是否违禁词
):Serializable
