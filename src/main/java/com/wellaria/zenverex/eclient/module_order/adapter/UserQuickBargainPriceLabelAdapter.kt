/*
 * Shows a row of bargain chips. Each chip displays a yuan amount as "-<amount>" next to a unit
 * label. The chip whose value numerically equals the amount in the input box is highlighted.
 * Callers pass chip values through submitOptions, which drops blank and non-numeric entries. They
 * pass the current input through syncSelectionWithInputYuan, which stores it and rebinds every
 * row, and convert then uses that stored text to set each chip's selected state. The background
 * and text colors are picked once, at construction, from isEconomicTheme.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.ViewIds

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.utils.EStringUtil

import java.math.BigDecimal

/**
 * 用户下单 · 讨价还价快捷按钮标签。
 */
class UserQuickBargainPriceLabelAdapter(
    private val context: Context,
    private val isEconomicTheme: Boolean,
) : BaseQuickAdapter<String, BaseViewHolder>(
    LayoutRes2.item_pair_user_bargain_label,
    arrayListOf(),
) {

    /**
     * Chosen once here, so switching themes needs a new adapter instance.
     */
    private val bargainLabelResId: Int =
        if (isEconomicTheme) DrawableIds.ripple_pair_user_quick_bargain_chip_economic
        else DrawableIds.ripple_pair_user_quick_bargain_chip_brand

    /**
     * Resolved at construction. If the lookup returns null, the constructor throws
     * IllegalStateException. Both text views share this list, so their color can follow the item's
     * selected state set in convert.
     */
    private val bargainLabelTextColors: ColorStateList =
        ContextCompat.getColorStateList(
            context,
            if (isEconomicTheme) ColorResources.selector_pair_user_quick_bargain_chip_text_economic
            else ColorResources.selector_pair_user_quick_bargain_chip_text_brand,
        ) ?: error("Required value was null.")

    /**
     * Trimmed input from the last sync call. It stays empty until sync is called, and empty text
     * never matches a chip.
     */
    private var inputYuanTextForSelection: String = ""

    /** 芯片展示：元（去掉多余的尾零） */
    private fun formatYuanChipDisplay(numericYuan: String): String =
        try {
            // For example, "5.00" shows as "5" and "2.50" as "2.5". toPlainString keeps "10" from
            // appearing as "1E+1".
            BigDecimal(numericYuan).stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            // Text that cannot be parsed is shown as given.
            numericYuan
        }

    /**
     * 是否与输入框当前元金额相同（按数值比较）。
     */
    private fun isSameYuanAmount(inputYuanText: String, chipYuan: String): Boolean {
        // Absolute values are compared, so an input of "-5" selects the chip "5". If either side
        // fails to parse, no chip is selected. compareTo ignores scale, so "5" and "5.0" match.
        val a = parseYuanBd(inputYuanText)?.abs() ?: return false
        val b = parseYuanBd(chipYuan)?.abs() ?: return false
        return a.compareTo(b) == 0
    }

    private fun parseYuanBd(raw: String?): BigDecimal? {
        val t = raw?.trim().orEmpty()
        // Null or blank input returns null. Text must pass both EStringUtil.isNumeric and
        // BigDecimal parsing.
        if (t.isEmpty() || !EStringUtil.isNumeric(t)) return null
        return try {
            BigDecimal(t)
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * 提交参考价列表，只保留非空的数字项。
     */
    fun submitOptions(options: Array<String>) {
        // Each entry is trimmed before the check, so " 3 " is kept as "3". Order is preserved.
        val list = options
            .map { it.trim().takeIf { s -> s.isNotEmpty() && EStringUtil.isNumeric(s) } }
            .filterNotNull()
        setNewData(ArrayList(list))
    }

    /**
     * 与当前输入的元金额比较以刷新选中。
     */
    fun syncSelectionWithInputYuan(inputYuanText: String?) {
        inputYuanTextForSelection = inputYuanText?.trim().orEmpty()
        // Rebinds every row, because any chip's selected state may change.
        notifyDataSetChanged()
    }

    public override fun convert(helper: BaseViewHolder, item: String?) {
        val option = item?.trim().orEmpty()
        // A blank item binds nothing, so the recycled view keeps whatever it showed last.
        if (option.isEmpty()) return
        val tvAmount = helper.getView<TextView>(ViewIds.tv_bargain_reduce_price_amount)
        val tvUnit = helper.getView<TextView>(ViewIds.tv_bargain_reduce_price_unit)
        tvAmount.text = "-" + formatYuanChipDisplay(option)
        tvAmount.setTextColor(bargainLabelTextColors)
        tvUnit.setText(StringResourceIds.pair_driver_bargain_yuan)
        tvUnit.setTextColor(bargainLabelTextColors)

        helper.itemView.setBackgroundResource(bargainLabelResId)
        // Matching is by numeric value, so duplicates such as "5" and "5.0" are both selected
        // together.
        helper.itemView.isSelected = isSameYuanAmount(inputYuanTextForSelection, option)
    }
}
