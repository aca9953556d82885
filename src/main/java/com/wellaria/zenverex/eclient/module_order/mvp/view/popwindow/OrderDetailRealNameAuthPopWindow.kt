/*
 * Shows a full-screen, top-aligned popup on the order detail page that blocks the page until the
 * user acts on real-name verification. The constructor runs initView first, which inflates the
 * layout, sets the window flags and wires the back icon. It then runs initData, which renders the
 * body and buttons from the PopupWindowBean. Each button records a tracking event on click, then
 * opens its link, or, if it has no link, dismisses the popup and runs onCancelOrder. An exposure
 * event is sent from onShowing, and the back key is consumed.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.common.entity.PopupWindowBean
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat
import hll.design.HllDesignButton

/**
 * 订单详情页实名认证全屏拦截弹窗
 *
 * <p>满屏窗口，点击外部不关闭、按返回键无效。
 * 返回按钮执行调用方注入的 [onBackClick]，CTA 按钮由 [PopupWindowBean] 的 actions 字段驱动，
 * 文案与跳转地址均来自 actions。
 *
 * <p>埋点会在 [onShowing] 与按钮点击时由本类直接触发。
 *
 * <p>按钮点击：
 * <ol>
 *   <li>`action.link` 非空 → 跳转（[ESkipUtil.navigation]）</li>
 *   <li>否则 → 关闭本弹窗并执行 [onCancelOrder]</li>
 * </ol>
 */
class OrderDetailRealNameAuthPopWindow(
    context: Context?,
    private val popupWindowBean: PopupWindowBean?,
    private val onBackClick: Runnable,
    private val onCancelOrder: Runnable
) : BasePopupWindow(context) {

    /**
     * Kept for the navigation call made from button clicks; it may be null when the caller passes
     * null.
     */
    private val mContext: Context? = context

    /**
     * These are assigned in initView. initData and its helpers use them, so initView must run
     * first.
     */
    private lateinit var ivBack: ImageView
    private lateinit var tvContent: TextView
    private lateinit var btnCancel: HllDesignButton
    private lateinit var btnConfirm: HllDesignButton

    init {
        AppMethodBeat.i(1630802657)
        // The order matters, because rendering content and actions writes to views that initView
        // binds.
        initView()
        initData()
        AppMethodBeat.o(1630802657)
    }

    private fun initView() {
        AppMethodBeat.i(1906295889)
        setContentView(LayoutRes2.pop_order_detail_realname_auth)
        // 顶部对齐并占满整个屏幕
        popupGravity = Gravity.TOP
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // 半透明白色背景
        setBackground(ColorDrawable(Color.argb(0xF0, 0xFF, 0xFF, 0xFF)))
        // 覆盖导航栏
        setOverlayNavigationBar(true)
        // 导航栏覆盖模式标志位
        setOverlayNavigationBarMode(805306368)
        // 点击外部、随处点击均不关闭
        setOutSideDismiss(false)
        // Together with onBackPressed returning true, this leaves the back icon and the action
        // buttons as the only ways out.
        setBackPressEnable(false)
        setOutSideTouchable(false)

        ivBack = findViewById(ViewIds.ivBack)
        tvContent = findViewById(ViewIds.tvContent)
        btnCancel = findViewById(ViewIds.btnCancel)
        btnConfirm = findViewById(ViewIds.btnConfirm)

        // 返回按钮：通知调用方处理
        ivBack.setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(1229514475)
            // The back icon does not dismiss the popup itself, so closing it or leaving the page
            // is up to the caller's Runnable.
            onBackClick.run()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(1229514475)
        }
        AppMethodBeat.o(1906295889)
    }

    private fun initData() {
        AppMethodBeat.i(4536242)
        // With no bean, nothing is rendered, so the layout's default text shows and the buttons
        // have no click handlers.
        val bean = popupWindowBean ?: run {
            AppMethodBeat.o(4536242)
            return
        }

        val content = bean.content
        renderContent(content)

        val actions = bean.actions
        renderActions(actions)
        AppMethodBeat.o(4536242)
    }

    /**
     * 渲染正文，支持富文本片段（bodyRich）；缺失时降级为纯文本（content.body）
     */
    private fun renderContent(content: PopupWindowBean.ContentDTO?) {
        AppMethodBeat.i(4810683)
        if (content == null) {
            AppMethodBeat.o(4810683)
            return
        }

        val bodyRich = content.bodyRich
        // Rich segments take priority over the plain body. A segment with null text is skipped,
        // and only the style "highlight-blue" gets the theme color. Example: segments "AB" (plain)
        // and "CD" (highlight-blue) give "ABCD" with the color on indices 2 to 4.
        if (bodyRich != null && bodyRich.isNotEmpty()) {
            val builder = SpannableStringBuilder()
            for (segment in bodyRich) {
                val text = segment.text ?: continue
                val start = builder.length
                builder.append(text)
                val end = builder.length
                if (segment.style == "highlight-blue") {
                    builder.setSpan(
                        ForegroundColorSpan(EConomicUtil.getThemeTextColor()),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tvContent.text = builder
            AppMethodBeat.o(4810683)
            return
        }

        val bodyText = content.body
        // An empty or null plain body leaves whatever text the layout already holds.
        if (!bodyText.isNullOrEmpty()) {
            tvContent.text = content.body
        }
        AppMethodBeat.o(4810683)
    }

    /**
     * 渲染底部按钮：0 个忽略、1 个时隐藏取消按钮、多个时显示两个按钮
     */
    private fun renderActions(actions: List<PopupWindowBean.LinkDTO>?) {
        AppMethodBeat.i(4795747)
        if (actions == null || actions.isEmpty()) {
            AppMethodBeat.o(4795747)
            return
        }

        // A single action goes to the confirm button, and the cancel button is hidden. With two or
        // more actions, the first goes to cancel and the second to confirm, and any further
        // actions are ignored.
        if (actions.size == 1) {
            btnCancel.visibility = View.GONE
            bindButton(btnConfirm, actions[0])
            AppMethodBeat.o(4795747)
            return
        }

        btnCancel.visibility = View.VISIBLE
        bindButton(btnCancel, actions[0])
        bindButton(btnConfirm, actions[1])
        AppMethodBeat.o(4795747)
    }

    /**
     * 绑定按钮点击事件：替换跳转 link 的通用参数（channel_id / real_name_scene / origin /
     * callback_url）；若 link 为空则降级走 [onCancelOrder]。
     */
    private fun bindButton(btn: HllDesignButton, action: PopupWindowBean.LinkDTO) {
        AppMethodBeat.i(309860242)
        btn.text = action.text
        val linkTemplate = action.link
        // 跳转参数：替换 link 模板中的 ${key} 占位符
        val link = linkTemplate
            ?.replace("\${channel_id}", "10102")
            ?.replace("\${origin}", "app")
            ?.replace("\${real_name_scene}", "25")
            ?.replace("\${callback_url}", "")
        btn.setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(1907495446)
            // 埋点：点击
            OrderConfirmSensorsUtil.sensorEpRealnameAuthPopup(
                true,
                "订单详情页",
                action.text)
            // When the link is used, the popup is not dismissed, so it stays on screen under or
            // after the navigation.
            if (!EStringUtil.isEmpty(link)) {
                ESkipUtil.navigation(mContext, 1, link)
            } else {
                // 无 link 兜底降级：关闭当前 popup 并通知调用方执行取消订单
                dismiss()
                onCancelOrder.run()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(1907495446)
        }
        AppMethodBeat.o(309860242)
    }

    /** 拦截返回键 */
    override fun onBackPressed(): Boolean = true

    /** popup 展示时上报曝光埋点 */
    override fun onShowing() {
        AppMethodBeat.i(1798325793)
        // The base class's showing logic runs first, and the exposure event is sent on each
        // showing, with an empty button text.
        super.onShowing()
        OrderConfirmSensorsUtil.sensorEpRealnameAuthPopup(
            false,
            "订单详情页",
            "")
        AppMethodBeat.o(1798325793)
    }
}
