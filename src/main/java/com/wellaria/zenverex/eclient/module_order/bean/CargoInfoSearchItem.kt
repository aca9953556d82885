/*
 * Describes one cargo category match, with its second- and third-level ids and names and a
 * contraband flag, filled by Gson from snake_case keys.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable and default to null, so keys missing from the JSON stay null.
 */
data class CargoInfoSearchItem (
    @SerializedName("cargo_second_id")
    var cargoSecondId: Int? = null, //货物分类ID 二级
    @SerializedName("cargo_second_name")
    var cargoSecondName: String? = null, //货物分类名 二级
    @SerializedName("cargo_third_id")
    var cargoThirdId: Int? = null, //货物分类ID 三级
    @SerializedName("cargo_third_name")
    var cargoThirdName: String? = null,//货物分类名 三级
    @SerializedName("contraband")
    var contraband: Boolean?  = null, //是否违禁货物
):Serializable
