/*
 * Immutable holder for the plain text shown in a tip-style message.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

data class CustomTipMsgUiData(
    val text: String
)
