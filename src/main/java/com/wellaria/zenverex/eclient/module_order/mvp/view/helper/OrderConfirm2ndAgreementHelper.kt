/*
 * Shows the order-confirmation agreement row: a tappable checkbox area, a warning line, and a tips
 * sentence whose protocol titles are clickable links. initView inflates and binds the layout, so
 * it must run before other methods touch mBind. initPolicyData chooses a protocol set by scenario,
 * which also fills prefixText, subjectText and noticeText, then builds the highlighted sentence
 * and caches the list. The checked state is kept in default KV while the presenter reports first
 * load, and otherwise in sessionAgreementSelected. showAgreementRequiredDialog rebuilds the same
 * sentence from that cache for a popup whose agree action ticks the box.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import com.wellaria.zenverex.eclient.R
import com.wellaria.zenverex.common.entity.PolicyText
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.helper.ViewHelper
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderAgreementRequiredDialog
import com.wp.apm.evilMethod.core.AppMethodBeat
import order.confirm.tracking.OrderTracker
import order.databinding.OrderHomeAgreementBindingBase
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

class OrderConfirm2ndAgreementHelper(context: Context?, val mPresenter: OrderConfirm2ndPresenter) : ViewHelper(context) {
    lateinit var mBind: OrderHomeAgreementBindingBase
    /**
     * Within this class it is only reset to -1 by initData and is never read.
     */
    var mType = -1

    var prefixText: String? = null
    var noticeText: String? = null
    var subjectText: String? = null
    /**
     * Null means no decision yet in this session; syncAgreementSelectionFromCache seeds it from
     * the user-level agreed flag, and initData clears it.
     */
    private var sessionAgreementSelected: Boolean? = null // 弹窗会话内同意态，仅保存在内存
    /**
     * Filled by initPolicyData and cleared by initData; when it is null or empty, the popup falls
     * back to a plain copy of the tips text.
     */
    private var cachedProtocols: List<PolicyText.ProtocolContent>? = null // 弹窗用的协议列表，与复选框文案同源

    private fun initListener() {
        AppMethodBeat.i(4826999)
        // Selecting the box hides the warning line, but deselecting it does not show the warning
        // again.
        mBind.agreementClickArea.setOnClickListener { view ->
            mBind.agreementIcon.isSelected = !mBind.agreementIcon.isSelected
            // 勾选后隐藏警告条
            if (mBind.agreementIcon.isSelected) {
                mBind.agreementText.visibility = View.GONE
            }
            // On first load the choice is persisted in default KV and survives restarts; otherwise
            // it stays in memory, and the user-level flag is written only by
            // saveHasAgreedAgreement.
            if (mPresenter.isFirstLoad) {
                KVManager.getDefaultKV().put("confirmorder_agree_agreement_aviation", mBind.agreementIcon.isSelected)
            } else {
                // 仅记录在内存中
                sessionAgreementSelected = mBind.agreementIcon.isSelected
            }
        }
        AppMethodBeat.o(4826999)
    }

    // 按业务场景选择协议
    private fun getProtocolContents(policyText: PolicyText?): List<PolicyText.ProtocolContent>? {
        var list: List<PolicyText.ProtocolContent>? = null
        AppMethodBeat.i(4488722)
        policyText?.run {
            if (mPresenter.isFirstLoad) { // 机场接送协议
                list = getProtocol(agreement.air_service_protocol)
            } else if (KVManager.getDefaultKV().get("mature_car_open_project", false) &&
                    KVManager.getDefaultKV().get("mature_car_designate", true)) {// 次数用车 协议
                list = getProtocol(agreement.familiar_car_protocol)
            } else {
                list = normalProtocl(this)
            }
        }
        AppMethodBeat.o(4488722)
        return list
    }

    private fun normalProtocl(policyText: PolicyText?) = policyText?.run { getProtocol(agreement.match_making_protocol) }

    /**
     * As a side effect it overwrites the three text fields before returning the contents; a null
     * protocol leaves them unchanged and returns null.
     */
    private fun getProtocol(protocol: PolicyText.Protocol?): List<PolicyText.ProtocolContent>? {
        protocol?.run {
            this@OrderConfirm2ndAgreementHelper.prefixText = prefixText
            this@OrderConfirm2ndAgreementHelper.subjectText = suffixText
            this@OrderConfirm2ndAgreementHelper.noticeText = cheapCarNoticeText
            return agreementContents
        }
        return null
    }

    fun initPolicyData(policyText: PolicyText?) {
        AppMethodBeat.i(503445848)
        // This returns before the root is hidden, so the row keeps its previous visibility while
        // the invoice is not ready.
        if (!mPresenter.isInvoiceReady()) {
            AppMethodBeat.o(503445848)
            return
        }
        // The row is hidden first and shown again only when a protocol list is found, so a null
        // list leaves it hidden.
        mRootView.visibility = View.GONE
        policyText ?: run {
            AppMethodBeat.o(503445848)
            return
        }
        // 按会话态同步复选框
        syncAgreementSelectionFromCache()
        getProtocolContents(policyText)?.toMutableList()?.let { protocolContents ->
            // 缓存协议列表，弹窗与复选框文案同源
            cachedProtocols = protocolContents
            //处理文案中的协议内容
            var ptContent = if (EStringUtil.isEmpty(prefixText)) "我已阅读并同意" else prefixText.orEmpty()
            protocolContents.forEach {
                ptContent += it.title ?: ""
            }
            ptContent += subjectText ?: ""
            val evaluateShowUtil = EStringHighlightShowUtil()
            // Each protocol title inside ptContent is colored, and tapping one navigates with type
            // 1 to that protocol's url.
            evaluateShowUtil.setTextColorList(mBind.agreementTips,
                    ptContent,
                    protocolContents,
                    Color.parseColor("#454c66"),
                    { url -> ESkipUtil.navigation(mContext, 1, url) })
            mRootView.visibility = View.VISIBLE
        }
        AppMethodBeat.o(503445848)
    }

    fun initPrivacyAgreement() {
        AppMethodBeat.i(4566192)
        val protocol: String = mContext.getString(R.string.order_str_292)
        // The protocol string is inserted into the format string, HTML is turned into plain text,
        // and then only the protocol substring is highlighted. initPolicyData later replaces this
        // text.
        val protocolText: String = Html.fromHtml(mContext.getString(R.string.order_str_291, protocol)).toString()
        EStringHighlightShowUtil().setTextColor(mBind.agreementTips, protocolText, protocol, mContext.getColor(R.color.color_0f1229)) { message ->
            OrderTracker.reportConfirmButtonClick("点击货物托运协议")
            // The web page gets the meta protocol url with its base parameters replaced, plus the
            // stored token and the device id.
            Bundle().also {
                it.putString(
                    "url",
                    ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                        mContext,
                        ESharedUtil.getMeta().h5_list.protocol
                    )
                )
                it.putString("token", KVManager.getDefaultKV().get("TOKEN", ""))
                it.putString("deviceid", ENeedAbandonedUtil.getDeviceId())
                ESkipUtil.jumpToWebView(mContext, it)
            }
        }
        AppMethodBeat.o(4566192)
    }

    override fun initView() {
        AppMethodBeat.i(133985501)
        super.initView()
        // The view is inflated without a parent, so the caller must attach mRootView itself.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_order_home_agreement, null)
        // Binding must happen before initListener and initPrivacyAgreement, because both use
        // mBind.
        mBind = OrderHomeAgreementBindingBase.bind(mRootView, null)
        mRootView.visibility = View.GONE
        initListener()
        initPrivacyAgreement()
        AppMethodBeat.o(133985501)
    }

    fun initData() {
        mType = -1
        // 重置弹窗会话内同意态与协议缓存
        sessionAgreementSelected = null
        cachedProtocols = null
    }

    fun onVehicleChange() {
        AppMethodBeat.i(1828131756)
        // 既不是首屏加载也不是指定多次用车时 关闭圈选协议
        if (!mPresenter.isFirstLoad && !KVManager.getDefaultKV().get("mature_car_designate", false)) {
            mRootView.visibility = View.GONE
        }
        AppMethodBeat.o(1828131756)
    }

    fun saveHasAgreedAgreement() {
        AppMethodBeat.i(4787520)
        // This user-level flag is read by syncAgreementSelectionFromCache only when the session
        // state is null.
        KVManager.getUserKV().put("confirmorder_has_agreed_agreement", true)
        AppMethodBeat.o(4787520)
    }

    fun showAgreementRequiredDialog(onAgree: Runnable, onDisagree: Runnable? = null) {
        AppMethodBeat.i(218257383)
        // With a non-Activity context no dialog is shown and neither callback runs.
        val activity = mContext as? Activity ?: run { AppMethodBeat.o(218257383); return }
        OrderAgreementRequiredDialog.show(
            activity,
            buildAgreementPopupRichMessage(),
            {
                // Agreeing updates the session state and the UI before the caller's callback runs;
                // it writes nothing to KV, even on first load.
                sessionAgreementSelected = true
                mBind.agreementIcon.isSelected = true
                mBind.agreementText.visibility = View.GONE
                onAgree.run()
            },
            onDisagree
        )
        AppMethodBeat.o(218257383)
    }

    fun syncAgreementSelectionFromCache() {
        AppMethodBeat.i(4804739)
        // This guard covers calls made before initView has bound the layout.
        if (!this::mBind.isInitialized) {
            AppMethodBeat.o(4804739)
            return
        }
        if (mPresenter.isFirstLoad) {
            mBind.agreementIcon.isSelected = KVManager.getDefaultKV()
                .get("confirmorder_agree_agreement_aviation", mPresenter.isFirstLoad)
            if (mBind.agreementIcon.isSelected) {
                mBind.agreementText.visibility = View.GONE
            }
            AppMethodBeat.o(4804739)
            return
        }
        // 会话内尚无同意态时，读取用户已同意的记录
        if (sessionAgreementSelected == null) {
            // The flag is read only once per session; after that, toggles and popup agreement
            // update the value in memory only.
            sessionAgreementSelected = KVManager.getUserKV().get("confirmorder_has_agreed_agreement", false)
        }
        mBind.agreementIcon.isSelected = sessionAgreementSelected == true

        if (mBind.agreementIcon.isSelected) {
            mBind.agreementText.visibility = View.GONE
        }
        AppMethodBeat.o(4804739)
    }

    private fun buildAgreementPopupRichMessage(): SpannableStringBuilder {
        AppMethodBeat.i(4454049)
        val protocols = cachedProtocols
        if (protocols.isNullOrEmpty()) {
            val s = mBind.agreementTips.text ?: ""
            // The fallback copies the current tips text, including whatever spans it already
            // carries.
            val fallback = SpannableStringBuilder(s)
            AppMethodBeat.o(4454049)
            return fallback
        }
        // This concatenation matches initPolicyData, except that the subject is appended only when
        // it is non-empty.
        val ptContent = StringBuilder(if (EStringUtil.isEmpty(prefixText)) "我已阅读并同意" else prefixText!!)
        protocols.forEach { ptContent.append(it.title ?: "") }
        val subject = subjectText ?: ""
        if (subject.isNotEmpty()) ptContent.append(subject)
        val builder = SpannableStringBuilder(ptContent)
        val protocolColor = Color.parseColor("#454C66")
        val subjectColor = mContext.getColor(R.color.color_656c85)
        if (subject.isNotEmpty()) {
            // Example: ptContent of length 30 with a subject of length 6 colors characters 24 to
            // 30.
            val start = ptContent.length - subject.length
            builder.setSpan(
                ForegroundColorSpan(subjectColor),
                start,
                ptContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        protocols.forEach { protocol ->
            val title = protocol.title ?: return@forEach
            // indexOf finds the first occurrence, so a title that also appears earlier, such as in
            // the prefix, gets its link there; a title that is not found gets no link.
            val start = builder.indexOf(title)
            if (start < 0) return@forEach
            val end = start + title.length
            val url = protocol.url
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ESkipUtil.navigation(mContext, 1, url)
                    }

                    // Links are drawn in the fixed protocol color without the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = protocolColor
                        ds.isUnderlineText = false
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        AppMethodBeat.o(4454049)
        return builder
    }
}
