/*
 * Builds one styled 21-type chat card. CustomMsgCardRenderer inflates the card at the top of the
 * message box and draws its title, pictures, buttons and card tap; this class adds the warning
 * mark and the styled content list.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util.MsgTextStyleUtil
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg21UiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter.ChatCardContentStyleAdapter

/**
 * Styled card of the 21 message (and 20 theme 0): title with the warning mark in picture mode,
 * styled content lines whose spans are tappable, pictures, buttons in the given gravity and the
 * whole-card tap.
 */
class CustomMsg21Type(val context: Context, val parent: ViewGroup) {

    fun setData(data: CustomMsg21UiData) {
        val renderer = CustomMsgCardRenderer(context, parent)
        val view = renderer.inflate(R.layout.im_message_content_custom_chat_style_card)
        renderer.setTitle(view, data.title)
        val modeImg = view.findViewById<ImageView>(R.id.chat_card_mode_img)
        // The mode picture is the warning drawable when modeImg is set and is GONE otherwise, so
        // no space is kept for it.
        if (data.modeImg) {
            modeImg.visibility = View.VISIBLE
            modeImg.setImageResource(R.drawable.im_chat_card_mode_warn)
        } else {
            modeImg.visibility = View.GONE
        }
        val list = renderer.prepareList(view, R.id.chat_card_content_rv)
        // contentList pairs the styled lines with one span-tap callback. The SpanClick wrapper
        // passes each tapped span's argument on to that callback, and an empty line list hides the
        // list.
        if (data.contentList.first.isEmpty()) {
            list.visibility = View.GONE
        } else {
            val adapter = ChatCardContentStyleAdapter(context, MsgTextStyleUtil.SpanClick { data.contentList.second.invoke(it) })
            list.adapter = adapter
            adapter.setList(data.contentList.first)
        }
        renderer.setImages(view, data.imgList)
        renderer.setButtons(view, data.buttonAction, data.gravity)
        renderer.setWholeCardAction(view, data.wholeCardAction)
    }
}
