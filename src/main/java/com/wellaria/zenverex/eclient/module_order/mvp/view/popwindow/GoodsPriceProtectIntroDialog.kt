/*
 * Shows a bottom popup explaining goods value protection, with two content blocks in one layout:
 * one for the running type (value 1) and one for every other vehicle type. The constructor runs
 * `initView`, `initListener` and `initData` in that order. Clickable links are set in both blocks
 * once at construction, and `setVehicleType` later only switches the title and which block is
 * visible. The notice link reads `vehicleType` and the presenter's invoice type when it is
 * clicked, so it follows the latest type. Each link builds a Bundle with url, token and deviceid
 * and opens a web view.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import app.resources.ColorResources
import app.resources.LayoutRes2
import app.resources.ViewIds

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter

import hll.design.HllDesignButton

/**
 * 货物保价说明弹窗
 * 根据车型（跑腿 / 四轮车）切换标题和内容
 * 点击关闭或底部按钮关闭
 */
class GoodsPriceProtectIntroDialog(
    context: Context,
    private val presenter: OrderConfirm2ndPresenter? = null
) : BasePopupWindow(context) {

    /**
     * `VEHICLE_TYPE_RUNNING` is the only type value ever compared; any other value selects the
     * four-wheel title, block and URLs. `LINK_HIGHLIGHT_COLOR` is passed as the span color for
     * every link.
     */
    companion object {
        /**
         * 车型：跑腿
         */
        const val VEHICLE_TYPE_RUNNING = 1
        private const val LINK_HIGHLIGHT_COLOR = -12235674
    }

    /**
     * Defaults to running, so the running block shows until `setVehicleType` is called.
     */
    private var vehicleType: Int = VEHICLE_TYPE_RUNNING

    private var ivClose: ImageView? = null
    private var btnConfirm: HllDesignButton? = null

    /**
     * `initView` must come first because it sets the content view that the other two look up views
     * in.
     */
    init {
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        setContentView(LayoutRes2.dialog_intro_order_goods_price_protect)
        ivClose = findViewById<ImageView>(ViewIds.iv_close)
        btnConfirm = findViewById<HllDesignButton>(ViewIds.btn_confirm)
        // Height is capped at 800dp converted to pixels. Outside taps do not dismiss, so only the
        // close icon or the button closes the popup.
        setMaxHeight(EDisplayUtil.dp2px(getContext(), 800f))
        setOutSideDismiss(false)
        setBackground(
            ColorDrawable(getContext().getResources().getColor(ColorResources.color_BF0f1229))
        )
        setPopupGravity(Gravity.BOTTOM)
    }

    private fun initListener() {
        btnConfirm?.setOnClickListener { dismiss() }
        ivClose?.setOnClickListener { dismiss() }
    }

    /**
     * Links are set up for both blocks whatever the current type, since both stay in the layout
     * and only their visibility changes.
     */
    private fun initData() {
        applyVehicleType()
        setupRunningIntroLinks()
        setupFourWheelIntroLinks()
    }

    /**
     * 设置车型，根据车型切换标题和内容
     * @param vehicleType 1=跑腿，其他=四轮车
     */
    fun setVehicleType(vehicleType: Int) {
        this.vehicleType = vehicleType
        applyVehicleType()
    }

    private fun applyVehicleType() {
        // If the title or either block is missing, the method returns and leaves all views
        // unchanged.
        val tvTitle: TextView = findViewById<TextView>(ViewIds.tv_dialog_intro_title) ?: return
        val includeRunning: View? = findViewById<View?>(ViewIds.include_running)
        val includeFourWheel: View? = findViewById<View?>(ViewIds.include_four_wheel)
        if (includeRunning == null || includeFourWheel == null) return

        if (vehicleType == VEHICLE_TYPE_RUNNING) {
            tvTitle.setText("物品保价")
            includeRunning.setVisibility(View.VISIBLE)
            includeFourWheel.setVisibility(View.GONE)
        } else {
            tvTitle.setText("货损保障")
            includeRunning.setVisibility(View.GONE)
            includeFourWheel.setVisibility(View.VISIBLE)
        }
    }

    private fun setupRunningIntroLinks() {
        // Each block is searched for its own `tv_24_hour_tip`, so the same id in the two includes
        // resolves to different views.
        val includeRunning = findViewById<View?>(ViewIds.include_running) ?: return
        val tv24Hour = includeRunning.findViewById<TextView?>(ViewIds.tv_24_hour_tip)
        if (tv24Hour == null) return

        // The span is placed on "《保价须知》" found in the view's current text, which comes from the
        // layout.
        EStringHighlightShowUtil.setHighlightClickableSpan(
            tv24Hour, tv24Hour.getText().toString(), "《保价须知》", LINK_HIGHLIGHT_COLOR,
            object : EStringHighlightShowUtil.MyClickableSpan() {
                override fun onClick(content: String?) {
                    jumpToNoticeByContractType()
                }
            }
        )
    }

    private fun setupFourWheelIntroLinks() {
        val includeFourWheel: View? = findViewById<View?>(ViewIds.include_four_wheel)
        if (includeFourWheel == null) return

        val tv24Hour: TextView? = includeFourWheel.findViewById<TextView?>(ViewIds.tv_24_hour_tip)
        val tvPlatformTerms: TextView? =
            includeFourWheel.findViewById<TextView?>(ViewIds.tv_platform_terms_tip)
        // If either text view is missing, neither link in the four-wheel block is set.
        if (tv24Hour == null || tvPlatformTerms == null) return

        EStringHighlightShowUtil.setHighlightClickableSpan(
            tv24Hour, tv24Hour.getText().toString(), "《保价须知》", LINK_HIGHLIGHT_COLOR,
            object : EStringHighlightShowUtil.MyClickableSpan() {
                override fun onClick(content: String?) {
                    jumpToNoticeByContractType()
                }
            }
        )
        EStringHighlightShowUtil.setHighlightClickableSpan(
            tvPlatformTerms, tvPlatformTerms.getText().toString(), "《平台用户货物保障条款》",
            LINK_HIGHLIGHT_COLOR,
            object : EStringHighlightShowUtil.MyClickableSpan() {
                override fun onClick(content: String?) {
                    jumpToPlatformTermsH5()
                }
            }
        )
    }

    private fun jumpToNoticeByContractType() {
        // With no presenter or no invoice data, the invoice type is 0, which takes the branches
        // for values other than 2.
        val invoiceType: Int = presenter?.invoiceTypeData?.invoiceType ?: 0
        var url: String ?= null
        // Two checks pick one of four URLs. For example, running with invoice type 2 gives
        // `price_guarantee_notes_errand`, and four-wheel with invoice type 0 gives
        // `price_guarantee_notes_matching`.
        if (vehicleType == VEHICLE_TYPE_RUNNING) {
            url = if (invoiceType == 2) {
                ESharedUtil.getMeta().h5_list.price_guarantee_notes_errand
            } else {
                ESharedUtil.getMeta().h5_list.price_guarantee_notes_errand_matching
            }
        } else {
            url = if (invoiceType == 2) {
                ESharedUtil.getMeta().h5_list.price_guarantee_notes
            } else {
                ESharedUtil.getMeta().h5_list.price_guarantee_notes_matching
            }
        }

        // Nothing opens when the chosen URL is null.
        if (url == null) return
        val bundle = Bundle()
        // The URL is passed through `H5UrlReplaceBaseParams` before it is stored. The token is
        // read from the KV key "TOKEN" and falls back to "".
        bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(getContext(), url))
        bundle.putString(
            "token",
            KVManager.getDefaultKV().get<String?>("TOKEN", "")
        )
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId())
        ESkipUtil.jumpToWebView(getContext(), bundle)
    }

    private fun jumpToPlatformTermsH5() {
        // Uses the same bundle keys as the notice jump, but its URL is fixed and does not depend
        // on vehicle type or invoice type.
        val bundle = Bundle()
        bundle.putString(
            "url",
            ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                getContext(),
                ESharedUtil.getMeta().h5_list.price_guarantee_goods_protection_clause
            )
        )
        bundle.putString(
            "token",
            KVManager.getDefaultKV().get<String?>("TOKEN", "")
        )
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId())
        ESkipUtil.jumpToWebView(getContext(), bundle)
    }
}
