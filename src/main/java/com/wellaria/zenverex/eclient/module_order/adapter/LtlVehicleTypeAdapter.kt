/*
 * Shows vehicle-type labels in a list, one name per label view. Each bind runs in a fixed order:
 * it writes the name, resets the label's text sizing, and picks one of three styles (disabled,
 * selected or default). Padding is set last, based on the name's length. All state comes from the
 * item, and every branch sets background, text color and alpha, so a recycled view keeps nothing
 * from an earlier item.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.eclient.module_order.bean.VehicleStdItem

class LtlVehicleTypeAdapter @JvmOverloads constructor(list: List<VehicleStdItem>? = ArrayList()) :
    BaseQuickAdapter<VehicleStdItem, BaseViewHolder>(LayoutRes2.item_ltl_vehicle_info_label, list) {

    /**
     * A null item returns early and leaves the recycled view as it was. The disabled check comes
     * before the selected check, so an item that is both disabled and selected gets the disabled
     * style.
     */
    override fun convert(helper: BaseViewHolder, item: VehicleStdItem?) {
        if (item == null) return
        val name = item.name.orEmpty()
        helper.setText(ViewIds.tvName, name)
        val tvName = helper.getView<TextView>(ViewIds.tvName)
        // This runs on every bind because the view is recycled. Without it, auto-size state from
        // the label's previous item could carry over to this one.
        resetLabelTextMetrics(tvName)
        when {
            !item.isEnabled -> {
                helper.setBackgroundRes(ViewIds.tvName, DrawableIds.shape_stroke_e6ebf2_8dp)
                tvName.setTextColor(mContext.resources.getColor(ColorResources.color_third_text, mContext.theme))
                // The lower alpha is undone in the other two branches, which set it back to 1f.
                tvName.alpha = 0.6f
            }

            item.isSelected -> {
                EConomicUtil.setMainLabelStrockBackgroundDp8(tvName)
                EConomicUtil.setMainTextColor(mContext, tvName)
                tvName.alpha = 1f
            }

            else -> {
                helper.setBackgroundRes(ViewIds.tvName, DrawableIds.shape_label_default_stroke_40000000_8dp)
                tvName.setTextColor(mContext.resources.getColor(ColorResources.color_first_text, mContext.theme))
                tvName.alpha = 1f
            }
        }
        applyLabelPaddingByLength(tvName, name)
    }

    /**
     * 先关闭自动字号并设回 14sp，再按 10–14sp（步长 1）重新开启统一自动字号。
     */
    private fun resetLabelTextMetrics(tvName: TextView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        tvName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 14f)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tvName,
            10,
            14,
            1,
            android.util.TypedValue.COMPLEX_UNIT_SP
        )
    }

    private fun applyLabelPaddingByLength(tvName: TextView, name: String) {
        // Padding is converted from dp to pixels and truncated by toInt. For example, at density 2
        // the vertical padding is 10px, and a name with six or more characters gets 4px on each
        // side.
        val density = mContext.resources.displayMetrics.density
        val padVertical = (5 * density).toInt()
        // The length counts UTF-16 chars of the raw name, so "ABCDEF" gets side padding and
        // "ABCDE" gets none.
        val padHorizontal = if (name.length >= 6) {
            // 6 个字及以上的名称两侧留 2dp 内边距。
            (2 * density).toInt()
        } else {
            0
        }
        tvName.setPadding(padHorizontal, padVertical, padHorizontal, padVertical)
    }
}
