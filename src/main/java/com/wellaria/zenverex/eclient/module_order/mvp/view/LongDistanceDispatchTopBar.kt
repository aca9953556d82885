/*
 * Shows or hides a status bar above a long-distance order based on its OrderDetailInfo. Callers
 * use showLdBanner for the waiting state or showSuccessByLDDispatchBanner for the accepted state,
 * and get back whether the bar is now visible. Each public show path reduces to one boolean and
 * goes through applyVisible. That either hides the bar and clears the bound order, or binds text,
 * arrow, clickability and image. The bound order is kept so the click handler can check it again
 * and pass it to the listener.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.ext.setVisible
import com.wellaria.zenverex.common.listener.FastListener
import com.wellaria.zenverex.common.utils.EStringUtil

/**
 * 远距订单等待师傅接单顶部状态条。
 */
class LongDistanceDispatchTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Implemented by the host to react to taps; it receives the order that was bound when the bar
     * was last shown.
     */
    interface OnLongDispatchBarClickListener {
        fun onLongDispatchBarClickAction(orderDetailInfo: OrderDetailInfo)
    }

    private val clMsg: ConstraintLayout
    private val tvMsg: TextView
    private val ivArrow: ImageView
    private val ivTruck: ImageView

    private var boundOrderInfo: OrderDetailInfo? = null
    private var onDispatchBarClickListener: OnLongDispatchBarClickListener? = null

    init {
        // Children are not clipped to this frame or its padding, so inflated content may draw
        // outside the bar's bounds.
        clipChildren = false
        clipToPadding = false
        LayoutInflater.from(context).inflate(LayoutRes2.view_long_distance_dispatch_top_bar, this, true)
        clMsg = findViewById(ViewIds.cl_long_distance_dispatch_bar_msg)
        tvMsg = findViewById(ViewIds.tv_long_distance_dispatch_bar_msg)
        ivArrow = findViewById(ViewIds.iv_long_distance_dispatch_bar_arrow)
        ivTruck = findViewById(ViewIds.iv_long_distance_dispatch_bar_truck)
        clMsg.setOnClickListener(object : FastListener {
            override fun fastClick(v: View) {
                // After hide() the bound order is null, so a tap then does nothing; clickability
                // is evaluated again at tap time rather than taken from binding.
                val info = boundOrderInfo ?: return
                if (!canClick(info)) return
                onDispatchBarClickListener?.onLongDispatchBarClickAction(info)
            }
        })
    }

    fun setOnDispatchBarClickListener(listener: OnLongDispatchBarClickListener?) {
        onDispatchBarClickListener = listener
    }

    fun hide() {
        // Clearing the bound order makes later taps on the hidden bar do nothing.
        boundOrderInfo = null
        visibility = GONE
    }

    /**
     * 显示 Banner：远距接入 LDDispatchService（flag=1）时，无论是否有报价，仅在待接单时展示；
     * 未接入时沿用报价拦截逻辑（有报价不展示）。
     *
     * @return 是否已展示
     */
    fun showLdBanner(orderDetailInfo: OrderDetailInfo?, hasDriverQuotation: Boolean): Boolean {
        // Only a flag of exactly 1 picks the dispatch-service branch; a null order, null flag map
        // or other value goes to the quotation branch, which hides the bar when hitStrategy is not
        // 1.
        val ldEnabled = orderDetailInfo?.flagMapInfo?.LdDispatchServiceFlag == 1
        return if (ldEnabled) {
            showWaitingByLdDispatchEnableBanner(orderDetailInfo)
        } else {
            showWaitingByLdDispatchDisableBanner(orderDetailInfo, hasDriverQuotation)
        }
    }

    /**
     * 显示师傅已接单时的 Banner
     */
     fun showSuccessByLDDispatchBanner(orderDetailInfo: OrderDetailInfo?): Boolean {
        // Unlike the waiting banners, order status is not checked, so the bar shows for any status
        // once the flag is 1 and banner text exists.
        val show = orderDetailInfo?.flagMapInfo?.LdDispatchServiceFlag == 1
                && !TextUtils.isEmpty(orderDetailInfo?.ldDispatchServiceConfig?.bannerText)
        return applyVisible(show, orderDetailInfo)
    }

    /**
     * 显示等待中 Banner（报价拦截分支：有报价则整块隐藏）
     * @return 是否已展示
     */
    private fun showWaitingByLdDispatchDisableBanner(
        orderDetailInfo: OrderDetailInfo?,
        hasDriverQuotation: Boolean
    ): Boolean {
        // All four must hold: hit strategy 1, no driver quotation, non-empty banner text and order
        // status 0; a quotation hides the bar even when text is configured.
        val shouldShow = orderDetailInfo?.ldDispatchServiceConfig?.hitStrategy == 1
                && !hasDriverQuotation
                && !TextUtils.isEmpty(orderDetailInfo?.ldDispatchServiceConfig?.bannerText)
                && orderDetailInfo?.orderStatus == 0
        return applyVisible(shouldShow, orderDetailInfo)
    }

    /**
     * 显示等待中 Banner（远距接入 LDDispatchService 分支：不读报价、不拦截）
     * @return 是否已展示
     */
    private fun showWaitingByLdDispatchEnableBanner(orderDetailInfo: OrderDetailInfo?): Boolean {
        // Quotations are ignored here; only flag 1, non-empty text and status 0 decide.
        val shouldShow = orderDetailInfo?.flagMapInfo?.LdDispatchServiceFlag == 1
                && !TextUtils.isEmpty(orderDetailInfo?.ldDispatchServiceConfig?.bannerText ?: "")
                && orderDetailInfo?.orderStatus == 0
        return applyVisible(shouldShow, orderDetailInfo)
    }

    /** 统一展示/隐藏，shouldShow 且 orderDetailInfo 非空则绑定并展示 */
    private fun applyVisible(shouldShow: Boolean, orderDetailInfo: OrderDetailInfo?): Boolean {
        // Rejecting null here lets bindBanner take a non-null order.
        if (!shouldShow || orderDetailInfo == null) {
            hide()
            return false
        }
        bindBanner(orderDetailInfo)
        return true
    }

    private fun bindBanner(orderInfo: OrderDetailInfo) {
        boundOrderInfo = orderInfo
        val config = orderInfo.ldDispatchServiceConfig
        val text = config?.bannerText
        // Empty text would leave the previous text in place; every showing caller already requires
        // non-empty text.
        if (!EStringUtil.isEmpty(text)) {
            tvMsg.text = text
        }
        // With flag 1 canClick is false, so the dispatch-service waiting bar and the success bar
        // show without arrow and ignore taps.
        val click = canClick(orderInfo)
        ivArrow.setVisible(click)
        clMsg.isClickable = click
        clMsg.isEnabled = click
        val imgUrl = config?.imgUrl
        // The same drawable is used as placeholder, as error fallback and when no URL is
        // configured.
        if (!EStringUtil.isEmpty(imgUrl)) {
            val safeUrl = stripWebpProcess(imgUrl)
            Glide.with(context).load(safeUrl)
                .dontTransform()
                .placeholder(DrawableIds.ic_ld_vehicle)
                .error(DrawableIds.ic_ld_vehicle)
                .into(ivTruck)
        } else {
            ivTruck.setImageResource(DrawableIds.ic_ld_vehicle)
        }
        visibility = VISIBLE
    }

    private fun canClick(orderInfo: OrderDetailInfo): Boolean {
        if (orderInfo.orderStatus != 0) {
            return false
        }
        // A missing flag map counts as 0, which allows clicks.
        val cancelFlag = orderInfo.flagMapInfo?.LdDispatchServiceFlag ?: 0
        return cancelFlag == 0
    }

    /** 地址带 OSS webp 处理参数时，去掉 '?' 之后的查询串 */
    private fun stripWebpProcess(imgUrl: String?): String? {
        // Example: "a.png?x-oss-process=image/format,webp" contains both markers, so everything
        // from '?' is dropped, giving "a.png"; a URL with only one marker is returned unchanged.
        if (imgUrl.isNullOrEmpty()) return imgUrl
        if (imgUrl.indexOf("x-oss-process=") >= 0 && imgUrl.contains("format,webp")) {
            val questionIndex = imgUrl.indexOf('?')
            return if (questionIndex >= 0) imgUrl.substring(0, questionIndex) else imgUrl
        }
        return imgUrl
    }
}
