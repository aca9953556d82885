/*
 * Fills a chat quotation card from an order's pre-order info, with the first text as the user
 * quotation, the second as the driver quotation and up to two action buttons. bindView checks the
 * text area first and hides the card if it holds fewer than two texts. Each shown button takes its
 * action's name and style. A click builds an action parameter from the action's event name and
 * data, passes it as JSON to the chat action listener, then reports the click with order fields.
 */
package com.wellaria.zenverex.im.order.holder.before

import android.content.Context
import android.view.View
import android.widget.TextView
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.bean.ChatActionListener
import com.wellaria.zenverex.im.bean.remotebean.response.BeforeOrderInfoV2
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail
import com.wellaria.zenverex.im.order.bean.ImActionParam
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util.MsgTextStyleUtil
import com.wellaria.zenverex.im.utils.BuriedReporter
import com.wellaria.zenverex.im.utils.NoDoubleClickListener

class QuotationOrderInfoHolder(
    val context: Context,
    view: View,
    actionListener: ChatActionListener
) : AbsBeforeOrderInfoHolder(context, view, actionListener) {
    override fun bindView(orderDetail: OrderDetail) {
        val beforeOrderInfoV2 = orderDetail.beforeOrderInfoV2
        // A null text area, null or empty texts, or a single text all hide the card. For example,
        // a list of one text stops here, which keeps texts[1] in setTextArea in range.
        if (beforeOrderInfoV2?.textArea == null || beforeOrderInfoV2.textArea.texts.isNullOrEmpty()
            || beforeOrderInfoV2.textArea.texts.size < 2
        ) {
            hideQuotationView()
            return
        }
        setTextArea(beforeOrderInfoV2.textArea)
        setButtonArea(beforeOrderInfoV2.actionArea, orderDetail)
    }

    private fun setButtonArea(
        actionArea: BeforeOrderInfoV2.ActionArea?,
        orderDetail: OrderDetail
    ) {

        // A null area or an empty action list hides both buttons.
        if (actionArea?.actions == null || actionArea.actions.isEmpty()) {
            operateRightRl.visibility = View.GONE
            operateLeftRl.visibility = View.GONE
        } else {
            // One action fills only the right button. Two or more fill the right button from index
            // 0 and the left from index 1, and any further actions are not shown. A null entry
            // leaves its button visible but unfilled.
            if (actionArea.actions.size == 1) {
                operateRightRl.visibility = View.VISIBLE
                operateLeftRl.visibility = View.GONE
                val actionV2 = actionArea.actions[0]
                if (actionV2 != null) {
                    setButtonData(operateRightTv, operateRightRl, actionV2, orderDetail)
                }
            } else if (actionArea.actions.size >= 2) {
                operateRightRl.visibility = View.VISIBLE
                operateLeftRl.visibility = View.VISIBLE
                val actionV2 = actionArea.actions[0]
                if (actionV2 != null) {
                    setButtonData(operateRightTv, operateRightRl, actionV2, orderDetail)
                }
                val action2V2 = actionArea.actions[1]
                if (action2V2 != null) {
                    setButtonData(operateLeftTv, operateLeftRl, action2V2, orderDetail)
                }
            }
        }
    }

    private fun setButtonData(
        operateTv: TextView, operateRl: View, actionV2: BeforeOrderInfoV2.ActionArea.Action,
        orderDetail: OrderDetail
    ) {
        operateTv.text = actionV2.name // 操作文字
        val style = actionV2.style
        // Style 0 uses the left-style background with orange text. Every other style value uses
        // the right-style background with white text.
        if (style == 0) {
            operateRl.background = context.resources.getDrawable(R.drawable.im_selector_btn_8dp_quotation_left_bg)
            operateTv.setTextColor(context.resources.getColor(R.color.color_FF6600))
        } else {
            operateRl.background = context.resources.getDrawable(R.drawable.im_selector_btn_8dp_quotation_right_bg)
            operateTv.setTextColor(context.resources.getColor(R.color.white))
        }
        operateRl.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Without a listener the click does nothing and sends no report.
                if (chatActionListener != null) {
                    val imActionParam: ImActionParam = ImActionParam.Builder(
                        actionV2.eventName
                    )
                        .setData(actionV2.eventData)
                        .build()
                    chatActionListener.onActionCall(mContext, imActionParam.toJson())
                    // The click is reported only after the action has been passed to the listener.
                    BuriedReporter.reportOrderClick(
                        orderDetail.orderUuid,
                        orderDetail.orderStatus,
                        actionV2.name,
                        orderDetail.isPhoneCallBeforePickup
                    )
                }
            }
        })
    }

    /**
     * Texts are read by position, not by content, so their order in the list decides which view
     * shows each one.
     */
    private fun setTextArea(textArea: BeforeOrderInfoV2.TextArea) {
        //textArea.getTexts() 数组,按顺序发布显示 0 是用户的文字， 1是司机的
        if (textArea.texts != null) {
            // A null entry skips its setter, so that view keeps whatever text it already had.
            val t1: BeforeOrderInfoV2.TextArea.Text? = textArea.texts[0]
            if (t1 != null) {
                setUserQuotationText(t1)
            }
        }
        if (textArea.texts != null) {
            val t2: BeforeOrderInfoV2.TextArea.Text? = textArea.texts[1]
            if (t2 != null) {
                setDriverQuotationText(t2)
            }
        }
    }

    /**
     * Both text setters style the string through the shared color span helper with no extra
     * argument, then assign the result to their own view.
     */
    private fun setUserQuotationText(t1: BeforeOrderInfoV2.TextArea.Text) {
        val spannable =
            MsgTextStyleUtil.getColorSpan(t1.text, t1.style, null)
        userQuotationTv.text = spannable
    }

    private fun setDriverQuotationText(t2: BeforeOrderInfoV2.TextArea.Text) {
        val spannable =
            MsgTextStyleUtil.getColorSpan(t2.text, t2.style, null)
        driverQuotationTv.text = spannable
    }

    /**
     * Only the card container is hidden. Its child views keep their current text and visibility.
     */
    private fun hideQuotationView() {
        quotationCl.visibility = View.GONE
    }

}
