/*
 * Renders a dial-status row inside a message bubble: setData inflates the dial layout into the
 * parent at index 0, sets the status icon and text, orders them by sender, and wires the row's
 * click to the data's optional callback. Everything comes from the CustomMsg14UiData passed in and
 * nothing is kept between calls, so each call adds a fresh view to the parent.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg14UiData
import com.wellaria.zenverex.im.utils.DisplayUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

class CustomMsg14Type(
    val context: Context,
    val parent: ViewGroup
) {

    fun setData(customMsg14UiData: CustomMsg14UiData) {
        AppMethodBeat.i(1629119)
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.im_message_content_custom_privacy_number_dial,
                parent,
                false
            )
        val imageParams = parent.layoutParams as ViewGroup.LayoutParams
        parent.addView(view, 0)

        val statusImgView = view.findViewById<ImageView>(R.id.chat_dial_status_img)
        val statusTextView = view.findViewById<TextView>(R.id.chat_dia_status_tv)
        val dial_ll = view.findViewById<ViewGroup>(R.id.chat_dial_ll)
        // Children are detached so they can be re-added in a side-dependent order; the same two
        // views are reused, and only their order and margins change.
        dial_ll.removeAllViews()
        statusImgView.setImageResource(R.drawable.im_ic_dial_succ_and_fail)
        statusTextView.text = customMsg14UiData.dialStatusText
        // Own message: text first, then icon, with 8dp of space before the icon.
        if (customMsg14UiData.isSelf) {

            dial_ll.addView(statusTextView)
            dial_ll.addView(statusImgView)
            val layoutParams1 = statusImgView.layoutParams as LinearLayout.LayoutParams
            layoutParams1.leftMargin = DisplayUtils.dp2px(context, 8f)
            statusImgView.layoutParams = layoutParams1
        } else {

            // Other side: icon first, then text, with the 8dp gap moved onto the text.
            dial_ll.addView(statusImgView)
            dial_ll.addView(statusTextView)
            val layoutParams2 = statusTextView.layoutParams as LinearLayout.LayoutParams
            layoutParams2.leftMargin = DisplayUtils.dp2px(context, 8f)
            statusTextView.layoutParams = layoutParams2
        }

        dial_ll.setOnClickListener { v ->
            ArgusHookContractOwner.hookViewOnClickLambda(v)
            AppMethodBeat.i(4594728)
            customMsg14UiData.clickCb?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            AppMethodBeat.o(4594728)
        }

        // This replaces the listener set above: with a callback the click invokes it, and with a
        // null clickCb the listener is removed so tapping does nothing.
        customMsg14UiData.clickCb?.let { clickCb ->
            dial_ll.setOnClickListener { v ->
                ArgusHookContractOwner.hookViewOnClickLambda(v)
                AppMethodBeat.i(1658183)
                clickCb.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                AppMethodBeat.o(1658183)
            }
        } ?: dial_ll.setOnClickListener(null)
        AppMethodBeat.o(1629119)
    }
}
