/*
 * Drives the mature-car price section of the order confirmation screen. initView inflates the
 * layout, binds MatureServiceBinding and wires the click handlers, then initData fills in the
 * price, allowed range and service fee from the presenter's orderForm.maturePriceBean. The
 * PriceViewHelper valuation callbacks switch between the price views and an error state. A price
 * chosen in MatureCarPricePopWindow recomputes the fee, reports the price, saves the order form
 * and refreshes the order button label, which onUseTimeChange also refreshes.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ETextUtil
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.MatureCarPricePopWindow
import order.databinding.MatureServiceBinding
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import order.confirm.tracking.OrderTracker

class OrderConfirm2ndMaturePriceHelper(
    context: Context?,
    val mPresenter: OrderConfirm2ndPresenter
) : PriceViewHelper(context) {

    /**
     * Set only in initView, so every other method here needs initView to have run first.
     */
    lateinit var mBind: MatureServiceBinding

    override fun valuating() {

    }

    /**
     * A failed valuation shows the status text together with the retry link.
     */
    override fun valuationFailure() {
        errorView(true)
    }

    /**
     * Same error state as a failure, but with no retry link.
     */
    override fun unopenedCity() {
        errorView()
    }

    override fun valuationSuccess() {
        mBind.tvValuationStatus.visibility = View.GONE
        mBind.tvTryAgain.visibility = View.GONE
        showMaturePriceView(View.VISIBLE)
    }

    /**
     * Hides the whole price block while the status text is shown.
     */
    private fun errorView(showTryAgain: Boolean = false) {
        mBind.tvValuationStatus.visibility = View.VISIBLE
        mBind.tvTryAgain.visibility = if (showTryAgain) View.VISIBLE else View.GONE
        showMaturePriceView(View.GONE)
    }

    private fun initListener() {

        // The service text and its icon both show the tip, and a tap anywhere on the container
        // hides it again.
        mBind.tvMatureService.setOnClickListener {
            mBind.tvMatureServiceTips.visibility = View.VISIBLE
        }
        mBind.ivMatureService.setOnClickListener {
            mBind.tvMatureServiceTips.visibility = View.VISIBLE
        }
        mBind.clMatureService.setOnClickListener {
            mBind.tvMatureServiceTips.visibility = View.GONE
        }
        mBind.tvMaturePrice.setOnClickListener {
            // Without a bean or its price_limit the popup has no range to offer, so the aggregate
            // is reloaded instead.
            if (mPresenter.orderForm.maturePriceBean == null
                || mPresenter.orderForm.maturePriceBean.price_limit == null) {
                mPresenter.loadFamiliarCarAggregate()
            } else {
                MatureCarPricePopWindow(mContext, mPresenter.orderForm.maturePriceBean).run {
                    showPopupWindow()
                    setListener {
                        // Runs when the popup reports a choice. The text is re-read from the bean,
                        // then the fee, saved form and button label are all refreshed.
                        mBind.tvMaturePrice.text =
                            EConverterUtil.fen2Yuan(
                                mPresenter.orderForm.maturePriceBean.maturePrice
                            )
                        OrderTracker.reportUserInputPrice( mBind.tvMaturePrice.text.toString())
                        serverPrice()
                        ESharedUtil.setOrderForm(mPresenter.orderForm)
                        matureBtnUi()
                    }
                }
            }
        }
        mBind.btnMatureOrder.setOnClickListener {
            mPresenter.refreshRootView()
        }
        mBind.tvTryAgain.setOnClickListener {
            mPresenter.loadFamiliarCarAggregate()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun matureBtnUi() {
        // Picks the first label when orderForm.timestamp is more than 600000 past
        // ENeedAbandonedUtil's current timestamp, and the second label otherwise.
        mBind.btnMatureOrder.text =
            if (mPresenter.orderForm.timestamp > ENeedAbandonedUtil.getCurrentTimeStamp() + 600000) {
                "确定预约"
            } else {
                "确认叫车"
            }
    }

    private fun serverPrice() {
        // The fee is premium_coefficient percent of maturePrice. For example, a price of 5000 and
        // a coefficient of 10 give 500, with a total of 5500.
        val price = mPresenter.orderForm.maturePriceBean.maturePrice * mPresenter.orderForm.maturePriceBean.premium_coefficient / 100
        val priceStr = EConverterUtil.fen2Yuan(price)
        val totalPriceStr = EConverterUtil.fen2Yuan(mPresenter.orderForm.maturePriceBean.maturePrice + price)
        // The span runs from 6 + priceStr.length to that plus totalPriceStr.length. Those offsets
        // skip the three-character prefix, the fee and the three characters after it, so only the
        // total is styled.
        mBind.tvMatureService.text = ETextUtil.getFontSizeAndTypeface(mContext, "服务费$priceStr" + "元，共$totalPriceStr" + "元", 6 + priceStr.length, 6 + priceStr.length + totalPriceStr.length, 16, "TG-TYPE-Bold.otf")
    }

    private fun showMaturePriceView(visibility: Int) {
        mBind.tvMatureTitle.visibility = visibility
        mBind.layerPrice.visibility = visibility
        mBind.tvMatureService.visibility = visibility
        mBind.ivMatureService.visibility = visibility
    }

    override fun initView() {
        super.initView()
        mRootView = LayoutInflater.from(mContext)
            .inflate(LayoutRes2.view_order_mature_car_price, null)
        mBind = MatureServiceBinding.bind(mRootView)
        // The economic-version flag only swaps the button background; the layout is the same.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            mBind.btnMatureOrder.setBackgroundResource(DrawableIds.selector_economic_btn_new)
        }
        initListener()
    }

    fun initData(){
        // When the feature flag is off, the whole section is hidden and nothing else is set.
        if (KVManager.getDefaultKV().get("mature_car_open_project", false)) {
            mBind.clMatureService.visibility = View.VISIBLE
            // Returns after the container is made visible, so the views keep whatever they showed
            // before.
            if (mPresenter.orderForm.maturePriceBean == null ) return
            // A price outside [min, max], or with no limits at all, is reset to 0, so below it
            // renders as empty text.
            if (mPresenter.orderForm.maturePriceBean.price_limit == null
                || mPresenter.orderForm.maturePriceBean.maturePrice > mPresenter.orderForm.maturePriceBean.price_limit.max
                || mPresenter.orderForm.maturePriceBean.maturePrice < mPresenter.orderForm.maturePriceBean.price_limit.min) {
                mPresenter.orderForm.maturePriceBean.maturePrice = 0
                mBind.tvMaturePrice.text = ""
                mBind.tvMaturePriceScope.text = ""
            }
            if (mPresenter.orderForm.maturePriceBean.price_limit != null){
                // The range values are divided by 100 before formatting. For example, a min of
                // 3000 shows as 30.
                mBind.tvMaturePriceScope.text = HtmlCompat.fromHtml(mContext.resources.getString(
                    if (KVManager.getDefaultKV().get("is_app_economic_version", false)) StringResourceIds.order_mature_car_price_scope_economic else StringResourceIds.order_mature_car_price_scope,
                    mPresenter.orderForm.maturePriceBean.price_limit.min / 100,
                    mPresenter.orderForm.maturePriceBean.price_limit.max / 100), HtmlCompat.FROM_HTML_MODE_COMPACT)
                valuationSuccess()
            }else{
                valuationFailure()
            }
            mBind.tvMaturePrice.text = if (mPresenter.orderForm.maturePriceBean.maturePrice > 0) EConverterUtil.fen2Yuan(
                mPresenter.orderForm.maturePriceBean.maturePrice
            ) else ""
            // Still runs when the price is 0, which gives a fee and total of 0.
            serverPrice()
            matureBtnUi()
        } else {
            mBind.clMatureService.visibility = View.GONE
        }
    }

    fun onUseTimeChange() {
        matureBtnUi()
    }

}
