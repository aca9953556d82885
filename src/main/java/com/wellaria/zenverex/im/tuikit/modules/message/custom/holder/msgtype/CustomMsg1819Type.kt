/*
 * Builds one 18/19-type chat card. CustomMsgCardRenderer inflates the card at the top of the
 * message box and draws its title, pictures, buttons and card tap, while this class fills the
 * content list itself.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter.ChatCardContentAdapter
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg1819UiData

/**
 * Card of the 18/19 (and 14 theme 0) messages: title, content lines, pictures, buttons and the
 * whole-card tap.
 */
class CustomMsg1819Type(val context: Context, val parent: ViewGroup) {

    fun setData(data: CustomMsg1819UiData) {
        val renderer = CustomMsgCardRenderer(context, parent)
        val view = renderer.inflate(R.layout.im_message_content_custom_chat_card)
        renderer.setTitle(view, data.title)
        val list = renderer.prepareList(view, R.id.chat_card_content_rv)
        // With no content lines the list is hidden and gets no adapter; otherwise a fresh
        // ChatCardContentAdapter shows each line.
        if (data.content.isEmpty()) {
            list.visibility = View.GONE
        } else {
            val adapter = ChatCardContentAdapter(context)
            list.adapter = adapter
            adapter.setList(data.content)
        }
        renderer.setImages(view, data.imgList)
        renderer.setButtons(view, data.buttonAction)
        renderer.setWholeCardAction(view, data.wholeCardAction)
    }
}
