/*
 * Binds a list of cargo space options, each with a title, a subtitle, a vehicle image and a
 * checked state. The image is loaded with Glide, with car9 as both the placeholder and the error
 * image. Selection is read from item.isSelected. Nothing in this adapter changes it, so the
 * selected look changes only when the data is updated and rebound.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import android.widget.ImageView
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.entity.PriceCalculateEntity
import com.wellaria.zenverex.common.utils.EConomicUtil

class NegotiateOccupyCarriageAdapter @JvmOverloads constructor(list: List<PriceCalculateEntity.CommodityData.CargoInfoOption>? = ArrayList()) : BaseQuickAdapter<PriceCalculateEntity.CommodityData.CargoInfoOption, BaseViewHolder>(
    LayoutRes2.item_order_occupy_carriage, list) {
    override fun convert(helper: BaseViewHolder, item: PriceCalculateEntity.CommodityData.CargoInfoOption?) {
        if (item == null) return
        helper.setText(ViewIds.tvTitle, item.titleText)
        helper.setText(ViewIds.tvSub, item.smallText)
        val ivVehicle = helper.getView<ImageView>(ViewIds.ivVehicle)
        // car9 is shown while the image loads and again if the load fails.
        Glide.with(mContext).load(item.img_url)
            .apply(RequestOptions().placeholder(DrawableIds.car9).error(DrawableIds.car9))
            .into(ivVehicle)

        // The checked state mirrors isSelected on every bind.
        helper.setChecked(ViewIds.hllRB, item.isSelected)

        // Both branches set the title color, subtitle color and root background, so a recycled row
        // never shows the previous item's styling.
        if (item.isSelected) {
            EConomicUtil.setMainTextColor(mContext, helper.getView(ViewIds.tvTitle))
            EConomicUtil.setMainTextColor(mContext, helper.getView(ViewIds.tvSub))
            EConomicUtil.setMainLabelStrockBackgroundDp6(helper.getView(ViewIds.clRoot))
        } else {
            helper.setTextColor(ViewIds.tvTitle, mContext.resources.getColor(ColorResources.color_first_text, mContext.theme))
            helper.setTextColor(ViewIds.tvSub, mContext.resources.getColor(ColorResources.color_third_text, mContext.theme))
            helper.setBackgroundRes(ViewIds.clRoot, DrawableIds.shape_stroke_c5ccdb_6dp)
        }
    }
}
