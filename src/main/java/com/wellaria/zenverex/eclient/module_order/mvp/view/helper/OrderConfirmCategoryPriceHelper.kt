/*
 * Drives the bottom price bar of an order-confirm screen, showing the selected commodity's
 * estimated fare plus the confirm and draft buttons. The presenter steps it through the
 * PriceViewHelper hooks. Valuating shows a pending status. Success shows the first selected
 * commodity's price from the presenter's price entity. Failure or an unopened city shows an error.
 * Confirm stays disabled until a price state is shown, and its label and width follow the
 * presenter's draft, use-time and car state.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.resources.AppResources
import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.ui.helper.FastClickHelper
import com.wellaria.zenverex.common.utils.AppUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import order.databinding.PriceStatusBinding

/**
 * If mPresenter is null, the presenter-dependent steps do nothing and the draft button stays
 * hidden.
 */
class OrderConfirmCategoryPriceHelper(
    context: Context?,
    val mPresenter: OrderConfirm2ndPresenter?
) : PriceViewHelper(context) {

    /**
     * Assigned only in initView; calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: PriceStatusBinding

    var mEventListener: EventListener? = null

    override fun initView() {
        super.initView()
        mRootView = LayoutInflater.from(mContext)
            .inflate(AppResources.LayoutRes2.view_order_category_bottom_price, null)

        mBind = PriceStatusBinding.bind(mRootView)
        // Confirm starts disabled; only priceUi turns it on.
        mBind.btnConfirm.isEnabled = false
        initListener()
        updateBottomBtnStyle()
    }

    override fun valuating() {
        mBind.btnConfirm.isEnabled = false
        mBind.tvStatus.text = "费用预估中..."
        mBind.tvStatus.visibility = View.VISIBLE
        mBind.tvTryAgain.visibility = View.GONE
        mBind.groupPrice.visibility = View.GONE
    }

    override fun valuationSuccess() {
        if (mPresenter != null) {
            // A success without a price entity is shown as a failure with the retry link.
            if (mPresenter.priceEntity != null) {
                showPrice()
            } else {
                valuationFailure()
            }
        }
    }

    override fun valuationFailure() {
        errorView(true)
    }

    /**
     * Shows the same error text as a failure, but with the retry link hidden.
     */
    override fun unopenedCity() {
        errorView()
    }

    private fun errorView(showTryAgain: Boolean = false) {
        mBind.btnConfirm.isEnabled = false
        mBind.tvStatus.text = "费用预估失败"
        mBind.tvStatus.visibility = View.VISIBLE
        mBind.tvTryAgain.visibility = if (showTryAgain) View.VISIBLE else View.GONE
        mBind.groupPrice.visibility = View.GONE
    }

    private fun initListener() {
        mBind.btnConfirm.setOnClickListener {
            mEventListener?.onClickBtnConfirm()
        }
        mBind.btnDraft.setOnClickListener {
            // Taps within 1000 ms of the previous one on this button are ignored, so a burst of
            // taps saves the draft once.
            if (FastClickHelper.get().isFastClick(mBind.btnDraft, 1000L).not()) {
                reportSaveDraftClick()
                mPresenter?.saveDraft()
            }
        }
        mBind.tvTryAgain.setOnClickListener {
            mPresenter?.calculatePrice("多品类重新计价")
        }
    }

    fun showPrice() {
        if (mPresenter != null) {
            val priceEntity = mPresenter.priceEntity
            if (priceEntity != null) {
                val commodityList = priceEntity.commodityList
                if (commodityList != null) {
                    // Only the first selected commodity is shown. If none is selected, the bar
                    // keeps its previous state and confirm is not enabled.
                    for (data in commodityList) {
                        if (data.isSelected) {
                            // finalPrice is converted from fen to yuan, and a null price shows as
                            // 0.
                            mBind.tvPrice.text =
                                EConverterUtil.fen2YuanShow0(
                                    data.commodityPriceDetail?.finalPrice ?: 0L
                                )
                            // The price group shows when original_price is above zero or the
                            // product code is the base category. For example, original_price 0
                            // with any other code shows the bid prompt instead.
                            priceUi(
                                (data.commodityPriceDetail?.original_price ?: 0L) > 0L ||
                                        data.commodityInfo?.productCode == "ATTV_PRD_CATE_BASE"
                            )
                            break
                        }
                    }
                }
            }
        }
    }

    private fun priceUi(hasPrice: Boolean) {
        if (hasPrice) {
            mBind.groupPrice.visibility = View.VISIBLE
            mBind.tvStatus.visibility = View.GONE
        } else {
            mBind.tvStatus.text = "出价后看运费"
            mBind.tvStatus.visibility = View.VISIBLE
            mBind.groupPrice.visibility = View.GONE
        }
        // Enabled in both branches, so a commodity with no shown price can still be confirmed.
        mBind.btnConfirm.isEnabled = true
        orderBtnUi()
    }

    // Approval, immediate order (use time within 10 minutes) or reservation
    fun orderBtnUi() {
        if (mPresenter != null) {
            // A draft takes precedence over the use time. Otherwise, a timestamp no more than
            // 600000 ms past now counts as immediate: now+5 min gets the call label, now+15 min
            // the reservation label.
            mBind.btnConfirm.text = when {
                mPresenter.hasDraft -> {
                    "发起审批"
                }
                mPresenter.orderForm.timestamp <=
                        ENeedAbandonedUtil.getCurrentTimeStamp() + 600000 -> {
                    "确认叫车"
                }
                else -> {
                    "确定预约"
                }
            }
        }
        // Runs even with a null presenter, which hides the draft button and uses the full width.
        updateBottomBtnStyle()
    }

    @SuppressLint("WrongConstant")
    private fun updateBottomBtnStyle() {
        // A null presenter counts as false.
        val canShowDraft = mPresenter?.isMatureCarNotDesignated() == true
        mBind.btnDraft.visibility = if (canShowDraft) View.VISIBLE else View.GONE
        val lp = mBind.btnConfirm.layoutParams
        if (canShowDraft) {
            // Confirm is narrowed when the draft button shares the row.
            lp.width = AppUtil.dp2px(mContext, 131)
            mBind.btnConfirm.setRadiusDirection(272)
        } else {
            lp.width = AppUtil.dp2px(mContext, 160)
            mBind.btnConfirm.setRadiusDirection(4369)
        }
        // Reassigning layoutParams makes the view apply the new width.
        mBind.btnConfirm.layoutParams = lp
    }

    /**
     * The confirm label depends on orderForm.timestamp, so it must be recomputed after the use
     * time changes.
     */
    fun onUseTimeChange() {
        orderBtnUi()
    }

    fun setEventListener(listener: EventListener) {
        mEventListener = listener
    }

    interface EventListener {
        fun onClickBtnConfirm()
    }

    /**
     * Sends the draft-button click with the user role, version name and mode type.
     */
    private fun reportSaveDraftClick() {
        val evenMap: MutableMap<String, Any> = HashMap()
        evenMap["button_name"] = "存草稿"
        evenMap["user_role"] = ESharedUtil.getUserRole()
        evenMap["version_type"] = ESharedUtil.getEpVersionName()
        evenMap["mode_type"] = ESharedUtil.getModeType()
        ESensorsDataUtil.reportSensorsData(
            SensorsDataAction.EP_ORDER_DRAFTS_CLICK,
            evenMap
        )
    }
}
