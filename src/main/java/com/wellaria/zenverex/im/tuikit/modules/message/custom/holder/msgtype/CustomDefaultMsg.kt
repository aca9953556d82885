/*
 * Fallback renderer for message types the client cannot show: setData gives the parent a rounded
 * background, inflates a text layout, sets a fixed upgrade notice and inserts it as the parent's
 * first child, so each call adds one more view.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.wellaria.zenverex.im.R
import com.wp.apm.evilMethod.core.AppMethodBeat

class CustomDefaultMsg(
    val context: Context,
    val parent: ViewGroup
) {

    fun setData() {
        AppMethodBeat.i(4611372)
        parent.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_12dp_f5f5f5)
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.im_message_content_text_high_version, parent, false)
        val msgTv = itemView.findViewById<TextView>(R.id.msg_body_tv)
        msgTv.text = "当前版本不支持查看该消息，请升级至最新版本"
        parent.addView(itemView, 0)
        AppMethodBeat.o(4611372)
    }
}
