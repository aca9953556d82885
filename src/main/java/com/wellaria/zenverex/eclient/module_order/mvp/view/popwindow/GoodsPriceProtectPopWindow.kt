/*
 * Shows a bottom sheet where the user types a goods value in whole yuan on an in-sheet number
 * keyboard, then confirms or declines price protection for the order. Every text change is checked
 * against the yuan cap at once, which sets a warning tip, the fee text and the confirm button. A
 * 400 ms debounced copy of the same stream asks the presenter for a fee, but only for values in
 * range. A fee passed back through setInsuranceAmount is shown, and enables confirm, only while no
 * warning is visible. Callers set the cap and any prefill before showPopupWindow, because initUi
 * reads them on each show.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import order.databinding.GoodsPriceProtectBinding

import app.resources.ColorResources
import app.resources.DrawableIds
import resources.KeyboardLayoutIds
import resources.LayoutIds
import app.resources.StringResourceIds

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText

import com.wellaria.zenverex.common.ext.setVisible
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BottomPopupWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ResUtil
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil

import hll.design.keyboard.Keyboard

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import app.keyboard.DefaultKeyHandler

import extrapay.ExtraPayViewContract

import app.rx.textview.RxTextView

/**
 * The presenter is nullable, and each read through it falls back to its own default, such as
 * vehicle type 1 for the help dialog and 0 for the notes link.
 */
class GoodsPriceProtectPopWindow(
    private val mContext: Context,
    private val orderConfirm2ndPresenter: OrderConfirm2ndPresenter?
) : BottomPopupWindow(mContext) {

    private val mBinding: GoodsPriceProtectBinding
    /**
     * Lower bound of the accepted range in yuan. Nothing here changes it from 1, and
     * isInputInRange would treat null as 0.
     */
    private var insuranceMinYuan: Long? = 1L
    /**
     * Cap in yuan, null until setMaxFen. While it is null, isInputInRange rejects every value and
     * updateInputUi treats any positive input as over the cap.
     */
    private var insuranceMaxYuan: Long? = null
    /**
     * Holds both text-change subscriptions made in initListener, which runs from init; dismiss
     * clears it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Last parsed input in yuan, or the prefill from setPreFillData. Emptying the field leaves the
     * last value in place. It is sent with intercept events, as "null" when never set.
     */
    private var inputValueYuan: Long? = null
    private var isInput: Boolean = false
    init {
        setContentView(LayoutIds.view_goods_price_protect_window)
        // Binding needs the content view set first, since it looks up its child views inside
        // contentView.
        mBinding = GoodsPriceProtectBinding.bind(contentView)
        initListener()
    }

    /**
     * Receives (fee, entered amount) on confirm, or (0, 0) when the user declines.
     */
    private var onConfirmPriceProtectListener: ((insuranceAmountFen: Long, negotiatedAmountFen: Long) -> Unit)? = null

    /**
     * At 10000 or more the cap is shown in units of 10000 using integer division, so 25000 gives
     * "2万" and 9999 gives "9999元". Null, zero and negative values give "0元".
     */
    private fun formatMaxAmountHintYuan(maxYuan: Long?): String {
        return if (maxYuan != null && maxYuan > 0) {
            if (maxYuan >= 10000) "${maxYuan / 10000}万" else "${maxYuan}元"
        } else {
            "0元"
        }
    }

    private fun initListener() {
        mBinding.ivHelp.setOnClickListener {
            val introDialog = GoodsPriceProtectIntroDialog(mContext, orderConfirm2ndPresenter)
            val vehicleType = orderConfirm2ndPresenter?.selectedVehicle?.vehicle_type ?: 1
            introDialog.setVehicleType(vehicleType)
            introDialog.showPopupWindow()
        }

        mBinding.btnNotPriceProtect.setOnClickListener {
            // Declining reports 0 for both values and closes the sheet without needing the
            // agreement tick.
            onConfirmPriceProtectListener?.invoke(0, 0)
            dismiss()
        }

        mBinding.btnConfirmPriceProtect.setOnClickListener {
            // The agreement must be ticked first. Once it is, the accepted state is saved to the
            // user store, so initUi ticks it on the next show.
            if (!mBinding.confirmAgreement.isSelected) {
                HllToast.showShortToast("请勾选保价协议")
            } else {
                KVManager.getUserKV().put("goods_price_protect_agree", true)
            
                // The red tip is visible only after priceEnableUI showed an over-cap warning, so
                // the amount is refused and logged instead of confirmed.
                if (mBinding.dtInputTip.visibility == View.VISIBLE) {
                    val tipText = "物品保价金额最多不超过${formatMaxAmountHintYuan(insuranceMaxYuan)}"
                    HllToast.showAlertToast(tipText)
                    OrderConfirmSensorsUtil.insuranceHalfpageIntercept(tipText, inputValueYuan.toString())
                } else {
                    // The fee is read back from its displayed text in yuan, which the listener's
                    // caller takes in whole yuan; a decimal fee keeps its whole yuan. Text that is
                    // not a number, such as the "-" placeholder, becomes 0.
                    val insuranceAmountFen = (mBinding.tvPriceProtect.text.toString().toBigDecimalOrNull()?.toLong() ?: 0L)
                    // The second value is the typed amount in yuan; empty text gives 0.
                    val negotiatedAmountFen = (mBinding.etNegotiate.text.toString().toLongOrNull() ?: 0L)
                    onConfirmPriceProtectListener?.invoke(insuranceAmountFen, negotiatedAmountFen)
                    dismiss()
                }
            }
        }

        mBinding.ivBack.setOnClickListener {
            dismiss()
        }

        mBinding.ivDelete.setOnClickListener {
            mBinding.etNegotiate.setText("")
        }

        mBinding.clickConfirmAgreement.setOnClickListener {
            mBinding.confirmAgreement.isSelected = !mBinding.confirmAgreement.isSelected
        }
        mBinding.keyBoard.setKeyHandler(object : DefaultKeyHandler() {
            override fun handleKeyAfter(editText: EditText, key: Keyboard.Key): Boolean {
                isInput = true
                return false
            }

            // Returns true whether or not the field is empty; only an empty field adds a toast.
            override fun clickDoneKey(editText: EditText, key: Keyboard.Key): Boolean {
                if (EStringUtil.isEmpty(editText.text.toString())) {
                    HllToast.showAlertToast(
                        "请填写金额"
                    )
                    return true
                }
                return true
            }
        })
        // One text stream feeds two subscribers: an immediate UI update and a debounced fee
        // request.
        val input = RxTextView.textChanges(mBinding.etNegotiate)
            .map {
                it.toString()
            }

        // Runs on each change, including keystrokes and programmatic setText.
        compositeDisposable.add(input.subscribe { input ->
            updateInputUi(input)
        })

        // Only amounts within the allowed range trigger a recalculation of the insurance fee
        compositeDisposable.add(input.debounce(400, TimeUnit.MILLISECONDS)
            .filter {
                isInputInRange(it)
            }
            .subscribe { inputStr ->
                val inputYuan =  (inputStr.toLongOrNull() ?: 0L)
                // Converts yuan to fen for the presenter, so "3000" becomes 300000. Values failing
                // isInputInRange never get here, so an over-cap entry keeps the "-" fee set by
                // updateInputUi.
                val insuranceAmountFen = inputYuan * 100
                orderConfirm2ndPresenter?.loadInsuranceAmount(insuranceAmountFen)
            })

    }

    /**
     * Accepts only numeric text within minYuan..maxYuan inclusive. With a cap of 10000, "1" and
     * "10000" pass while "0" and "10001" fail. Empty text and an unset cap fail.
     */
    private fun isInputInRange(input: String): Boolean {
        if (EStringUtil.isEmpty(input)) return false
        val maxYuan = insuranceMaxYuan ?: return false
        val value = input.toLongOrNull() ?: return false
        val minYuan = insuranceMinYuan ?: 0L
        return value in minYuan..maxYuan
    }

    /**
     * When the C2B flag is 1, matching means contract type 1. Otherwise it means any invoice type
     * except 2, so missing presenter or invoice data counts as matching.
     */
    private fun isMatching(): Boolean {
        return if (orderConfirm2ndPresenter?.priceEntity?.enableC2BFlag == 1) {
            (orderConfirm2ndPresenter?.invoiceTypeData?.contractType ?: 0) == 1
        } else {
            (orderConfirm2ndPresenter?.invoiceTypeData?.invoiceType ?: 0) != 2
        }
    }

    /**
     * Runs on every show, so theme, hint, tip, prefill and agreement state all reflect the values
     * set just before.
     */
    private fun initUi() {
        val isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false)

        val primaryColor = if (isEconomicVersion) {
            mContext.getColor(ColorResources.color_economic_main)
        } else {
            mContext.getColor(ColorResources.color_2257D4)
        }

        mBinding.apply {
            clContent.setBackgroundResource(
                if (isEconomicVersion) DrawableIds.shape_gradient_d8f5ff_top_12dp
                else DrawableIds.shape_gradient_d6e1ff_top_12dp
            )
            tvPriceProtect.setTextColor(primaryColor)
            tvPriceProtectUnit.setTextColor(primaryColor)
            llInput.setBackgroundResource(
                if (isEconomicVersion) DrawableIds.shape_input_stroke_009bcb_8dp
                else DrawableIds.shape_input_stroke_2257d4_8dp
            )
            ivOrderPriceProtect.visibility = if (isEconomicVersion) View.GONE else View.VISIBLE
        }
        initPrivacyAgreement()
        mBinding.tvTitle.typeface = Typeface.createFromAsset(mContext.assets, "FZRuiZHJW_Zhong.ttf")

        mBinding.etNegotiate.let {
            ExtraPayViewContract.prepareInput(it)
            ExtraPayViewContract.configureInput(it)
            var digitsNum = 10
            it.filters = arrayOf(
                // Rejects any inserted text that contains a non-digit character
                InputFilter { source, start, end, dest, dstart, dend ->
                    var hasNonDigit = false
                    // Checks only the inserted slice. Returning "" drops the whole insertion if
                    // any character is not a digit, while null keeps it as typed, so pasting "12a"
                    // inserts nothing.
                    for (i in start until end) {
                        if (!Character.isDigit(source[i])) {
                            hasNonDigit = true
                            break
                        }
                    }
                    if (hasNonDigit) "" else null
                },
                InputFilter.LengthFilter(digitsNum)
            )
        }
        // The keyboard is bound with the same 10-character limit as the LengthFilter.
        mBinding.keyBoard.bindEditText(mBinding.etNegotiate, 10)

         if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
             mBinding.keyBoard.setKeyboardLayout(KeyboardLayoutIds.hll_design_default_number_keyboard_number_euser_economy)
             mBinding.keyBoard.setKeyDoneText("")
         } else {
             mBinding.keyBoard.setKeyboardLayout(KeyboardLayoutIds.hll_design_default_number_keyboard_number_euser_brand)
             mBinding.keyBoard.setKeyDoneText("")
         }
        
        val vehicleType = orderConfirm2ndPresenter?.selectedVehicle?.vehicle_type
        val minAmount = insuranceMinYuan ?: 1L
        val maxAmount = insuranceMaxYuan

        // With a cap of 10000, vehicle type 1 reads "输入物品金额1-10000元" and other types show the cap
        // as "1万". Without a positive cap, a generic prompt is used.
        val hintStr = if ((maxAmount ?: 0L) > 0L) {
            if (vehicleType != 1) {
                "请输入物品金额，最多不超过${formatMaxAmountHintYuan(maxAmount)}"
            } else {
                "输入物品金额${minAmount}-${maxAmount}元"
            }
        } else {
            "请输入物品金额（元）"
        }
        val hintSpannableString = SpannableString(hintStr)
        // The dip flag sets the hint at 14dp whatever the field's text size.
        hintSpannableString.setSpan(AbsoluteSizeSpan(14, true), 0, hintStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.etNegotiate.hint = hintSpannableString
        mBinding.dtInputTip.text = if ((maxAmount ?: 0L) > 0L) {
            "物品保价金额最多不超过${formatMaxAmountHintYuan(maxAmount)}"
        } else {
            "物品保价金额最多不超过0元"
        }

        // Confirm stays disabled until setPriceProtectAmount receives a positive fee.
        mBinding.btnConfirmPriceProtect.isEnabled = false
        // Only positive prefills are written back. updateInputUi then sets the tip and fee state
        // just as it does for typed input.
        inputValueYuan?.let {
            if (it > 0L) {
                val str = it.toString()
                mBinding.etNegotiate.setText(str)
                mBinding.etNegotiate.setSelection(str.length)
                updateInputUi(str)
            }
        }

        mBinding.confirmAgreement.setImageDrawable(
            mContext.getDrawable(
                if (isEconomicVersion) DrawableIds.selector_ic_ecomonic_main_selected else DrawableIds.selector_ic_main_selected
            )
        )
        mBinding.confirmAgreement.isSelected = KVManager.getUserKV().get("goods_price_protect_agree", false)
        // Focus is requested in a posted task, so it runs after initUi returns and
        // super.showPopupWindow has shown the window.
        mBinding.etNegotiate.post {
            mBinding.etNegotiate.requestFocus()
        }
    }

    private fun updateInputUi(input: String) {
        if (!EStringUtil.isEmpty(input)) {
            mBinding.ivDelete.visibility = View.VISIBLE
        
            // Text that does not parse as a Long becomes 0.
            inputValueYuan = input.toLongOrNull() ?: 0L
            val vehicleType = orderConfirm2ndPresenter?.selectedVehicle?.vehicle_type
            // Types other than 1 pick the over-cap message from invoice data; type 1 always states
            // the cap.
            if (vehicleType != 1) {
                if ((inputValueYuan ?: 0L) > (insuranceMaxYuan ?: 0L)) {
                    // With no invoice description, or when isMatching holds, the cap is stated;
                    // otherwise a different insurance is suggested.
                    if ((orderConfirm2ndPresenter?.invoiceTypeData?.invoiceTypeDesc ?: "").isEmpty()) {
                        priceEnableUI("仅支持${formatMaxAmountHintYuan(insuranceMaxYuan)}以下货物保价")
                    }else {
                        if (isMatching()) {
                            priceEnableUI("仅支持${formatMaxAmountHintYuan(insuranceMaxYuan)}以下货物保价")
                        } else {
                            priceEnableUI("昂贵物品建议您下单后购买货损无忧险")
                        }
                    }
                } else {
                    if ((inputValueYuan == 0L)) {
                        // Zero passes isOverLimit true with an empty tip, so no warning appears
                        // but the fee becomes "-" and its unit hides.
                        priceEnableUI("", true , false)
                    } else {
                        // For a positive value within the cap this reduces to ("", false, true):
                        // the current fee text stays and the unit shows until the debounced
                        // request answers.
                        priceEnableUI("" ,(inputValueYuan == 0L), (inputValueYuan != 0L))
                    }
                }
            } else {
                if ((inputValueYuan ?: 0L) > (insuranceMaxYuan ?: 0L)) {
                    // With a cap of 10000, an input of 10001 shows "保价金额最多不超过1万".
                    priceEnableUI("保价金额最多不超过${formatMaxAmountHintYuan(insuranceMaxYuan)}")
                } else {
                    if ((inputValueYuan == 0L)) {
                        priceEnableUI("", true , false)
                    } else {
                        priceEnableUI("" ,(inputValueYuan == 0L), (inputValueYuan != 0L))
                    }
                }
            }
        } else {
            // Empty field: no warning, the fee reads "0", the delete icon hides and the unit
            // shows.
            priceEnableUI("",false)
        }
        // Disabled after every change. Only setPriceProtectAmount with a positive fee enables it
        // again.
        mBinding.btnConfirmPriceProtect.isEnabled = false
    }

    private fun priceEnableUI(tip: String, isOverLimit: Boolean = true, enable: Boolean = false) {
        // A warning needs both isOverLimit and a non-empty tip. dtInputTip and tvInputTip are
        // always shown as opposites.
        val showWarning = isOverLimit && !EStringUtil.isEmpty(tip)
        mBinding.dtInputTip.setVisible(showWarning)
        mBinding.tvInputTip.setVisible(!showWarning)
        mBinding.dtInputTip.text = tip
        // With enable false, the fee reads "-" over the limit and "0" otherwise; with enable true
        // the fee text is left as it is.
        if (!enable) {
            if (isOverLimit) {
                mBinding.tvPriceProtect.text = "-"
            } else {
                mBinding.tvPriceProtect.text = "0"
                mBinding.ivDelete.visibility = View.INVISIBLE
            }
        }
        mBinding.tvPriceProtectUnit.setVisible(!isOverLimit || enable)
        // Each call that shows a warning logs an intercept event, so repeated over-cap keystrokes
        // log repeatedly.
        if (showWarning) {
            OrderConfirmSensorsUtil.insuranceHalfpageIntercept(tip, inputValueYuan.toString())
        }
    }

    private fun setPriceProtectAmount(insuranceAmount: Long?) {
        // The fee is applied only while the normal tip is visible. A fee arriving while a warning
        // shows is dropped, leaving "-" and confirm disabled.
        if (mBinding.tvInputTip.visibility == View.VISIBLE) {
            mBinding.tvPriceProtect.text = EConverterUtil.fen2Yuan(insuranceAmount ?: 0L)
            mBinding.btnConfirmPriceProtect.isEnabled = (insuranceAmount ?: 0L) > 0L
        }
    }

    private fun initPrivacyAgreement() {
        val vehicleType = orderConfirm2ndPresenter?.selectedVehicle?.vehicle_type
        // The contract name depends on vehicle type and becomes the clickable highlighted part of
        // the agreement sentence.
        val contractName = if (vehicleType == 1) {
            ResUtil.getString(StringResourceIds.order_running_agreement_txt)
        } else {
            ResUtil.getString(StringResourceIds.order_four_wheel_agreement_txt)
        }
        val agreementStr = mContext.getString(
            StringResourceIds.order_str_291,
            contractName
        )
        EStringHighlightShowUtil.setHighlightClickableSpan(
            mBinding.tvConfirmAgreement,
            agreementStr,
            contractName,
            mContext.getColor(ColorResources.color_454C66),
            object : EStringHighlightShowUtil.MyClickableSpan() {
                override fun onClick(content: String?) {
                    jumpToNoticeByContractType()
                }
            }
        )
    }

    private fun jumpToNoticeByContractType() {
        var url: String? = null
        val vehicleType = orderConfirm2ndPresenter?.selectedVehicle?.vehicle_type ?: 0
        // Vehicle type 1 and isMatching together pick one of four notes links from the meta data;
        // a null link opens nothing.
        if (vehicleType == 1) {
             if(isMatching()){
                url = ESharedUtil.getMeta().h5_list.price_guarantee_notes_errand_matching
             }else{
                url = ESharedUtil.getMeta().h5_list.price_guarantee_notes_errand
             }
        }else{
            if(isMatching()){
                url = ESharedUtil.getMeta().h5_list.price_guarantee_notes_matching
             }else{
                url = ESharedUtil.getMeta().h5_list.price_guarantee_notes
             }
        }
        if (url == null) {
            return
        }
        val extra = Bundle()
        // The web view gets the link after base-parameter replacement, the stored token (empty if
        // none) and the device id.
        extra.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext, url))
        extra.putString("token", KVManager.getDefaultKV().get("TOKEN", ""))
        extra.putString("deviceid", ENeedAbandonedUtil.getDeviceId())
        ESkipUtil.jumpToWebView(mContext, extra)
    }

    override fun dismiss() {
        // Disposes both input subscriptions before the window closes, so the sheet's input sends
        // no further UI updates or fee requests.
        compositeDisposable.clear()
        super.dismiss()
    }

    fun setInsuranceAmount(insuranceAmountFen: Long) {
        setPriceProtectAmount(insuranceAmountFen)
    }

    fun setMaxFen(maxFen: Long?) {
        // Integer division drops any remainder, so 1000050 fen gives 10000 yuan; null leaves the
        // cap unset.
        insuranceMaxYuan = maxFen?.div(100)
    }

    override fun showPopupWindow() {
        // Rebuilds the UI from the current cap and prefill before each show.
        initUi()
        super.showPopupWindow()
    }

    fun setOnConfirmPriceProtectListener(listener: ((insuranceAmountFen: Long, negotiatedAmountFen: Long) -> Unit)?) {
        this.onConfirmPriceProtectListener = listener
    }

    fun setPreFillData(inputValueYuan: Long?) {
        // Used by initUi at the next show, and only when positive.
        this.inputValueYuan = inputValueYuan
    }
}
