/*
 * Renders a rich-text tip with a transparent background. The content pair's first element supplies
 * text and style data for MsgTextStyleUtil.getColorSpan, and its second element, if present,
 * receives the span click callbacks.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util.MsgTextStyleUtil
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg21TipUiData

/**
 * Tip message showing styled rich text with clickable spans.
 */
class CustomMsg21TipType(val context: Context, val parent: ViewGroup) {

    fun setData(
        customMsg21TipUiData: CustomMsg21TipUiData
    ) {
        parent.setBackgroundResource(0)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.im_message_content_custom_type_15, parent, false)
        parent.addView(view, 0)
        val tv = view.findViewById<View>(R.id.chat_tips_tv)
        tv as TextView
        // The view is already added at this point, so a null text model leaves the inflated layout
        // showing its default text.
        val textModel = customMsg21TipUiData.content.first ?: return
        val action = customMsg21TipUiData.content.second
        val spannableStringBuilder = MsgTextStyleUtil.getColorSpan(
            textModel.text, textModel.styles
        ) {
            action?.invoke(it)
        }
        tv.text = spannableStringBuilder
        // Without LinkMovementMethod, the clickable spans would not react to taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
