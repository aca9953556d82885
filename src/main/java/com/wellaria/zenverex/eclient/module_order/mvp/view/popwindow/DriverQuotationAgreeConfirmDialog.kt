/*
 * Shows the second confirmation a user sees before agreeing to a driver's raised quote. show reads
 * the order's flag map to pick a style. When LdDispatchServiceFlag is 1, it splits the
 * add_price_text_rich content into paragraphs and hands them to
 * DriverQuotationAgreeLongDistanceDialog. Otherwise it builds a BottomSheetDialog with one
 * spannable body. Both paths use fallbackDesc when the rich content yields nothing, and both call
 * OnAgreeListener.onAgree only from the agree button, after dismissing. Each method wraps its work
 * in an AppMethodBeat.i and o pair with one id, and every early return closes that pair first.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import app.dialog4.BottomSheetDialog
import app.dialog4.DialogOptions
import app.resources.StringResourceIds as OrderStringRes

import android.content.Context
import android.text.TextUtils

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean
import com.wellaria.zenverex.eclient.module_order.bean.RichTextInfo
import com.wellaria.zenverex.eclient.module_order.utils.RichTextSpanHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.JvmStatic

/**
 * 抢单待报价弹窗，同意加价按钮的二次确认弹窗。
 */
object DriverQuotationAgreeConfirmDialog {

    /**
     * 根据是否为经济版返回弹窗主题模式：是则 3，否则 4。
     */
    private fun resolveThemeMode(): Int {
        AppMethodBeat.i(4830468)
        // Reads a boolean from the default KV store, which defaults to false when the key is
        // absent, so an unset key yields mode 4.
        val result = if (KVManager.getDefaultKV().get("is_app_economic_version", false)) 3 else 4
        AppMethodBeat.o(4830468)
        return result
    }

    /**
     * 用户点击同意加价时的回调。
     */
    interface OnAgreeListener {
        fun onAgree()
    }

    /**
     * 弹出抢单再报价的同意确认弹窗。
     *
     * @param context 上下文
     * @param orderDetailInfo 下单详情信息，用于判断单据类型（长途/非长途）
     * @param driverQuotationBean 包含加价富文本信息
     * @param fallbackDesc 兜底文案，当富文本缺失时使用
     * @param onAgree 用户点击同意加价的回调
     */
    @JvmStatic
    fun show(
        context: Context,
        orderDetailInfo: OrderDetailInfo?,
        driverQuotationBean: DriverQuotationBean?,
        fallbackDesc: String?,
        onAgree: OnAgreeListener
    ) {
        AppMethodBeat.i(1808176701)
        if (shouldShowDispatchStyle(orderDetailInfo)) {
            showDispatchStyle(context, driverQuotationBean, fallbackDesc, onAgree)
        } else {
            showLegacyStyle(context, driverQuotationBean, fallbackDesc, onAgree)
        }
        AppMethodBeat.o(1808176701)
    }

    /**
     * LdDispatchServiceFlag 为 1 时使用调度样式。
     */
    @JvmStatic
    fun shouldShowDispatchStyle(orderDetailInfo: OrderDetailInfo?): Boolean {
        AppMethodBeat.i(1646944)
        // A null order has no flag map to read, so it always falls back to the bottom-sheet style.
        if (orderDetailInfo == null) {
            AppMethodBeat.o(1646944)
            return false
        }
        // A missing flag map or flag counts as 0, and only an exact 1 selects dispatch style, so a
        // flag of 2 also goes to the legacy sheet.
        val result = (orderDetailInfo.getFlagMapInfo()?.LdDispatchServiceFlag ?: 0) == 1
        AppMethodBeat.o(1646944)
        return result
    }

    private fun showDispatchStyle(
        context: Context,
        driverQuotationBean: DriverQuotationBean?,
        fallbackDesc: String?,
        onAgree: OnAgreeListener
    ) {
        AppMethodBeat.i(1470299903)
        val richInfo = driverQuotationBean?.add_price_text_rich
        val title = resolveTitle(richInfo)
        val paragraphs = RichTextSpanHelper.splitParagraphs(richInfo?.content)
        // With no parsed paragraphs and no fallback text, no dialog appears at all, and onAgree
        // cannot be reached.
        if (paragraphs.isEmpty() && TextUtils.isEmpty(fallbackDesc)) {
            AppMethodBeat.o(1470299903)
            return
        }
        // The title may be empty here, and fallbackDesc is used by the long-distance dialog only
        // when paragraphs is empty.
        DriverQuotationAgreeLongDistanceDialog.show(context, title, paragraphs, fallbackDesc, onAgree)
        AppMethodBeat.o(1470299903)
    }

    private fun showLegacyStyle(
        context: Context,
        driverQuotationBean: DriverQuotationBean?,
        fallbackDesc: String?,
        onAgree: OnAgreeListener
    ) {
        AppMethodBeat.i(4593086)
        showWithRichText(context, driverQuotationBean, fallbackDesc, onAgree)
        AppMethodBeat.o(4593086)
    }

    /**
     * 解析标题文案。
     */
    private fun resolveTitle(richInfo: RichTextInfo?): String {
        AppMethodBeat.i(4783760)
        // A null richInfo and a null title both give an empty string, which the callers treat as
        // having no title.
        val result = richInfo?.title ?: ""
        AppMethodBeat.o(4783760)
        return result
    }

    private fun showWithRichText(
        context: Context,
        driverQuotationBean: DriverQuotationBean?,
        fallbackDesc: String?,
        onAgree: OnAgreeListener
    ) {
        AppMethodBeat.i(1539420173)
        val richInfo = driverQuotationBean?.add_price_text_rich
        val title = resolveTitle(richInfo)
        val richText = RichTextSpanHelper.buildRichBodyWithNewLine(context, richInfo?.content)
        BottomSheetDialog.newBuilder(context)
            .setThemeMode(resolveThemeMode())
            .apply { if (!TextUtils.isEmpty(title)) setTitle(title) }
            .apply { when {
                // Only one body is added: the rich span if it is non-empty, otherwise fallbackDesc
                // if that is non-empty. There is no early return for the case with neither, so the
                // sheet still shows any title plus both options.
                richText.isNotEmpty() -> addSpannable(richText)
                !TextUtils.isEmpty(fallbackDesc) -> addTextAligned(fallbackDesc ?: "", false)
            } }
            .addOption(
                DialogOptions.Option(-2, context.getString(OrderStringRes.order_str_approval_think_again)) { dialog, _, _ ->
                    dialog.dismiss()
                }.setStyle(2)
            )
            .addOption(
                DialogOptions.Option(-2, context.getString(OrderStringRes.order_str_agree_add_price)) { dialog, _, _ ->
                    dialog.dismiss()
                    // Dismiss runs before the callback, so onAgree starts with the sheet already
                    // closed, while the think-again option only dismisses.
                    onAgree.onAgree()
                }.setStyle(0)
            )
            .build()
            .show()
        AppMethodBeat.o(1539420173)
    }
}
