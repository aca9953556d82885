/*
 * Serializable data for one third-party account binding; every field is optional, and nickname
 * defaults to an empty string instead of null.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity

import java.io.Serializable

data class AccountBindItem(
    val unionId: String? = null,
    val thirdType: Int? = null,
    val userId: Int?= null,
    val nickname: String? = "",
    val avatar: String? = null,
    val openId: String? = null,
    val thirdAppId: String? = null,
    val properties: String? = null,
    val phone: String? = null,
    val bindTime: String? = null,
) : Serializable
