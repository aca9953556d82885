/*
 * Shows a centered popup confirming that a long-distance dispatch service succeeded, with a dimmed
 * background that closes the popup when tapped outside. Callers go through the static show method,
 * which creates the popup, binds the result and displays it. Binding fills a vertical container
 * with one text view per paragraph split from the rich text, or with a single plain-text paragraph
 * whose yuan amounts are colored. The only button closes the popup, then calls the listener, then
 * reports the click to the analytics helper.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import app.resources.ColorResources
import app.resources.LayoutRes2
import app.resources.ViewIds

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EAppUtil
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.bean.LdDispatchServiceConfirmResult
import com.wellaria.zenverex.eclient.module_order.utils.RichTextSpanHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import hll.design.HllDesignButton

import java.util.regex.Pattern

/**
 * 长途调度服务成功提示弹窗（文案来自 confirmTextRich，无富文本时降级为 confirmText）
 */
class LongDistanceDispatchServiceSuccessTipDialog private constructor(context: Context) :
    BasePopupWindow(context) {

    /**
     * Called when the button is clicked, after the popup has been asked to dismiss.
     */
    interface OnLongDistanceDispatchConfirmDialogListener {
        fun onBtnAction()
    }

    init {
        setContentView(LayoutRes2.order_dialog_ld_dispatch_success_tip)
        setPopupGravity(Gravity.CENTER)
        setBackground(ColorDrawable(context.resources.getColor(ColorResources.color_BF0f1229)))
        setOutSideDismiss(true)
    }

    private fun bindContent(
        result: LdDispatchServiceConfirmResult,
        onKnown: OnLongDistanceDispatchConfirmDialogListener?
    ) {
        val llParagraphs = findViewById<LinearLayout>(ViewIds.ll_ld_dispatch_success_tip_paragraphs)
        val btnKnown = findViewById<HllDesignButton>(ViewIds.btn_ld_dispatch_success_tip_known)
        applyButtonThemeMode(btnKnown)
        // Clearing first means the container holds only this result's paragraphs, even if content
        // is bound more than once.
        llParagraphs.removeAllViews()
        val paragraphSpacePx = EAppUtil.dp2px(context, 6f)
        val confirmTextRich = result.confirmTextRich
        val paragraphs = RichTextSpanHelper.splitParagraphs(
            confirmTextRich?.content
        )
        // Rich-text paragraphs take priority, and confirmText is used only when splitting the rich
        // content yields no paragraphs.
        if (paragraphs.isNotEmpty()) {
            for (i in paragraphs.indices) {
                llParagraphs.addView(
                    RichTextSpanHelper.createParagraphTextView(context, paragraphs[i]),
                    paragraphLayoutParams(i, paragraphSpacePx)
                )
            }
        } else {
            // A null or empty confirmText adds no view, so the container stays empty.
            val fallback = result.confirmText ?: ""
            if (!EStringUtil.isEmpty(fallback)) {
                llParagraphs.addView(
                    createFallbackParagraphView(fallback),
                    paragraphLayoutParams(0, paragraphSpacePx)
                )
            }
        }

        // Dismissal is requested before the listener runs, and the analytics call comes last.
        btnKnown?.setOnClickListener { v: View? ->
            dismiss()
            onKnown?.onBtnAction()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /** 无富文本时，用纯文本构建段落 */
    private fun createFallbackParagraphView(text: String): TextView {
        val tv = LayoutInflater.from(context)
            .inflate(LayoutRes2.order_include_dispatch_dialog_paragraph, null, false) as TextView
        tv.text = buildMessageWithAmountHighlight(text)
        return tv
    }

    private fun applyButtonThemeMode(button: HllDesignButton?) {
        // The button uses mode 3 when the stored economic-version flag is true and mode 4
        // otherwise; the flag counts as false when it is unset.
        var mode = 4
        if (KVManager.getDefaultKV()
                .get("is_app_economic_version", false)
        ) {
            mode = 3
        }
        button?.setThemeMode(mode)
    }

    private fun buildMessageWithAmountHighlight(message: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(message)
        val amountColor = EConomicUtil.getThemeTextColor(context)
        // Each match gets the theme color across its whole range, including 元. For example, in
        // "退款12.5元" only "12.5元" is colored, and digits without 元 stay plain.
        val matcher = AMOUNT_WITH_YUAN_PATTERN.matcher(message)
        while (matcher.find()) {
            spannable.setSpan(
                ForegroundColorSpan(amountColor),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 固定行高
        RichTextSpanHelper.applyFixedLineHeight(spannable, 24f, context.resources)
        return spannable
    }

    private fun paragraphLayoutParams(
        index: Int,
        paragraphSpacePx: Int
    ): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only paragraphs after the first get the 6dp top margin, so the first paragraph sits
        // flush with the top of the container.
        if (index > 0) {
            params.topMargin = paragraphSpacePx
        }
        return params
    }

    companion object {
        /**
         * Matches one or more digits with an optional fraction, directly followed by 元. "8元" and
         * "8.50元" match, but "8.元" does not.
         */
        private val AMOUNT_WITH_YUAN_PATTERN: Pattern = Pattern.compile("\\d+(?:\\.\\d+)?元")

        @JvmStatic
        fun show(
            context: Context?,
            result: LdDispatchServiceConfirmResult?,
            onKnown: OnLongDistanceDispatchConfirmDialogListener?
        ): LongDistanceDispatchServiceSuccessTipDialog? {
            // Returns null without building a popup when there is no context, no result, or
            // nothing to display.
            if (context == null || result == null || !result.hasDisplayContent()) {
                return null
            }
            // The constructor is private, so this is the only path that builds the popup and binds
            // its content before showing it.
            val dialog = LongDistanceDispatchServiceSuccessTipDialog(context)
            dialog.bindContent(result, onKnown)
            dialog.showPopupWindow()
            return dialog
        }
    }
}
