/*
 * Draws a custom chat text bubble into bubbleParent and, when the UI data carries bottom content,
 * a separate footer into bottomContentParent. setData chooses one of two render paths and then
 * reports an exposure event for the message. Both paths inflate the same text layout, clear its
 * padding, set the text and insert it at index 0 of bubbleParent. The footer path also aligns
 * bottomContentParent to the bubble's side and binds the tip text, divider and add-remark button
 * before making the footer visible. Both parents belong to the caller's layout, and this class
 * only adds children to them and adjusts their layout params.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.tuikit.component.ControlClickSpanTextView
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg20BottomContentUiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg20ChatTextUiData
import com.wellaria.zenverex.im.utils.BuriedReporter
import com.wellaria.zenverex.im.utils.NoDoubleClickListener
import com.wellaria.zenverex.im.utils.SizeUtils
import com.tencent.imsdk.v2.V2TIMMessage

class CustomMsg20ChatTextType(
    val context: Context,
    val bubbleParent: ViewGroup,
    val bottomContentParent: ViewGroup,
) {
    /**
     * The path is chosen only by whether bottomContent is null. The exposure report runs after
     * either path, and a null message is passed through unchanged.
     */
    fun setData(data: CustomMsg20ChatTextUiData, message: V2TIMMessage?) {
        if (data.bottomContent != null) {
            renderWithBottomContent(data)
        } else {
            renderTextOnly(data)
        }
        BuriedReporter.reportCustomChatMessageExpoEvent(message)
    }

    private fun renderTextOnly(data: CustomMsg20ChatTextUiData) {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.im_message_content_text, bubbleParent, false)
        bubbleParent.addView(v, 0)
        // Zero padding overrides whatever padding the layout resource declares, so the text sits
        // flush inside the bubble.
        v.setPadding(0, 0, 0, 0)
        val messageTV = v.findViewById<ControlClickSpanTextView>(R.id.msg_body_tv)
        messageTV.text = data.text
    }

    private fun renderWithBottomContent(data: CustomMsg20ChatTextUiData) {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.im_message_content_text, bubbleParent, false)
        v.setPadding(0, 0, 0, 0)
        val messageTV = v.findViewById<ControlClickSpanTextView>(R.id.msg_body_tv)
        messageTV.text = data.text
        // Index 0 places the text ahead of any children bubbleParent already holds.
        bubbleParent.addView(v, 0)
        val bottomView = LayoutInflater.from(context)
            .inflate(R.layout.im_message_bottom_content, bottomContentParent, false)
        // Align the bottom content with the message bubble's right edge for own messages, left edge otherwise
        (bottomContentParent.layoutParams as? RelativeLayout.LayoutParams)?.let {
            // Each branch removes the opposite rule, so params reused from an earlier bind never
            // hold both ALIGN_LEFT and ALIGN_RIGHT. If the parent's params are not RelativeLayout
            // params, the whole alignment step is skipped.
            if (data.isSelf) {
                it.addRule(RelativeLayout.ALIGN_RIGHT, R.id.msg_content_ll)
                it.removeRule(RelativeLayout.ALIGN_LEFT)
            } else {
                it.addRule(RelativeLayout.ALIGN_LEFT, R.id.msg_content_ll)
                it.removeRule(RelativeLayout.ALIGN_RIGHT)
            }
            // Assigning the params back requests a new layout, so the changed rules take effect.
            bottomContentParent.layoutParams = it
        }
        // setData only reaches this path when bottomContent is non-null. Calling this method from
        // anywhere else with null content would throw here.
        bindBottomContentData(bottomView, data.bottomContent!!)
        bottomContentParent.addView(bottomView, 0)
        // Only this path makes the footer parent visible. renderTextOnly leaves its visibility as
        // it was.
        bottomContentParent.visibility = View.VISIBLE
    }

    private fun bindBottomContentData(
        bottomContentView: View,
        uiData: CustomMsg20BottomContentUiData,
    ) {
        val bottomTipTV = bottomContentView.findViewById<TextView>(R.id.tv_bottom_tip_text)
        val bottomDividerView = bottomContentView.findViewById<View>(R.id.divider_bottom_content)
        val bottomAddRemarkTV = bottomContentView.findViewById<TextView>(R.id.tv_bottom_add_remark)
        // Clearing the drawables and their padding first overrides the layout resource, so the
        // mode-2 finish icon below is the only compound drawable either text can show.
        bottomTipTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        bottomTipTV.compoundDrawablePadding = 0
        bottomAddRemarkTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        bottomAddRemarkTV.compoundDrawablePadding = 0
        bottomContentView.layoutParams = bottomContentView.layoutParams?.also {
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        bottomTipTV.layoutParams = bottomTipTV.layoutParams?.also {
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // A single line keeps a long tip from growing the footer vertically.
        bottomTipTV.maxLines = 1

        // With a null tipText, the tip view keeps the visibility and text declared in the layout.
        // LinkMovementMethod lets clickable spans in tipText receive taps.
        if (uiData.tipText != null) {
            bottomTipTV.visibility = View.VISIBLE
            bottomTipTV.text = uiData.tipText
            bottomTipTV.movementMethod = LinkMovementMethod.getInstance()
        }

        // The divider separates two items, so it appears only when both are present. For example,
        // a non-null tipText with showAddRemark false gives GONE.
        bottomDividerView.visibility = if (uiData.tipText != null && uiData.showAddRemark) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (uiData.showAddRemark) {
            bottomAddRemarkTV.visibility = View.VISIBLE
            bottomAddRemarkTV.text = uiData.addRemarkText
            // Clicks need both the flag and a callback. With addRemarkClickEnable true but a null
            // onAddRemarkClick, the view is disabled and has no listener, yet it still gets the
            // darker enabled colour, because the colour depends only on the flag.
            val clickEnable = uiData.addRemarkClickEnable && uiData.onAddRemarkClick != null
            bottomAddRemarkTV.isEnabled = clickEnable
            bottomAddRemarkTV.isClickable = clickEnable
            if (clickEnable) {
                bottomAddRemarkTV.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        uiData.onAddRemarkClick?.invoke()
                    }
                })
            } else {
                bottomAddRemarkTV.setOnClickListener(null)
            }
            bottomAddRemarkTV.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (uiData.addRemarkClickEnable) R.color.black_65_color else R.color.black_45_percent
                )
            )
        }

        // Mode 2: show the finish icon in front of the last visible bottom text
        if (uiData.mode == 2) {
            // The add-remark text takes priority over the tip. For example, with showAddRemark
            // true and a non-null tipText, the icon goes on the add-remark view; if neither is
            // shown, no icon is set.
            val finishIconAttachView = when {
                uiData.showAddRemark -> bottomAddRemarkTV
                uiData.tipText != null -> bottomTipTV
                else -> null
            }
            finishIconAttachView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_bottom_finish, 0, 0, 0
            )
            // The 4dp gap separates the icon from its text.
            finishIconAttachView?.compoundDrawablePadding = SizeUtils.dp2px(4f)
        }
    }
}
