/*
 * Shows a notice after a counter-price succeeds. It uses the same dispatch-flag test as
 * DriverQuotationAgreeConfirmDialog to pick the style. With the flag set, userAddPriceTextRich
 * content is split into paragraphs for DriverQuotationCounterSuccessLongDistanceDialog. Otherwise,
 * a BottomSheetDialog carries one spannable body and a single acknowledge option. Both paths fall
 * back to userAddPriceText and show nothing when both the rich content and that text are empty.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import app.dialog4.BottomSheetDialog
import app.dialog4.DialogOptions
import app.resources.StringResourceIds as OrderStringRes

import android.content.Context
import android.text.TextUtils

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.utils.ResUtil
import com.wellaria.zenverex.eclient.module_order.bean.CounterPriceResult
import com.wellaria.zenverex.eclient.module_order.bean.RichTextInfo
import com.wellaria.zenverex.eclient.module_order.utils.RichTextSpanHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.JvmStatic

/**
 * 还价成功后的加价提示弹窗。
 * 支持两种样式：
 * - 非长途单：标题 + 富文本正文 + "我知道了"按钮
 * - 长途单：标题 + 多段落富文本
 */
object DriverQuotationCounterSuccessDialog {

    /**
     * 根据是否为经济版返回弹窗主题模式：是则 3，否则 4。
     */
    private fun resolveThemeMode(): Int {
        AppMethodBeat.i(4771332)
        val result = if (KVManager.getDefaultKV().get("is_app_economic_version", false)) 3 else 4
        AppMethodBeat.o(4771332)
        return result
    }

    /**
     * 解析标题文案，统一空值兜底。
     */
    private fun resolveTitle(richInfo: RichTextInfo?): String {
        AppMethodBeat.i(4610401)
        val result = richInfo?.title ?: ""
        AppMethodBeat.o(4610401)
        return result
    }

    @JvmStatic
    fun show(context: Context, orderDetailInfo: OrderDetailInfo?, result: CounterPriceResult?) {
        AppMethodBeat.i(4847861)
        // A null result stops the call before the style check, so neither dialog is shown.
        if (result == null) {
            AppMethodBeat.o(4847861)
            return
        }
        // This reuses the confirm dialog's rule, so only a LdDispatchServiceFlag of exactly 1
        // gives the paragraph style, and a null order gives the sheet.
        if (DriverQuotationAgreeConfirmDialog.shouldShowDispatchStyle(orderDetailInfo)) {
            showDispatchStyle(context, result)
        } else {
            showLegacyStyle(context, result)
        }
        AppMethodBeat.o(4847861)
    }

    private fun showDispatchStyle(context: Context, result: CounterPriceResult) {
        AppMethodBeat.i(677442692)
        val richInfo = result.userAddPriceTextRich
        val title = resolveTitle(richInfo)
        val paragraphs = RichTextSpanHelper.splitParagraphs(richInfo?.content)
        // No parsed paragraphs and an empty or null userAddPriceText means no popup is created.
        if (paragraphs.isEmpty() && TextUtils.isEmpty(result.userAddPriceText)) {
            AppMethodBeat.o(677442692)
            return
        }
        // userAddPriceText is passed as the fallback text, alongside a title that may be empty.
        DriverQuotationCounterSuccessLongDistanceDialog.show(context, title, paragraphs, result.userAddPriceText)
        AppMethodBeat.o(677442692)
    }

    private fun showLegacyStyle(context: Context, result: CounterPriceResult) {
        AppMethodBeat.i(1826321059)
        showWithRichText(context, result)
        AppMethodBeat.o(1826321059)
    }

    private fun showWithRichText(context: Context, result: CounterPriceResult) {
        AppMethodBeat.i(4805326)
        val richInfo = result.userAddPriceTextRich
        val title = resolveTitle(richInfo)
        val richText = RichTextSpanHelper.buildRichBodyWithNewLine(context, richInfo?.content)
        // This sheet returns early when neither body exists. So when richText is empty, the else
        // branch below always has a non-empty userAddPriceText.
        if (richText.isEmpty() && TextUtils.isEmpty(result.userAddPriceText)) {
            AppMethodBeat.o(4805326)
            return
        }
        BottomSheetDialog.newBuilder(context)
            .setThemeMode(resolveThemeMode())
            .apply { if (!TextUtils.isEmpty(title)) setTitle(title) }
            .apply { when {
                // The rich body takes priority, and the plain text appears only when the spannable
                // built from the content is empty.
                richText.isNotEmpty() -> addSpannable(richText)
                else -> addTextAligned(result.userAddPriceText ?: "", false)
            } }
            .addOption(
                DialogOptions.Option(-1, ResUtil.getString(OrderStringRes.i_see)) { _, _, _ -> }
                    .setStyle(0)
            )
            .build()
            .show()
        AppMethodBeat.o(4805326)
    }
}
