package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.view.ViewGroup
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg21UiData

/**
 * Card of the 20 message (theme 0), drawn in the message bubble: the styled 21 card.
 */
class CustomMsg20Type(val context: Context, val parent: ViewGroup) {

    fun setData(data: CustomMsg21UiData) {
        CustomMsg21Type(context, parent).setData(data)
    }
}
