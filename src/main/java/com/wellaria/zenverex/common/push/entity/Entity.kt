/*
 * Immutable data class holding one push message's action, content, sender details, chat type and
 * uuid.
 */
package com.wellaria.zenverex.common.push.entity

data class Entity(
    val action: Int,
    val content: String,
    val sender: String,//发送者id
    val nickname: String,//昵称
    val faceUrl: String,//用户头像地址
    val chatType: Int,
    val uuid: String//消息uuid
)
