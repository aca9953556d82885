/*
 * Builds a notice card on a white rounded background, with an optional title, up to two content
 * lines, an optional whole-card click and an optional action button. Visibility is set for each
 * section from the UI data.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg9UiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardActionTextView
import com.wellaria.zenverex.im.utils.DisplayUtils
import com.wellaria.zenverex.im.utils.NoDoubleClickListener

class CustomMsg9Type( val context: Context, val parent: ViewGroup) {


    fun setData(customMsg9UiData: CustomMsg9UiData) {
        parent.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_8dp)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.im_message_content_custom_system_notice, parent, false)
        parent.addView(view, 0)
        val cardTitleTv = view.findViewById<TextView>(R.id.chat_card_title_tv)
        val cardContent1Tv = view.findViewById<TextView>(R.id.chat_card_content_tv1)
        val cardDescTv = view.findViewById<TextView>(R.id.chat_card_content_tv2)
        val dividerView = view.findViewById<View>(R.id.divider)
        val cardReListShowOrderLl = view.findViewById<RelativeLayout>(R.id.chat_card_action_ll)
        val cardReLayoutShowOrder = view.findViewById<RelativeLayout>(R.id.chat_card_action_root_ll)
        // The cast requires the content view to sit in a LinearLayout; any other parent throws
        // ClassCastException.
        val featDescTvLp = cardContent1Tv.getLayoutParams() as LinearLayout.LayoutParams
        if (customMsg9UiData.title.isNotEmpty()) {
            cardTitleTv.text = customMsg9UiData.title
            cardTitleTv.visibility = View.VISIBLE
            // The 4dp top margin separates the content from the title, and it is dropped to 0 when
            // the title is hidden.
            featDescTvLp.topMargin = DisplayUtils.dp2px(context, 4f)
        } else {
            cardTitleTv.visibility = View.GONE
            featDescTvLp.topMargin = 0
        }
        cardContent1Tv.layoutParams = featDescTvLp
        // Both content views start hidden, and only indexes 0 and 1 of the list turn them on. For
        // example, a three-item list drops its third text, and an empty list leaves both views
        // hidden.
        cardContent1Tv.visibility = View.GONE
        cardDescTv.visibility = View.GONE
        customMsg9UiData.content.forEachIndexed { index, text ->
            if (index == 0) {
                cardContent1Tv.visibility = View.VISIBLE
                cardContent1Tv.text = text
            } else if (index == 1) {
                cardDescTv.visibility = View.VISIBLE
                cardDescTv.text = text
            }
        }
        if (customMsg9UiData.wholeCardAction != null) {
            view.setOnClickListener {
                customMsg9UiData.wholeCardAction.invoke()
            }
        }
        val buttonAction = customMsg9UiData.buttonAction
        if (buttonAction != null) {
            dividerView.visibility = View.VISIBLE
            cardReLayoutShowOrder.visibility = View.VISIBLE
            val customMsgAction = buttonAction.buttonAction
            val msgCardActionTextView = MsgCardActionTextView(context, customMsgAction)
            // The click listener is attached to the container rather than the action text view. It
            // passes the action's param and area to clickCb, and NoDoubleClickListener filters
            // repeated taps.
            cardReListShowOrderLl.addView(msgCardActionTextView)
            cardReListShowOrderLl.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    buttonAction.clickCb.invoke(customMsgAction.param, customMsgAction.area)
                }
            })
        } else {
            dividerView.visibility = View.GONE
            cardReLayoutShowOrder.visibility = View.GONE
            // Without a button, the divider and action row are hidden and any container listener
            // is cleared.
            cardReListShowOrderLl.setOnClickListener(null)
        }
    }
}
