/*
 * Drives the price bar of the aviation order confirmation page. It inflates its own layout, then
 * answers the valuation callbacks inherited from PriceViewHelper (`valuating`, `valuationSuccess`,
 * `valuationFailure`, `unopenedCity`) by switching which price, unit, time and status views show
 * and whether the confirm button is enabled. The figures come from the presenter's
 * `aviationCalculateEntity` and `orderForm`. Tapping the price asks the presenter to open the
 * price detail, and tapping retry asks it to recalculate. An "economic version" flag in the
 * default KV store changes the colours.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.listener.FastListener
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ETextUtil
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import order.databinding.CouponConfirmBinding
import app.resources.ColorResources
import app.resources.LayoutRes2

class OrderConfirm2ndAviationPriceHelper(
    context: Context,
    val mPresenter: OrderConfirm2ndPresenter
) : PriceViewHelper(context) {

    /**
     * Set in `initView`, so every other method depends on `initView` having run first.
     */
    lateinit var mBind: CouponConfirmBinding

    override fun initView() {
        super.initView()
        mRootView = LayoutInflater.from(mContext).inflate(
            LayoutRes2.view_order_vaiation_price,
            null
        )
        mBind = CouponConfirmBinding.bind(mRootView)
        // The button stays disabled until `valuationSuccess` enables it.
        mBind.btnConfirm.isEnabled = false

        // The flag defaults to false when it is absent from the store.
        val isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false)
        if (isEconomic) {
            EConomicUtil.setEconomicTextColor(mContext, mBind.tvHighSpeedTips)
            mBind.tvHighSpeedTips.setTextColor(mContext.getColor(ColorResources.color_economic_main))
            mBind.tvHighSpeedTips.setBackgroundColor(mContext.getColor(ColorResources.color_economic_label))
            mBind.tvTryAgain.compoundDrawableTintList =
                mContext.getColorStateList(ColorResources.color_economic_main)
            mBind.tvTryAgain.setTextColor(mContext.getColor(ColorResources.color_economic_main))
        }
        // Listeners are attached only after `mBind` is assigned, because they use it.
        initListener()
    }

    override fun unopenedCity() {
        // An unopened city shows the failure text without the retry link.
        errorView()
    }

    override fun valuating() {
        btnConfirmEnable(false)
        mBind.tvPriceUnit.text = "费用预估中..."
        mBind.tvTryAgain.visibility = View.GONE
        // This runs after `btnConfirmEnable(false)`, so `tvUnit`, which that call makes visible,
        // ends up GONE here.
        showPriceView(View.GONE)
        // Within ten minutes the order is sent right away, later times are a reservation
        mBind.btnConfirm.text = if (mPresenter.orderForm.timestamp <= ENeedAbandonedUtil.getCurrentTimeStamp() + 600 * 1000) {
            "确认发单"
        } else {
            "确定预约"
        }
    }

    /**
     * Only `valuationFailure` passes true; the unopened-city path keeps the retry link hidden.
     */
    private fun errorView(isShowTryAgain: Boolean = false) {
        btnConfirmEnable(false)
        mBind.tvPriceUnit.text = "费用预估失败"
        mBind.tvTryAgain.visibility = if (isShowTryAgain) View.VISIBLE else View.GONE
        showPriceView(View.GONE)
    }

    override fun valuationFailure() {
        errorView(true)
    }

    override fun valuationSuccess() {
        val aviationCalculateEntity = mPresenter.aviationCalculateEntity
        // A success callback without an entity is shown as a failure, with the retry link.
        if (aviationCalculateEntity == null) {
            valuationFailure()
            return
        }
        showPriceView(View.VISIBLE)
        // `totalPriceFen` is widened to Long and converted from fen to yuan text.
        mBind.tvPrice.text = EConverterUtil.fenLong2Yuan(aviationCalculateEntity.totalPriceFen.toLong())
        handleTvTimeColor(aviationCalculateEntity.estimatedDeliveryTime)
        mBind.tvCoupon.text = aviationCalculateEntity.couponMessage
        // This overrides the VISIBLE set by `showPriceView` just above when there is no coupon
        // message.
        mBind.tvCoupon.visibility = if (EStringUtil.isEmpty(aviationCalculateEntity.couponMessage)) View.GONE else View.VISIBLE
        // Enabling comes last, so the arrow and time show and `tvPriceUnit` is hidden only once
        // the price text is filled.
        btnConfirmEnable(true)
    }


    private fun showPriceView(visibility: Int) {
        mBind.tvPrice.visibility = visibility
        mBind.tvUnit.visibility = visibility
        mBind.tvCoupon.visibility = visibility
    }


    private fun initListener() {
        mBind.tvPrice.setOnClickListener(object : FastListener {
            override fun fastClick(v: View?) {
                mPresenter.openAviationPriceDetail()
            }
        })
        mBind.tvTryAgain.setOnClickListener(object : FastListener {
            override fun fastClick(v: View?) {
                mPresenter.calculatePrice("航空重新计价")
            }
        })
    }

    private fun btnConfirmEnable(enable: Boolean) {
        mBind.btnConfirm.isEnabled = enable
        // INVISIBLE keeps the price's layout space, while `tvTime` below is removed with GONE.
        mBind.tvPrice.visibility = if (enable) View.VISIBLE else View.INVISIBLE
        mBind.tvUnit.visibility = View.VISIBLE
        mBind.ivArrow.visibility = if (enable) View.VISIBLE else View.INVISIBLE
        mBind.tvTime.visibility = if (enable) View.VISIBLE else View.GONE
        mBind.tvPriceUnit.visibility = if (enable) View.INVISIBLE else View.VISIBLE
    }


    private fun handleTvTimeColor(
        timeStr: String?
    ) {
        // A null time or one of 4 characters or fewer leaves `tvTime` with its previous text. For
        // a 10-character string, the colour spans index 2 to 8.
        timeStr?.takeIf { it.length > 4 }?.also {
            val isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false)
            mBind.tvTime.text = ETextUtil.setTextColorIndex(
                it,
                Color.parseColor(if (isEconomic) "#009BCB" else "#2257D4"),
                2, it.length - 2
            )
        }
    }
}
