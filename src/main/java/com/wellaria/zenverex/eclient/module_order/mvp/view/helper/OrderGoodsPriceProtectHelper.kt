/*
 * Shows the goods price-protect card on the order confirm page and keeps the chosen goods value in
 * sync with the presenter. When the selected vehicle has vehicle_type 1, the value comes from a
 * tappable horizontal list. Any other vehicle type uses a single card whose value is entered in
 * GoodsPriceProtectPopWindow. State is held in finalGoodsPrice (fen) and
 * finalGoodsValueYuanDescText, and each change pushes setWaitTime and then calculatePrice to the
 * presenter. initView must run before setInsuranceInfo or any listener, because mBind is lateinit.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import order.confirm.tracking.OrderTracker

import order.databinding.OrderPriceProtectBinding

import resources.R

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellaria.zenverex.common.customview.SpacingDecoration
import com.wellaria.zenverex.common.entity.InsuranceAmountRangeItem
import com.wellaria.zenverex.common.entity.InsuranceShowInfo
import com.wellaria.zenverex.common.ext.setVisible
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.helper.ViewHelper
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.eclient.module_order.adapter.OrderGoodsPriceProtectAdapter
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.GoodsPriceProtectIntroDialog
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.GoodsPriceProtectPopWindow
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil

/**
 * Goods price-protect (保价) card on the order confirm page.
 * - Run leg: the amount is picked from the horizontal list rvPriceProtect.
 * - Other vehicles: a single four-wheel card in includeFourWheelCard.
 */
class OrderGoodsPriceProtectHelper(
    context: Context?,
    val mPresenter: OrderConfirm2ndPresenter?
) : ViewHelper(context) {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: OrderPriceProtectBinding

    /**
     * Created in initView and null before that, so every adapter call uses ?. or an early return
     * and silently does nothing until then.
     */
    private var orderGoodsPriceProtectAdapter: OrderGoodsPriceProtectAdapter? = null

    /** "价值"+custom + "元" display text */
    private var finalGoodsValueYuanDescText: String? = null

    /** in fen */
    private var finalGoodsPrice: Long? = null


    private var lastVehicleType: Int? = null

    /**
     * Cached by setInsuranceInfo and read by insuranceShowStatus and getAmountRangeMaxFen; null
     * means the card is hidden.
     */
    private var insuranceShowInfo: InsuranceShowInfo? = null

    /**
     * The pop that is currently open, so calcInsuranceSuccess can forward premiums to it and
     * showPriceProtectPopWindow does not stack a second one; both confirm and dismiss clear it.
     */
    private var currentPriceProtectPopWindow: GoodsPriceProtectPopWindow? = null


    /** Four-wheel only: whether the custom card is selected. */
    private var isCustomFourWheelCardItemSelected: Boolean = false

    /* ---------------------------------- Init ---------------------------------- */

    override fun initView() {
        super.initView()

        // Inflated without a parent, so the root's layout_ attributes do not become layout params
        // at this point.
        mRootView = LayoutInflater.from(mContext)
            .inflate(R.layout.view_order_price_protect, null)
        mBind = OrderPriceProtectBinding.bind(mRootView)

        // A missing key falls back to false, which gives the brand background with the
        // illustration visible.
        val isEco = KVManager.getDefaultKV().get("is_app_economic_version", false)
        val bgRes = if (isEco) {
            R.drawable.bg_rounded_gradient_card_eco
        } else {
            R.drawable.bg_rounded_gradient_card_brand
        }
        mBind.ivOrderPriceProtect.visibility = if (isEco) View.GONE else View.VISIBLE
        mBind.clContentLayout.setBackgroundResource(bgRes)

        // createFromAsset throws if the font file is absent from assets.
        mBind.tvTitle.typeface = Typeface.createFromAsset(
            mContext.assets,
            "FZRuiZHJW_Zhong.ttf"
        )

        orderGoodsPriceProtectAdapter = OrderGoodsPriceProtectAdapter()
        mBind.rvPriceProtect.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBind.rvPriceProtect.adapter = orderGoodsPriceProtectAdapter
        // Horizontal gap of 13dp between items, converted to pixels.
        mBind.rvPriceProtect.addItemDecoration(
            SpacingDecoration(EDisplayUtil.dp2px(13f))
        )

        // Must run after the adapter is created, because the listeners are registered on it.
        initListener()

    }

    private fun initListener() {
        mBind.ivHelp.setOnClickListener {
            GoodsPriceProtectIntroDialog(mContext, mPresenter).apply {
                // Falls back to vehicle type 1 when the presenter has no selected vehicle.
                setVehicleType(mPresenter?.selectedVehicle?.vehicle_type ?: 1)
            }.showPopupWindow()
            OrderTracker.reportConfirmButtonClick("点击物品保价区域")
        }

        orderGoodsPriceProtectAdapter?.setOnItemClickListener { _, _, position ->
            val adapterLocal = orderGoodsPriceProtectAdapter ?: return@setOnItemClickListener
            // A stale or out-of-range position only reports the click and changes nothing.
            if (position !in adapterLocal.getData().indices) {
                OrderTracker.reportConfirmButtonClick("点击物品保价区域")
                return@setOnItemClickListener
            }
            val item = adapterLocal.getData()[position] as InsuranceAmountRangeItem
            // Tapping the already selected preset again deselects it and drops the price. A
            // custom-edited slot stays selected, so the else branch runs again for it.
            if (adapterLocal.getSelectedPosition() == position && !item.isCustomEdit()) {
                adapterLocal.setSelectedPosition(-1)
                finalGoodsPrice = null
            } else {
                adapterLocal.setSelectedPosition(position)
                val insuranceAmount = item.getInsuranceAmount()
                // A null insurance amount marks an empty custom slot, so the price is cleared and
                // the pop opens with no prefill.
                if (insuranceAmount == null) {
                    // "自定义" slot
                    finalGoodsPrice = null
                    finalGoodsValueYuanDescText = null
                    showPriceProtectPopWindow()
                } else {
                    // An edited custom slot charges the goods value entered in the pop; a preset
                    // charges its guarantee amount. Both are in fen.
                    finalGoodsPrice = if (item.isCustomEdit()) {
                        item.getCustomAmount()
                    } else {
                        item.getInsuranceGuaranteeAmount()
                    }
                    finalGoodsValueYuanDescText = item.getInsuranceRangeText() ?: ""
                }
            }
            mBind.rvPriceProtect.scrollToPosition(position)
            // Sends 0 when nothing is selected, then asks the presenter to recalculate with the
            // new value.
            mPresenter?.setWaitTime(insuranceShowStatus(), finalGoodsPrice ?: 0L)
            mPresenter?.calculatePrice("保价变化")
            OrderTracker.reportConfirmButtonClick("点击物品保价区域")
        }

        // Tapping the edit area of a slot selects it and reopens the pop prefilled with that
        // slot's current value. Other child views only report the click.
        orderGoodsPriceProtectAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.view_click_has_price_edit) {
                val item = adapter.getItem(position) as? InsuranceAmountRangeItem ?: return@setOnItemChildClickListener
                finalGoodsValueYuanDescText = "价值${item.getInsuranceRangeText().orEmpty()}元"
                finalGoodsPrice = if (item.isCustomEdit()) {
                    item.getCustomAmount()
                } else {
                    item.getInsuranceGuaranteeAmount()
                }
                orderGoodsPriceProtectAdapter?.setSelectedPosition(position)
                showPriceProtectPopWindow()
            }
            OrderTracker.reportConfirmButtonClick("点击物品保价区域")
        }


        // The value layer is shown only after a value has been confirmed, so tapping it edits that
        // value.
        mBind.includeFourWheelCard.clFourWheelPriceProtectContentValue.setOnClickListener {
            showPriceProtectPopWindow()
            OrderTracker.reportConfirmButtonClick("点击物品保价区域")
        }

        mBind.includeFourWheelCard.clFourWheelBasicPriceProtect.setOnClickListener {
            // While the init layer is visible there is no value yet, so the tap opens the pop.
            // Otherwise the tap toggles the card's selection.
            if (mBind.includeFourWheelCard.llFourWheelPriceProtectContentInit.visibility == View.VISIBLE) {
                showPriceProtectPopWindow()
            } else {
                isCustomFourWheelCardItemSelected = !isCustomFourWheelCardItemSelected
                val bgRes = if (isCustomFourWheelCardItemSelected) {
                    R.drawable.shape_price_protect_card_selected_four_wheel
                } else {
                    R.drawable.shape_price_protect_card_default
                }
                mBind.includeFourWheelCard.clFourWheelBasicPriceProtect.setBackgroundResource(bgRes)

                if (isCustomFourWheelCardItemSelected) {
                    // On reselect the description is read back from the card text, while
                    // finalGoodsPrice was kept through the deselect.
                    applyFourWheelValuesFromUi()
                }
                // Deselecting charges 0 but keeps finalGoodsPrice. For example, 500000 fen is sent
                // as 0 while the card is unselected and as 500000 again after reselect.
                val waitTimeFen = if (isCustomFourWheelCardItemSelected) {
                    finalGoodsPrice ?: 0L
                } else {
                    0L
                }
                mPresenter?.setWaitTime(insuranceShowStatus(), waitTimeFen)
                mPresenter?.calculatePrice("保价选中变化")
            }
            OrderTracker.reportConfirmButtonClick("点击物品保价区域")
        }
    }

    /** Reads the goods value text shown on the four-wheel card back into the cached description. */
    private fun applyFourWheelValuesFromUi() {
        finalGoodsValueYuanDescText =
            mBind.includeFourWheelCard.tvCustomFourWheelGoodsValueDesc.text?.toString()
    }

    /**
     * 0 when no insurance info is cached.
     */
    private fun insuranceShowStatus(): Int =
        insuranceShowInfo?.insuranceShowStatus ?: 0

    /**
     * Only vehicle_type 1 counts; a null presenter or vehicle takes the four-wheel path.
     */
    private fun isRunVehicle(): Boolean =
        mPresenter?.selectedVehicle?.vehicle_type == 1

    /**
     * Applies the insurance info.
     * Run leg: rvPriceProtect; other: includeFourWheelCard.
     */
    fun setInsuranceInfo(info: InsuranceShowInfo?) {
        insuranceShowInfo = info
        // With no info, the presenter is reset to zero and the card is hidden.
        if (info == null) {
            mPresenter?.setWaitTime(0, 0)
            setCardVisible(false)
            return
        }

        setCardVisible(true)
        // The card is first made visible and then checked again against the current payment
        // method, which may hide it.
        onPaymentMethodChanged(mPresenter?.arrivalPayBean?.selectType)

        // When the presenter's deadlineTime is positive, the current selection is kept. Otherwise
        // all price-protect state is cleared before the UI is rebuilt.
        val isFirst = (mPresenter?.deadlineTime ?: 0L) > 0L
        if (!isFirst) {
            clearPriceProtectState()
        }
        // Run vehicles always send the current price; other vehicles send it only while the card
        // is selected.
        mPresenter?.setWaitTime(insuranceShowStatus(), if (isRunVehicle() || isCustomFourWheelCardItemSelected) finalGoodsPrice ?: 0L else 0L)

        if (isRunVehicle()) {
            mBind.tvTitle.text = "物品保价"
            mBind.tvTipDesc.text = "货损最高全额赔"
            mBind.horizontalScrollView.setVisible(false)
            mBind.rvPriceProtect.setVisible(true)
            mBind.viewTipDescLine.setVisible(true)
            mBind.tvTip24HourDesc.setVisible(true)

            // Returns early so the list, with any amounts already edited into it, is not reloaded.
            if (isFirst) return

            // Items without range text are the custom-amount slots.
            info.insuranceAmountRangeList?.forEach { item ->
                if (TextUtils.isEmpty(item.getInsuranceRangeText())) {
                    item.setCustomEdit(true)
                }
            }
            // Replaces the list data, which drops items edited earlier.
            orderGoodsPriceProtectAdapter?.setNewData(info.insuranceAmountRangeList)
        } else {
            mBind.tvTitle.text = "货损保障"
            mBind.rvPriceProtect.setVisible(false)
            mBind.horizontalScrollView.setVisible(true)
            mBind.tvTipDesc.text = "物品价值大于5万建议购买保价"
            mBind.viewTipDescLine.setVisible(false)
            mBind.tvTip24HourDesc.setVisible(false)
            // The card is always reset to its init state first, then restored only if a positive
            // kept price and a description exist.
            initFourWheelCardUi()
            if (isFirst &&
                finalGoodsValueYuanDescText != null &&
                finalGoodsPrice != null &&
                finalGoodsPrice!! > 0L
            ) {
                restoreFourWheelCardUi()
            }

        }
    }

    fun onPaymentMethodChanged(payWay: Int?) {
        // Arrival pay (1) hides the card unless insurance has already been picked.
        setCardVisible(payWay != ARRIVAL_PAY || hasPurchasedInsurance())
    }

    fun setCardVisible(visible: Boolean) {
        // Visibility also needs the aggregate's own show status to equal SHOW_INSURANCE_NEW. That
        // status is read from the presenter, not from the cached insuranceShowInfo.
        mRootView?.visibility = if (visible && mPresenter?.orderConfirmAggregate?.insuranceShowInfo?.insuranceShowStatus == SHOW_INSURANCE_NEW) View.VISIBLE else View.GONE
    }

    /**
     * For run vehicles, purchased means a selected item with a non-null insurance amount.
     * Otherwise it means a description exists and the price is above 0; the card's selected flag
     * is not checked.
     */
    fun hasPurchasedInsurance(): Boolean =
        if (isRunVehicle()) {
            val adapterLocal = orderGoodsPriceProtectAdapter ?: return false
            val pos = adapterLocal.getSelectedPosition()
            pos in adapterLocal.getData().indices &&
                    (adapterLocal.getData()[pos] as InsuranceAmountRangeItem).getInsuranceAmount() != null
        } else {
            finalGoodsValueYuanDescText != null && (finalGoodsPrice ?: 0L) > 0L
        }

    fun calcInsuranceSuccess(insuranceAmount: Long) {
        // Does nothing when no pop is open.
        currentPriceProtectPopWindow?.setInsuranceAmount(insuranceAmount)
    }

    /**
     * Shows the empty entry layer, hides the value layer and badge, and sets the unselected
     * background.
     */
    private fun initFourWheelCardUi() {
        mBind.includeFourWheelCard.llFourWheelPriceProtectContentInit.setVisible(true)
        mBind.includeFourWheelCard.clFourWheelPriceProtectContentValue.setVisible(false)
        mBind.includeFourWheelCard.ivFourWheelCornerBadge.setVisible(false)
        mBind.includeFourWheelCard.clFourWheelBasicPriceProtect
            .setBackgroundResource(R.drawable.shape_price_protect_card_default)
    }

    /**
     * Shows the value layer, edit icon and badge. The background follows the selected flag, so
     * kept state can be restored as unselected.
     */
    private fun restoreFourWheelCardUi() {
        mBind.includeFourWheelCard.llFourWheelPriceProtectContentInit.setVisible(false)
        mBind.includeFourWheelCard.clFourWheelPriceProtectContentValue.setVisible(true)
        mBind.includeFourWheelCard.ivFourWheelPriceProtectHasPriceEdit.setVisible(true)
        mBind.includeFourWheelCard.ivFourWheelCornerBadge.setVisible(true)
        val bgRes = if (isCustomFourWheelCardItemSelected) {
            R.drawable.shape_price_protect_card_selected_four_wheel
        } else {
            R.drawable.shape_price_protect_card_default
        }
        mBind.includeFourWheelCard.clFourWheelBasicPriceProtect.setBackgroundResource(bgRes)
    }

    /**
     * Also clears the adapter selection and scrolls to the start, so mBind must already be bound.
     */
    private fun clearPriceProtectState() {
        finalGoodsValueYuanDescText = null
        finalGoodsPrice = null
        isCustomFourWheelCardItemSelected = false
        orderGoodsPriceProtectAdapter?.setSelectedPosition(-1)
        orderGoodsPriceProtectAdapter?.notifyDataSetChanged()
        mBind.rvPriceProtect.scrollToPosition(0)
    }

    /** Guarantee amount of the last range item, passed to the edit pop as its upper limit. */
    private fun getAmountRangeMaxFen(): Long? {
        val info = insuranceShowInfo
        val list = info?.insuranceAmountRangeList
        // Null when there is no info, the list is empty, or the last element is not an
        // InsuranceAmountRangeItem.
        val last = list?.lastOrNull() as? InsuranceAmountRangeItem
        return if (info != null && list != null && last != null) {
            last.insuranceGuaranteeAmount
        } else {
            null
        }
    }

    private fun showPriceProtectPopWindow() {
        // A second tap while the pop is showing is ignored.
        if (currentPriceProtectPopWindow?.isShowing == true) return
        val pop = GoodsPriceProtectPopWindow(mContext, mPresenter)
        pop.setKeyboardAdaptive(true)
        // Outside taps do not dismiss the pop, so it closes only through its own actions.
        pop.setOutSideDismiss(false)
        pop.setAutoShowKeyboard(false)
        currentPriceProtectPopWindow = pop
        pop.setMaxFen(getAmountRangeMaxFen())
        // The prefill is in yuan, using integer division of fen. For example, 123456 fen prefills
        // 1234, and null stays null.
        pop.setPreFillData(finalGoodsPrice?.div(100L))
        // The pop reports the premium and goods value in yuan. The reference is cleared here as
        // well as in onDismiss.
        pop.setOnConfirmPriceProtectListener { finalPremium, goodsValueYuan ->
            onConfirmPriceProtect(finalPremium, goodsValueYuan)
            pop.dismiss()
            currentPriceProtectPopWindow = null
        }
        pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener {
            override fun onDismiss() {
                currentPriceProtectPopWindow = null
            }
        })
        pop.showPopupWindow()
        // Exposure event carrying the current value in fen, which may be null.
        OrderConfirmSensorsUtil.insuranceHalfpageExpo(finalGoodsPrice)
    }

    /** Applies the amounts confirmed in the price-protect pop ("设置保价金额"). */
    private fun onConfirmPriceProtect(finalPremium: Long, goodsValueYuan: Long) {
        // Converts yuan to fen, so 3000 yuan becomes 300000 before the fill-back branches run.
        finalGoodsPrice = goodsValueYuan * 100L
        if (isRunVehicle()) {
            fillBackToRunLegItem(finalPremium, goodsValueYuan)
        } else {
            fillBackToFourWheelCard(finalPremium, goodsValueYuan)
        }
        mPresenter?.setWaitTime(insuranceShowStatus(), finalGoodsPrice ?: 0L)
        mPresenter?.calculatePrice("保价变化")
    }

    private fun fillBackToRunLegItem(insuranceAmountYuan: Long, goodsValueYuan: Long) {
        val adapterLocal = orderGoodsPriceProtectAdapter ?: return
        val position = adapterLocal.getSelectedPosition()
        // Does nothing when no item is selected, such as after the slot was deselected.
        if (position !in adapterLocal.getData().indices) return
        val item = adapterLocal.getData()[position] as InsuranceAmountRangeItem
        // Both values at 0 mean the value was cleared in the pop. The slot reverts to an empty
        // custom slot and all state is reset, so the later setWaitTime sends 0 because the price
        // is now null.
        if (insuranceAmountYuan == 0L && goodsValueYuan == 0L) {
            item.setInsuranceRangeText("")
            item.setInsuranceAmount(null)
            item.setCustomAmount(null)
            clearPriceProtectState()
        } else {
            item.setInsuranceRangeText("价值${goodsValueYuan}元")
            // The premium and goods value are stored on the item in fen. The item click then
            // charges the custom amount for this edited slot.
            item.setInsuranceAmount(insuranceAmountYuan * 100L)
            item.setCustomAmount(goodsValueYuan * 100L)
            finalGoodsValueYuanDescText = "价值${goodsValueYuan}元"
            adapterLocal.notifyItemChanged(position)
            mBind.rvPriceProtect.scrollToPosition(position)
        }
    }

    /** Fill back to includeFourWheelCard, hide init layer, show value edit layer. */
    private fun fillBackToFourWheelCard(insuranceAmountYuan: Long, goodsValueYuan: Long) {
        // For a cleared value only the description is dropped. finalGoodsPrice stays at 0 from the
        // caller, and the card returns to its init layer.
        if (insuranceAmountYuan == 0L && goodsValueYuan == 0L) {
            finalGoodsValueYuanDescText = null
            initFourWheelCardUi()
        } else {
            finalGoodsValueYuanDescText = "价值${goodsValueYuan}元"
            mBind.includeFourWheelCard.tvCustomFourWheelGoodsValueDesc.text = finalGoodsValueYuanDescText
            // Confirming a value also selects the card, so it is charged.
            isCustomFourWheelCardItemSelected = true

            // The premium is shown as a plain yuan number with no formatting.
            mBind.includeFourWheelCard.tvFourWheelPriceProtectBjfPrice.text =
                insuranceAmountYuan.toString()
            mBind.includeFourWheelCard.llFourWheelPriceProtectContentInit.setVisible(false)
            mBind.includeFourWheelCard.clFourWheelPriceProtectContentValue.setVisible(true)
            mBind.includeFourWheelCard.clFourWheelBasicPriceProtect
                .setBackgroundResource(R.drawable.shape_price_protect_card_selected_four_wheel)
            mBind.includeFourWheelCard.ivFourWheelCornerBadge.setVisible(true)
            mBind.includeFourWheelCard.ivFourWheelPriceProtectHasPriceEdit.setVisible(true)
        }
    }

    companion object {

        /**
         * Compared with arrivalPayBean.selectType in onPaymentMethodChanged.
         */
        private const val ARRIVAL_PAY = 1
        /**
         * Compared with the aggregate's insuranceShowStatus in setCardVisible.
         */
        private const val SHOW_INSURANCE_NEW = 1
    }
}
