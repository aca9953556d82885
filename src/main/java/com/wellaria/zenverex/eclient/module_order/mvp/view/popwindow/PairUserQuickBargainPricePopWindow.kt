/*
 * Bottom popup where the user enters how much to cut from the driver's offered price, either typed
 * on an in-view number keyboard or picked from a horizontal row of quick-amount chips. Every path
 * that changes the input field ends in refreshUi. It reads the field, converts it to fen and
 * redraws the headline price, the offer/deduction/remainder formula, the back icon, the chip
 * selection and the confirm button. Typed edits pass through a TextWatcher that rewrites the text
 * to a minus sign plus at most five integer digits, while code-driven writes raise
 * syncingProgrammatic so the watcher skips them. showPopupWindow resets the state on each opening,
 * and confirming hands the bean and the negated fen amount to the registered OnSubmitListener.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import app.callback.DismissCallback
import order.databinding.BargainWindowBinding
import app.resources.LayoutRes2
import app.resources.ResourceIds
import app.resources.StringResourceIds
import typeface.DesignTypefaceUtil

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BottomPopupWindow
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.adapter.UserQuickBargainPriceLabelAdapter
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean

import java.io.IOException
import java.math.BigDecimal

import kotlin.math.max

/**
 * 议价弹窗：顶部展示司机报价/最终运费，下方数字键盘 + 快捷金额，输入扣减金额后通过 OnSubmitListener 回调提交。
 */
class PairUserQuickBargainPricePopWindow @JvmOverloads constructor(
    private val mContext: Context,
    private val pairUserBargainBean: PairUserBargainBean,
    private val bargainTipListRequester: DismissCallback? = null
) : BottomPopupWindow(mContext) {
    /**
     * Receives a submission; addTipsFen is the deduction as a negative fen value, so a field
     * showing -16 is delivered as minus the fen value of 16 yuan.
     */
    interface OnSubmitListener {
        fun onSubmit(bargainBean: PairUserBargainBean, addTipsFen: Long)
    }

    private lateinit var mBinding: BargainWindowBinding
    private lateinit var userQuickBargainPriceLabelAdapter: UserQuickBargainPriceLabelAdapter
    private var onSubmitListener: OnSubmitListener? = null
    /**
     * Raised around the code's own writes to deductInput, including those inside
     * normalizeManualDeductInput, so afterTextChanged returns at once instead of normalizing again
     * and recursing.
     */
    private var syncingProgrammatic = false

    init {
        setContentView(LayoutRes2.view_pair_driver_bargain_window)
        mBinding = BargainWindowBinding.bind(contentView)

        // initRecycler must run before initListener, which registers a click listener on the
        // lateinit adapter that initRecycler creates.
        initRecycler()
        initListener()
    }

    private fun initRecycler() {
        val space = EDisplayUtil.dp2px(mContext, 12f)
        // The same stored flag also chooses the keyboard layout in initDesignKeyboard.
        val isDefaultEconomyVersion = KVManager.getDefaultKV().get("is_app_economic_version", false)
        userQuickBargainPriceLabelAdapter = UserQuickBargainPriceLabelAdapter(mContext, isDefaultEconomyVersion)
        mBinding.bargainPriceList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.bargainPriceList.addItemDecoration(PairDriverBargainLabelDecoration(space))
        mBinding.bargainPriceList.adapter = userQuickBargainPriceLabelAdapter
    }

    private fun initDesignKeyboard() {
        DesignTypefaceUtil.applyNumericFont(mBinding.deductInput)
        DesignTypefaceUtil.applyMediumFont(mBinding.deductInput)
        mBinding.keyboard.bindEditText(mBinding.deductInput, 9)
        val numberKeyboardOptions = if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            ResourceIds.hll_design_default_number_keyboard_number_euser_economy
        } else {
            ResourceIds.hll_design_default_number_keyboard_number_euser_brand
        }
        mBinding.keyboard.setKeyboardLayout(numberKeyboardOptions)
        // Syncs the keyboard with the current focus immediately, then the listener keeps it in
        // step; setting the listener again on each show replaces the earlier one.
        updateKeyboardVisibility(mBinding.deductInput.hasFocus())
        mBinding.deductInput.setOnFocusChangeListener { _, hasFocus ->
            updateKeyboardVisibility(hasFocus)
        }
    }

    private fun updateKeyboardVisibility(hasFocus: Boolean) {
        mBinding.keyboard.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }

    /**
     * Single redraw point, to be called after any change to deductInput; a lone '-' still shows
     * the back icon because only an empty string hides it, and INVISIBLE keeps the icon's space so
     * the row does not shift.
     */
    private fun refreshUi() {
        mBinding.backIcon.visibility = if (EStringUtil.isEmpty(resolveDeductYuanText())) View.INVISIBLE else View.VISIBLE
        val deductionAmountFen = resolveDeductFen()
        userQuickBargainPriceLabelAdapter.syncSelectionWithInputYuan(resolveDeductYuanText())
        refreshEditStyle(deductionAmountFen)
        refreshHero(deductionAmountFen)
        refreshFormula(deductionAmountFen)
        // The button is enabled only for a positive fen amount, and trySubmit repeats the same
        // check.
        mBinding.confirmButton.isEnabled = deductionAmountFen > 0L
    }

    /**
     * Drops one leading minus before converting, so '-16' and '16' give the same fen value;
     * normalized input never holds more than one sign.
     */
    private fun resolveDeductFen(): Long = EConverterUtil.convertYuanToFen(resolveDeductYuanText().removePrefix("-"))

    private fun resolveDeductYuanText(): String = mBinding.deductInput.text?.toString()?.trim().orEmpty()

    private fun refreshEditStyle(deductionAmountFen: Long) {
        // A field of '-0' or a bare '-' also counts as no deduction here and in the other refresh
        // steps.
        if (deductionAmountFen <= 0L) {
            mBinding.deductInput.setTypeface(null, Typeface.NORMAL)
            mBinding.deductInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            mBinding.deductInput.setTypeface(null, Typeface.BOLD)
            mBinding.deductInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }
    }

    private fun refreshHero(deductionAmountFen: Long) {
        mBinding.deductAmount.setTextColor(Color.parseColor("#454C66"))
        EConomicUtil.setMainTextColor(mContext, mBinding.offerUnit)
        EConomicUtil.setMainTextColor(mContext, mBinding.deductUnit)
        if (deductionAmountFen <= 0L) {
            mBinding.deductAmount.setText(StringResourceIds.pair_driver_bargain_hero_driver_quote)
            mBinding.offerUnit.text = EConverterUtil.fen2Yuan(pairUserBargainBean.driverOfferPriceFen)
        } else {
            mBinding.deductAmount.setText(StringResourceIds.pair_driver_bargain_hero_final_freight)
            // Clamped at zero, so a deduction larger than the offer shows 0 rather than a negative
            // price.
            val remainFen = max(0L, pairUserBargainBean.driverOfferPriceFen - deductionAmountFen)
            mBinding.offerUnit.text = EConverterUtil.fen2Yuan(remainFen)
        }
    }

    private fun refreshFormula(deductionAmountFen: Long) {
        // Fills the formula parts with the driver offer, the deduction and the remainder, clamped
        // at zero as in refreshHero.
        mBinding.heroSuffix.text =EConverterUtil.fen2Yuan(pairUserBargainBean.driverOfferPriceFen)
        mBinding.myPriceLabel.text = EConverterUtil.fen2Yuan(deductionAmountFen)
        val remainFen = max(0L, pairUserBargainBean.driverOfferPriceFen - deductionAmountFen)
        mBinding.heroPrefix.text = EConverterUtil.fen2Yuan(remainFen)
    }

    /**
     * Rebuilds typed input as '-' plus digits: a run of leading '+' or '-' is skipped, every
     * non-digit after it (a decimal point too) is dropped, and the digits are cut to five before
     * leading zeros go. Example: '-0123456' becomes '01234', then '-1234'; typing '5' into an
     * empty field becomes '-5'.
     */
    private fun normalizeManualDeductInput(s: Editable) {
        val raw = s.toString()
        var i = 0
        while (i < raw.length && (raw[i] == '-' || raw[i] == '+')) {
            i++
        }
        val core = raw.substring(i).filter { it.isDigit() }
        val limitedCore = clampYuanIntegerDigitsUnsigned(core, MAX_BARGAIN_DEDUCT_YUAN_INTEGER_DIGITS)
        // With no digits left, whitespace or a lone sign becomes a bare '-', while anything else
        // such as '.' or '--' is cleared.
        if (limitedCore.isEmpty()) {
            syncingProgrammatic = true
            val trimmed = raw.trim()
            if (trimmed == "-" || trimmed == "+" || trimmed.isEmpty()) {
                s.replace(0, s.length, "-")
                mBinding.deductInput.setSelection(s.length)
            } else {
                s.clear()
            }
            syncingProgrammatic = false
            return
        }
        val formatted = formatYuanInputFromChipForDeductField(limitedCore)
        // Rewrites only when the text differs, so an already-normal value causes no extra edit or
        // cursor jump.
        if (raw != formatted) {
            syncingProgrammatic = true
            s.replace(0, s.length, formatted)
            mBinding.deductInput.setSelection(s.length)
            syncingProgrammatic = false
        }
    }

    /**
     * 将无符号元字符串（仅数字）按最大位数截断；[maxIntDigits] 与 [MAX_BARGAIN_DEDUCT_YUAN_INTEGER_DIGITS] 对齐。
     */
    private fun clampYuanIntegerDigitsUnsigned(yuanUnsignedCore: String, maxIntDigits: Int): String {
        if (yuanUnsignedCore.isEmpty()) {
            return yuanUnsignedCore
        }
        if (yuanUnsignedCore.length <= maxIntDigits) {
            return yuanUnsignedCore
        }
        return yuanUnsignedCore.substring(0, maxIntDigits)
    }

    /**
     * chip 文案为无符号金额（如 16.30）；编辑输入框为带负号表示议价扣减（-16）。在无符号金额基础上加「-」。
     */
    private fun formatYuanInputFromChipForDeductField(trimmedChip: String): String {
        // Example: chip '16.30' is truncated to '16' and shown as '-16', and '123456' becomes
        // '-12345'; input with no digits yields an empty string.
        val unsigned = formatYuanInputFromChip(trimmedChip).trim()
        if (unsigned.isEmpty()) {
            return ""
        }
        val core = if (unsigned.startsWith("-")) unsigned.substring(1) else unsigned
        val coreDigits = core.filter { it.isDigit() }
        val clamped = clampYuanIntegerDigitsUnsigned(coreDigits, MAX_BARGAIN_DEDUCT_YUAN_INTEGER_DIGITS)
        if (clamped.isEmpty()) {
            return ""
        }
        return "-$clamped"
    }

    @Throws(IOException::class)
    private fun formatYuanInputFromChip(numericYuan: String): String = try {
        // toLong drops the fraction, so '16.30' gives '16' and '007' gives '7'; text that
        // BigDecimal rejects falls back to its digits alone, e.g. '1a6' gives '16'.
        BigDecimal(numericYuan.trim()).toLong().toString()
    } catch (e: NumberFormatException) {
        numericYuan.filter { it.isDigit() }
    }

    /**
     * Writes the field past the watcher and moves the cursor to the end, so callers must call
     * refreshUi themselves.
     */
    private fun setDeductInputTextInternal(yuanText: String) {
        syncingProgrammatic = true
        mBinding.deductInput.setText(yuanText)
        mBinding.deductInput.text?.let { mBinding.deductInput.setSelection(it.length) }
        syncingProgrammatic = false
    }

    private fun onBargainPriceLabelItemClick(chipYuanStr: String) {
        val inputStr = mBinding.deductInput.text?.toString()?.trim().orEmpty()
        val chipStr = chipYuanStr.trim()
        // Clicking the chip that matches the current input clears the field as a toggle, and any
        // other chip replaces it.
        if (isSameYuanAmount(inputStr, chipStr)) {
            setDeductInputTextInternal("")
        } else {
            setDeductInputTextInternal(formatYuanInputFromChipForDeductField(chipYuanStr.trim()))
        }
        refreshUi()
    }

    private fun isSameYuanAmount(a: String, b: String): Boolean {
        val sa = a.trim()
        val sb = b.trim()
        // Two empty strings count as equal, and any text that EStringUtil.isNumeric rejects makes
        // the amounts differ.
        if (sa.isEmpty() && sb.isEmpty()) {
            return true
        }
        if (!EStringUtil.isNumeric(sa) || !EStringUtil.isNumeric(sb)) {
            return false
        }
        return try {
            // compareTo ignores scale, so '16' matches '16.00'.
            BigDecimal(sa).abs().compareTo(BigDecimal(sb).abs()) == 0
        } catch (e: NumberFormatException) {
            false
        }
    }

    private fun initListener() {
        // Focusing the field shows the keyboard through the focus listener set in
        // initDesignKeyboard.
        mBinding.inputLayout.setOnClickListener{
            mBinding.deductInput.requestFocus()
        }
        mBinding.deleteIcon.setOnClickListener {
            dismiss()
        }
        mBinding.confirmButton.setOnClickListener {
            trySubmit()
        }
        mBinding.backIcon.setOnClickListener {
            setDeductInputTextInternal("")
            refreshUi()
        }

        userQuickBargainPriceLabelAdapter.setOnItemClickListener { _, _, position ->
            val itemStr = userQuickBargainPriceLabelAdapter.getItem(position) ?: return@setOnItemClickListener
            onBargainPriceLabelItemClick(itemStr)
        }

        mBinding.deductInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (syncingProgrammatic) {
                    return
                }
                // An empty field stays empty instead of becoming '-', so deleting everything just
                // refreshes the views.
                if (s.toString().isEmpty()) {
                    refreshUi()
                    return
                }
                normalizeManualDeductInput(s)
                refreshUi()
            }
        })
    }

    private fun trySubmit() {
        // The value is in fen from resolveDeductFen; nothing is sent for zero, and the popup stays
        // open after submitting.
        val deductionYuan = resolveDeductFen()
        if (deductionYuan <= 0) {
            return
        }
        // 扣减金额以负的分值回调
        onSubmitListener?.onSubmit(pairUserBargainBean, -deductionYuan)
    }

    private fun initUi() {
        // Each show hides the chip row, so setQuickBargainDeductYuanOptions must be called after
        // showPopupWindow for chips to appear.
        mBinding.bargainPriceList.visibility = View.GONE
        // The optional callback is invoked on every show, before the input is reset.
        bargainTipListRequester?.onDismiss()

        mBinding.confirmButton.isEnabled = false
        EConomicUtil.setMainTextColor(mContext, mBinding.offerUnit)
        EConomicUtil.setMainTextColor(mContext, mBinding.deductUnit)
        initDesignKeyboard()
        // Clearing through the internal setter bypasses the watcher, and refreshUi then puts every
        // view into its no-deduction state.
        setDeductInputTextInternal("")
        refreshUi()
    }

    override fun showPopupWindow() {
        initUi()
        // initUi runs before the superclass shows the window, so the popup opens already reset.
        super.showPopupWindow()
    }

    /**
     * 设置快捷扣减金额选项；仅当有数据且最后一项金额不超过司机报价时展示。
     * 入参：options 快捷扣减的价格列表（元）。
     */
    fun setQuickBargainDeductYuanOptions(options: List<String>) {
        val showBargain = shouldShowQuickBargainLabelList(options)
        if (showBargain) {
            mBinding.bargainPriceList.visibility = View.VISIBLE
            userQuickBargainPriceLabelAdapter.submitOptions(options.toTypedArray())
        } else {
            mBinding.bargainPriceList.visibility = View.GONE
            // The adapter is emptied when the row is hidden, so no stale chips remain behind it.
            userQuickBargainPriceLabelAdapter.submitOptions(emptyArray())
        }
        refreshUi()
    }

    /**
     * Only the last option is compared with the driver offer, so a list whose last amount exceeds
     * the offer hides every chip; earlier options are not checked.
     */
    private fun shouldShowQuickBargainLabelList(options: List<String>): Boolean {
        if (options.isEmpty()) {
            return false
        }
        val last = options.last().trim()
        if (last.isEmpty() || !EStringUtil.isNumeric(last)) {
            return false
        }
        val topLabelFen = EConverterUtil.convertYuanToFen(last)
        return pairUserBargainBean.driverOfferPriceFen >= topLabelFen
    }

    /**
     * Replaces any earlier listener; with null, confirming sends nothing.
     */
    fun setOnSubmitListener(listener: OnSubmitListener?) {
        this.onSubmitListener = listener
    }

    /**
     * The digit limit applies both to typed input and to chip amounts.
     */
    private companion object {
        //只允许整数，且总位数 ≤5（仅数字串，负号不计入）
        @Deprecated("整数位最多5位决定了输入框最多输入5位")
        private const val MAX_BARGAIN_DEDUCT_YUAN_INTEGER_DIGITS = 5
    }
}
