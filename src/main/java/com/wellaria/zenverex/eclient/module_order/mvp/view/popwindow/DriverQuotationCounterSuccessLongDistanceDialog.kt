/*
 * Builds and shows a centered popup with an optional title and a column of rich-text paragraphs,
 * one view per inner list of items. The constructor is private, so `show` is the only entry point:
 * it creates the popup, fills it through `bindContent`, and then displays it. `bindContent` clears
 * the paragraph container and hides the title when the title is empty. It sets the gap above the
 * body to match the title's visibility, and uses one paragraph built from `fallbackText` when no
 * paragraphs are given. The button only dismisses the popup.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import app.resources.ColorResources
import app.resources.LayoutRes2
import app.resources.ViewIds

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EAppUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.bean.RichTextItem
import com.wellaria.zenverex.eclient.module_order.utils.RichTextSpanHelper

import hll.design.HllDesignButton

import kotlin.jvm.JvmStatic

/**
 * 还价成功（长途）弹窗：可选标题 + 多段富文本正文，无正文时显示兜底文案
 */
class DriverQuotationCounterSuccessLongDistanceDialog private constructor(context: Context) :
    BasePopupWindow(context) {

    companion object {

        /** 标题与正文的间距 */
        private const val TITLE_BODY_GAP_DP = 8f

        /**
         * Content is bound before `showPopupWindow`, so the popup is filled before it appears. A
         * null context returns null and nothing is shown.
         */
        @JvmStatic
        fun show(
            context: Context?,
            title: String,
            paragraphs: List<List<RichTextItem>>,
            fallbackText: String?,
        ): DriverQuotationCounterSuccessLongDistanceDialog? {
            if (context == null) return null
            val dialog = DriverQuotationCounterSuccessLongDistanceDialog(context)
            dialog.bindContent(title, paragraphs, fallbackText)
            dialog.showPopupWindow()
            return dialog
        }
    }

    init {
        // The content view must be set here, before `bindContent` runs its `findViewById` lookups
        // on it.
        setContentView(LayoutRes2.order_dialog_counter_success_dispatch)
        setPopupGravity(Gravity.CENTER)
        setBackground(ColorDrawable(context.getResources().getColor(ColorResources.color_BF0f1229)))
    }

    /**
     * The theme mode comes from a boolean stored under "is_app_economic_version" in the default KV
     * store: true gives mode 3, and false or a missing value gives mode 4. A null button is
     * skipped.
     */
    private fun applyButtonThemeMode(button: HllDesignButton?) {
        val localService: Boolean =
            KVManager.getDefaultKV().get("is_app_economic_version", false)
        button?.setThemeMode(
            if (localService) 3 else 4
        )
    }

    private fun bindContent(
        title: String,
        paragraphs: List<List<RichTextItem>>,
        fallbackText: String?,
    ) {
        val tvTitle = findViewById<TextView>(ViewIds.tv_counter_success_dispatch_title)
        val llParagraphs =
            findViewById<LinearLayout>(ViewIds.ll_counter_success_dispatch_paragraphs)
        val btnKnown =
            findViewById<HllDesignButton>(ViewIds.btn_counter_success_dispatch_known)
        applyButtonThemeMode(btnKnown)
        // Removes old paragraph views so that binding again does not stack new paragraphs under
        // earlier ones.
        llParagraphs.removeAllViews()

        val hasTitle = !EStringUtil.isEmpty(title)
        if (!hasTitle) {
            tvTitle.setVisibility(View.GONE)
        } else {
            tvTitle.setText(title)
            tvTitle.setVisibility(View.VISIBLE)
        }
        // The top margin changes only when the container's params are `LinearLayout` params. It is
        // 8dp when the title is visible and 0 when the title is hidden, so the body then sits at
        // the top.
        val paragraphsLp = llParagraphs.getLayoutParams()
        val linearLp = if (paragraphsLp is LinearLayout.LayoutParams) {
            paragraphsLp
        } else {
            null
        }
        linearLp?.topMargin = if (tvTitle.getVisibility() == View.VISIBLE) {
            EAppUtil.dp2px(getContext(), TITLE_BODY_GAP_DP)
        } else {
            0
        }

        // This spacing goes only on paragraphs after the first. For example, three paragraphs get
        // top margins of 0, 6dp and 6dp.
        val paragraphGap = EAppUtil.dp2px(getContext(), 6f)
        var usable = paragraphs
        // An empty list becomes one paragraph holding a single item whose text is `fallbackText`,
        // or "" when it is null, so the container always gets at least one child.
        if (usable.isEmpty()) {
            val fbItem = RichTextItem()
            fbItem.setText(fallbackText ?: "")
            usable = listOf(listOf(fbItem))
        }

        usable.forEachIndexed { index, items ->
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (index > 0) {
                lp.topMargin = paragraphGap
            }
            val activityContext: Activity = getContext()
            // Each inner list becomes one text view built by the helper with the popup's Activity
            // context.
            val paragraphView = RichTextSpanHelper.createParagraphTextView(
                activityContext,
                items,
            )
            llParagraphs.addView(paragraphView, lp)
        }

        // Tapping the button only dismisses the popup and does nothing else.
        btnKnown?.setOnClickListener {
            dismiss()
        }
    }
}
