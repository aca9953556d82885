/*
 * Binds price-option rows for an order, and each row is filled from a commodity's priceTextConfig
 * with the final price converted from fen. Selection drives the radio state and the highlight
 * background. A shared valuating flag, changed through isValuating, shades every row and hides its
 * price and discount views while it is set. Clicks on the price-type icon are reported as child
 * clicks.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import app.corporate.res.DrawableResources
import app.corporate.res.LayoutIds
import app.corporate.res.ViewIds
import app.corporate.base.order.res.label.LabelFiller
import app.timer.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.customview.LabelsView
import com.wellaria.zenverex.common.entity.DiscountDetail
import com.wellaria.zenverex.common.entity.PriceCalculateEntity

class OrderXiaoLaPriceAdapter(layoutResId: Int = LayoutIds.item_order_xiao_la_price) :
    BaseQuickAdapter<PriceCalculateEntity.CommodityData, BaseViewHolder>(layoutResId) {

    /**
     * Every convert call reads this flag. Assigning it directly does not rebind rows; isValuating
     * also refreshes the list.
     */
    var valuating: Boolean = false

    override fun convert(helper: BaseViewHolder, item: PriceCalculateEntity.CommodityData?) {
        item?.let {
            val priceTextConfig = item.priceTextConfig
            priceTextConfig?.let {
                // The price group and both discount views are first made visible. The discount
                // views are then hidden again below, so only the branch that matches the discount
                // count reveals one of them.
                helper.setGone(ViewIds.groupPrice, true)
                helper.setGone(ViewIds.tvDiscount, true)
                helper.setGone(ViewIds.priceLabels, true)
                helper.setText(ViewIds.tvName, priceTextConfig.commodityTitle)
                helper.setText(ViewIds.tvSub, priceTextConfig.commodityDesc)
                helper.setText(ViewIds.tvPriceType, priceTextConfig.priceLabelText)
                helper.setText(
                    ViewIds.tvPrice,
                    PriceFormatter.fen2Yuan(item.commodityPriceDetail.finalPrice)
                )
                helper.setChecked(ViewIds.hllRB, item.isSelected)
                if (item.isSelected) {
                    helper.setBackgroundRes(
                        ViewIds.clRoot,
                        DrawableResources.shape_e6edff_stroke_main_8dp
                    )
                } else {
                    helper.setBackgroundRes(ViewIds.clRoot, DrawableResources.transparent)
                }
                helper.setGone(ViewIds.tvDiscount, false)
                helper.setGone(ViewIds.priceLabels, false)
                val discountDetails = priceTextConfig.discountDetails
                discountDetails?.let {
                    // More than two details collapse into one total text; for example, 500, 300
                    // and 200 fen show 1000 fen as yuan. One or two details are drawn as labels,
                    // and an empty list hides both views. A null list keeps both views hidden from
                    // the reset above.
                    if (it.size > 2) {
                        helper.setGone(ViewIds.tvDiscount, true)
                        helper.setText(
                            ViewIds.tvDiscount,
                            "全部优惠" + getTotalDiscount(discountDetails)
                        )
                        helper.setGone(ViewIds.priceLabels, false)
                    } else if (it.isNotEmpty()) {
                        val labelsView = helper.getView<LabelsView>(ViewIds.priceLabels)
                        helper.setGone(ViewIds.tvDiscount, false)
                        helper.setGone(ViewIds.priceLabels, true)
                        LabelFiller.fill(mContext, discountDetails, labelsView, null)
                    } else {
                        helper.setGone(ViewIds.tvDiscount, false)
                        helper.setGone(ViewIds.priceLabels, false)
                    }
                }

                // This runs after the discount branches, so while valuating the shade shows and
                // the price and discount views stay gone whichever branch ran.
                helper.setGone(ViewIds.viewShade, valuating)
                if (valuating) {
                    helper.setGone(ViewIds.groupPrice, false)
                    helper.setGone(ViewIds.tvDiscount, false)
                    helper.setGone(ViewIds.priceLabels, false)
                }

                helper.addOnClickListener(ViewIds.ivPriceType)

            }
        }


    }

    /**
     * Sums each detail's value in fen and formats the total in yuan. Returns an empty string for a
     * null list.
     */
    private fun getTotalDiscount(discountDetails: List<DiscountDetail>?): String {
        if (discountDetails == null) return ""
        var price = 0
        for (discountDetailEntity in discountDetails) {
            price += discountDetailEntity.value
        }
        return PriceFormatter.fen2Yuan(price)
    }

    /**
     * Stores the flag and rebinds all rows, so the shade state changes everywhere at once.
     */
    fun isValuating(valuating: Boolean) {
        this.valuating = valuating
        notifyDataSetChanged()
    }
}
