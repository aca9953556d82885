/*
 * Holds three process-wide user strings whose getters return an empty string instead of null;
 * clear resets all three.
 */
package com.wellaria.zenverex.common.managers

/**
 * 用户相关信息
 */
object EUserInfoManager {
    var unionId: String? = null
        get() = field ?: ""
    @get:JvmName("getOpenid")
    var openId: String? = null
        get() = field ?: ""
    var accessToken: String? = null
        get() = field ?: ""

    fun clear(){
        unionId = null
        openId = null
        accessToken = null
    }
}
