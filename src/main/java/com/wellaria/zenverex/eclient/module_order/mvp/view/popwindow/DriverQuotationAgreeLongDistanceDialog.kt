/*
 * Shows a centered popup confirming agreement to a raised quote in the dispatch style. Only the
 * companion show can create it. The init block inflates the dispatch layout, centers it and sets a
 * dimmed background. Then bindContent fills in the title, paragraphs and buttons before
 * showPopupWindow runs. bindContent rebuilds the paragraph container each time, turning each
 * List<RichTextItem> into one TextView through RichTextSpanHelper and spacing the views apart.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import app.resources.ColorResources
import app.resources.LayoutRes2
import app.resources.ViewIds

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EAppUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.bean.RichTextItem
import com.wellaria.zenverex.eclient.module_order.utils.RichTextSpanHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

import hll.design.HllDesignButton

import kotlin.jvm.JvmStatic

/**
 * 长途单—抢单再报价同意加价二次确认弹窗。
 * 包含：标题 + 富文本正文 + 再想想/同意按钮。
 */
class DriverQuotationAgreeLongDistanceDialog private constructor(context: Context) : BasePopupWindow(context) {

    /**
     * 根据当前版本为按钮设置主题模式。
     */
    private fun applyButtonThemeMode(vararg buttons: HllDesignButton?) {
        AppMethodBeat.i(4816313)
        // This follows the same economic-version rule as the bottom-sheet dialogs: a stored true
        // gives 3, and false or absent gives 4. Null buttons are skipped by the safe call.
        val mode = if (KVManager.getDefaultKV().get("is_app_economic_version", false)) 3 else 4
        buttons.forEach { it?.setThemeMode(mode) }
        AppMethodBeat.o(4816313)
    }

    companion object {
        /**
         * This is the gap in dp between the title and the paragraph list, applied only while the
         * title is visible.
         */
        private const val TITLE_BODY_GAP_DP = 8f

        @JvmStatic
        fun show(
            context: Context?,
            title: String,
            paragraphs: List<List<RichTextItem>>,
            fallbackText: String?,
            onAgree: DriverQuotationAgreeConfirmDialog.OnAgreeListener
        ): DriverQuotationAgreeLongDistanceDialog? {
            AppMethodBeat.i(4528514)
            // A null context returns null without building a popup, so callers of the Kotlin API
            // receive a nullable instance.
            if (context == null) {
                AppMethodBeat.o(4528514)
                return null
            }
            return DriverQuotationAgreeLongDistanceDialog(context).apply {
                bindContent(title, paragraphs, fallbackText, onAgree)
                showPopupWindow()
                // The timing exit runs inside apply, after the popup is shown and before the
                // instance is returned.
                AppMethodBeat.o(4528514)
            }
        }
    }

    init {
        AppMethodBeat.i(1758477597)
        setContentView(LayoutRes2.order_dialog_agree_confirm_dispatch)
        setPopupGravity(Gravity.CENTER)
        setBackground(ColorDrawable(context.resources.getColor(ColorResources.color_BF0f1229)))
        AppMethodBeat.o(1758477597)
    }

    private fun bindContent(
        title: String?,
        paragraphs: List<List<RichTextItem>>,
        fallbackText: String?,
        onAgree: DriverQuotationAgreeConfirmDialog.OnAgreeListener
    ) {
        AppMethodBeat.i(4465497)
        val tvTitle = findViewById<TextView>(ViewIds.tv_agree_confirm_dispatch_title)
        val contentLayout = findViewById<LinearLayout>(ViewIds.ll_agree_confirm_dispatch_paragraphs)
        val btnThinkAgain = findViewById<HllDesignButton>(ViewIds.btn_agree_confirm_dispatch_think_again)
        val btnAgree = findViewById<HllDesignButton>(ViewIds.btn_agree_confirm_dispatch_agree)
        applyButtonThemeMode(btnThinkAgain, btnAgree)

        // Clears earlier paragraph views so that binding again never stacks new TextViews under
        // old ones.
        contentLayout.removeAllViews()

        if (EStringUtil.isEmpty(title)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        }
        (contentLayout.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
            if (tvTitle.visibility == View.VISIBLE) EAppUtil.dp2px(context, TITLE_BODY_GAP_DP) else 0

        val paragraphGap = EAppUtil.dp2px(context, 6f)
        // Parsed paragraphs take priority. A non-empty fallback becomes a single paragraph holding
        // one RichTextItem with only its text set, and with neither, the container stays empty.
        val effectiveParagraphs = when {
            paragraphs.isNotEmpty() -> paragraphs
            !EStringUtil.isEmpty(fallbackText) -> listOf(listOf(RichTextItem().apply { text = fallbackText }))
            else -> emptyList()
        }
        // The first paragraph has no top margin and each later one gets 6dp, so three paragraphs
        // produce two gaps.
        effectiveParagraphs.forEachIndexed { index, segments ->
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { if (index > 0) topMargin = paragraphGap }
            contentLayout.addView(RichTextSpanHelper.createParagraphTextView(context, segments), params)
        }

        // Think again only closes the popup, while agree closes it first and then calls onAgree.
        btnThinkAgain?.setOnClickListener {
            dismiss()
        }
        btnAgree?.setOnClickListener {
            dismiss()
            onAgree.onAgree()
        }
        AppMethodBeat.o(4465497)
    }
}
