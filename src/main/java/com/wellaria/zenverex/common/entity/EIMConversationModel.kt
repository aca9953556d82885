/*
 * Holds a conversation's userID, unread count, showName and faceUrl, defaulting to empty or zero.
 */
package com.wellaria.zenverex.common.entity

data class EIMConversationModel(
    var userID: String = "",
    var unreadCount: Int = 0,
    var showName: String = "",
    var faceUrl: String = ""
)
