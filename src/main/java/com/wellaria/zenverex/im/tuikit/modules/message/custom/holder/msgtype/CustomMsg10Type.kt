package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.view.ViewGroup
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg1819UiData

/**
 * Card of the 10 message, drawn in the message bubble: the same card as the 18/19 messages.
 */
class CustomMsg10Type(val context: Context, val parent: ViewGroup) {

    fun setData(data: CustomMsg1819UiData) {
        CustomMsg1819Type(context, parent).setData(data)
    }
}
