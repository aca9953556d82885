/*
 * Shows a list of text labels where at most one, the label whose adapter position equals checkId,
 * is drawn selected in bold. Background and text colours come from the economic or main style.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds

import android.graphics.Typeface
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.kv.mmkv.KVManager

class AccessoryAdapter(layoutResId: Int = LayoutRes2.item_accessory) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    /**
     * -1 marks no selection; convert reads this only on bind, so rows must be rebound after it
     * changes.
     */
    var checkId = -1

    /**
     * Read once at construction; a later change of the stored flag takes effect only in a new
     * adapter.
     */
    val isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false)

    override fun convert(helper: BaseViewHolder, item: String?) {
        val tvContent = helper.getView<TextView>(ViewIds.tv_content)
        tvContent.text = item
        tvContent.isSelected = checkId == helper.adapterPosition
        tvContent.background = mContext.getDrawable(if(isEconomic) DrawableIds.label_bg_economic_radius_6dp else DrawableIds.cause_label_bg_blue)
        tvContent.setTextColor(AppCompatResources.getColorStateList(mContext, if(isEconomic) ColorResources.color_selector_economic else ColorResources.color_selector_main))
        tvContent.typeface = Typeface.defaultFromStyle(if(tvContent.isSelected) Typeface.BOLD else Typeface.NORMAL)
    }
}
