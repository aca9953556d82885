/*
 * Binds vehicle items as labels in three styles. Disabled items get a grey stroke, grey text and
 * 60% opacity, selected items get the accent stroke and text, and others get the default stroke
 * and text. Every bind resets text size and padding first, because the same view may have shown a
 * longer or differently styled name.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds

import android.util.TypedValue
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.eclient.module_order.bean.VehicleItem

import java.util.ArrayList

class LtlVehicleLongAdapter(list: List<VehicleItem?>? = ArrayList<VehicleItem?>()) :
    BaseQuickAdapter<VehicleItem, BaseViewHolder>(LayoutRes2.item_ltl_vehicle_info_label, list) {

    /**
     * 超过 5 个字符时增加标签左右内边距。
     */
    private fun applyLabelPaddingByLength(tvName: TextView, name: String) {
        val density = mContext.resources.displayMetrics.density
        val verticalPadding = (5 * density).toInt()
        // Padding is in pixels converted from dp. At density 3, a name of six or more characters
        // gets 15px vertical and 6px horizontal padding, and shorter names get 15px vertical only.
        val horizontalPadding = if (name.length >= 6) (2 * density).toInt() else 0
        tvName.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }

    private fun resetLabelTextMetrics(tvName: TextView) {
        // setTextSize is ignored while autosizing is on, so autosizing is switched off to restore
        // the 14sp base. It is then re-enabled to shrink text from 14sp down to 10sp in 1sp steps.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            tvName,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
        )
        tvName.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tvName,
            10,
            14,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    override fun convert(helper: BaseViewHolder, item: VehicleItem?) {
        if(item == null) return

        // A null name becomes empty text, which takes the short-name padding.
        val name = if(item.name != null) item.name else ""
        helper.setText(ViewIds.tvName, name)

        val tvName = helper.getView<TextView>(ViewIds.tvName)
        resetLabelTextMetrics(tvName)
        if(!item.isEnabled){
            helper.setBackgroundRes(ViewIds.tvName, DrawableIds.shape_stroke_e6ebf2_8dp)
            tvName.setTextColor(mContext.resources.getColor(ColorResources.color_third_text, mContext.theme))
            tvName.alpha = 0.6f
        } else{
            // Alpha is set back to 1 in both enabled branches because a recycled view may still
            // carry the disabled 0.6.
            if(item.isSelected){
                EConomicUtil.setMainLabelStrockBackgroundDp8(tvName)
                EConomicUtil.setMainTextColor(mContext, tvName)
                tvName.alpha = 1f
            } else{
                helper.setBackgroundRes(ViewIds.tvName, DrawableIds.shape_label_default_stroke_40000000_8dp)
                tvName.setTextColor(mContext.resources.getColor(ColorResources.color_first_text, mContext.theme))
                tvName.alpha = 1f
            }
        }
        applyLabelPaddingByLength(tvName, name)
    }
}
