/*
 * Drives the bottom price bar of the order-confirm screen: initView inflates and binds its layout,
 * and callers then move it between three states by calling valuating, valuationCompleted or
 * valuationFailure. The price data is never passed in; valuationCompleted and showPrice read it
 * from the presenter's priceEntity, so the presenter must hold the result before those calls. A
 * confirm tap is forwarded to the EventListener, a recalculate tap asks the presenter to reprice,
 * and useTimeChange relabels the confirm button from the presenter's order time. initView must run
 * first because every other method touches the lateinit binding.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import app.client.lib.common.helper.BaseViewHelper
import app.corporate.res.LayoutIds
import app.client.lib.order.res.databinding.OrderXiaoLaBottomPriceBinding
import app.timer.H5UrlHelper
import app.timer.PriceFormatter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.common.entity.PriceCalculateEntity
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

class OrderConfirmXiaoLaPriceHelper(context: Context?, private val mPresenter: OrderConfirm2ndPresenter) : BaseViewHelper(context) {

    /**
     * Assigned only through setMBind, from initView or a caller; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBind: OrderXiaoLaBottomPriceBinding
    /**
     * May stay null, in which case confirm taps are only tracked and go nowhere; setMEventListener
     * and setEventListener both write it.
     */
    private var mEventListener: EventListener? = null

    interface EventListener {
        fun onClickBtnConfirm()
    }

    fun getMBind(): OrderXiaoLaBottomPriceBinding {
        AppMethodBeat.i(4499938)
        val mBind = this.mBind
        AppMethodBeat.o(4499938)
        return mBind
    }

    fun getMEventListener(): EventListener? {
        return mEventListener
    }

    fun getMPresenter(): OrderConfirm2ndPresenter {
        return mPresenter
    }

    fun setMEventListener(mEventListener: EventListener?) {
        this.mEventListener = mEventListener
    }

    fun setMBind(mBind: OrderXiaoLaBottomPriceBinding) {
        AppMethodBeat.i(1604048262)
        this.mBind = mBind
        AppMethodBeat.o(1604048262)
    }

    init {
        AppMethodBeat.i(470901122)
        AppMethodBeat.o(470901122)
    }

    override fun initView() {
        AppMethodBeat.i(742504196)
        super.initView()
        mRootView = LayoutInflater.from(mContext).inflate(LayoutIds.view_order_xiao_la_bottom_price, null)
        // Binding is created before initListener runs, since the listeners are attached to views
        // of this binding.
        setMBind(OrderXiaoLaBottomPriceBinding.bind(mRootView))
        // Confirm starts disabled and is only enabled by valuationCompleted once a commodity list
        // is present.
        mBind.btnConfirm.isEnabled = false
        initListener()
        AppMethodBeat.o(742504196)
    }

    private fun initListener() {
        AppMethodBeat.i(4438059)
        mBind.btnConfirm.setOnClickListener { view ->
            AppMethodBeat.i(4784646)
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(4338868)
            if (mEventListener != null) {
                mEventListener!!.onClickBtnConfirm()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(4338868)
            AppMethodBeat.o(4784646)
        }
        mBind.btnRecalculate.setOnClickListener { view ->
            AppMethodBeat.i(4827203)
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(1196433569)
            // Recalculate is made visible only by valuationFailure and hidden again by valuating,
            // so this runs from the failed state; the label string is handed to the presenter
            // unchanged.
            mPresenter!!.reprice("多品类重新计价")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(1196433569)
            AppMethodBeat.o(4827203)
        }
        AppMethodBeat.o(4438059)
    }

    fun setEventListener(listener: EventListener) {
        AppMethodBeat.i(371782102)
        mEventListener = listener
        AppMethodBeat.o(371782102)
    }

    fun valuating() {
        AppMethodBeat.i(4837919)
        // Disabling confirm while a request is pending keeps an order from being sent against a
        // stale price.
        mBind.btnConfirm.isEnabled = false
        mBind.tvStatus.text = "费用预估中..."
        mBind.tvStatus.visibility = View.VISIBLE
        mBind.btnRecalculate.visibility = View.GONE
        mBind.layoutPrice.visibility = View.GONE
        AppMethodBeat.o(4837919)
    }

    fun valuationCompleted() {
        AppMethodBeat.i(4836580)
        val entity = mPresenter.priceEntity
        // A null entity or null list counts as failure, but an empty list does not: confirm is
        // enabled and the price layout shown, while showPrice finds no selected item and leaves
        // tvPrice as it was.
        if (entity != null && entity.commodity_list != null) {
            mBind.btnConfirm.isEnabled = true
            mBind.layoutPrice.visibility = View.VISIBLE
            mBind.tvStatus.visibility = View.GONE
            showPrice()
        } else {
            valuationFailure()
        }
        AppMethodBeat.o(4836580)
    }

    fun valuationFailure() {
        AppMethodBeat.i(4558958)
        mBind.btnConfirm.isEnabled = false
        // tvStatus visibility is not set here, so the text shows only if tvStatus is still visible
        // from valuating.
        mBind.tvStatus.text = "费用预估失败"
        mBind.btnRecalculate.visibility = View.VISIBLE
        mBind.layoutPrice.visibility = View.GONE
        AppMethodBeat.o(4558958)
    }

    fun showPrice() {
        AppMethodBeat.i(4837945)
        if (mPresenter != null) {
            val data = mPresenter.priceEntity
            if (data != null && data.commodity_list != null) {
                data.commodity_list?.let {
                    // Show the price of the first selected commodity
                    it.forEach { item ->
                        if (item.isSelected) {
                            mBind.tvPrice.text = PriceFormatter.formatPrice(item.commodityPriceDetail.finalPrice)
                            AppMethodBeat.o(4837945)
                            return
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(4837945)
    }

    fun useTimeChange() {
        AppMethodBeat.i(4817696)
        // Orders due within ten minutes of server time are sent right away, later ones are booked
        mBind.btnConfirm.text = if (mPresenter.orderTime.timestamp <= H5UrlHelper.getServerTimeMillis() + 1000 * 60 * 10) "确定发单" else "确定预约"
        AppMethodBeat.o(4817696)
    }
}
