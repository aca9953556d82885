/*
 * Shows a plain text tip with a transparent background. A null UI data value returns before
 * anything is inflated, leaving the parent untouched.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomTipMsgUiData

class CustomMsgTipType(
    val context: Context,
    val parent: ViewGroup
) {

    fun setData(customTipMsgUiBean: CustomTipMsgUiData?) {
        if (customTipMsgUiBean == null) {
            return
        }
        parent.setBackgroundResource(0)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.im_message_content_custom_system_tip_white_bg, parent, false)
        val tv = view.findViewById<TextView>(R.id.chat_tips_tv)
        tv.text = customTipMsgUiBean.text
        // The view is inserted only after its text is set, at index 0, ahead of the parent's
        // existing children.
        parent.addView(view, 0)
    }
}
