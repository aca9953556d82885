/*
 * Binds one row per commodity price option in an order list: title, description, price block,
 * discount labels, selection styling and an optional related-options panel. convert drives each
 * bind. It fills text from priceTextConfig, then lets priceViewVisible pick the visible price
 * views, with separate layouts for carpool and logistics product codes. It then collapses discount
 * labels through handleDiscountDetails and binds the options panel last. The shared valuating flag
 * makes every row show a shade and hide its price views, labels, logistics entrance and options
 * panel.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.constant.isLtlCarpoolByProductCode
import com.wellaria.zenverex.common.constant.isLtlLogisticsPricing
import com.wellaria.zenverex.common.customview.LabelsView
import com.wellaria.zenverex.common.entity.DiscountDetail
import com.wellaria.zenverex.common.entity.PriceCalculateEntity
import com.wellaria.zenverex.common.utils.EAppUtil
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.utils.CommodityNegotiateBlockBindUtil
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmPresenterUtil
import com.wellaria.zenverex.eclient.module_order.utils.OrderDiscountUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

class OrderCategoryPriceAdapter(layoutResId: Int = LayoutRes2.item_order_category_price) : BaseQuickAdapter<PriceCalculateEntity.CommodityData, BaseViewHolder>(layoutResId) {

    /**
     * Both switch callbacks are passed as-is to CommodityNegotiateBlockBindUtil; this adapter
     * never calls them itself.
     */
    var getCommodityRelatedOptionSwitch: ((PriceCalculateEntity.CommodityData, String) -> Boolean)? = null
    var setCommodityRelatedOptionSwitchAction: ((String, String, Boolean) -> Unit)? = null
    /**
     * Fires on every bind that shows the options panel, so rebinding the same selected row fires
     * it again.
     */
    var onRelationOptionVisible: ((PriceCalculateEntity.CommodityData?) -> Unit)? = null
    /**
     * Fires on each bind of a logistics-pricing row whose entrance is shown, not only the first
     * time.
     */
    var onLtlLogisticsEntranceVisible: (() -> Unit)? = null
    /**
     * Read only during binding; changing it affects rows only when they are next bound.
     */
    private var valuating = false

    /** 入口可见时应用主色样式：白底主色描边，文字与箭头着主色 */
    private fun applyLtlToUseStyle(helper: BaseViewHolder) {
        // Every method pairs AppMethodBeat.i with AppMethodBeat.o under the same id, including
        // before each early return.
        AppMethodBeat.i(4817151)
        val row = helper.getView<LinearLayout>(ViewIds.llLtlToUse)
        // Callers set the row's visibility before calling this, so a hidden entrance keeps
        // whatever styling it last had.
        if (row.visibility != View.VISIBLE) {
            AppMethodBeat.o(4817151)
            return
        }
        EConomicUtil.setMainTextColor(mContext, helper.getView<TextView>(ViewIds.tvLtlToUse))
        EConomicUtil.setMainColorImageTint(mContext, helper.getView<ImageView>(ViewIds.ivLtlArrow))
        EConomicUtil.setWhiteMainStrokeBackgroundDp6(helper.getView(ViewIds.llLtlToUse))
        AppMethodBeat.o(4817151)
    }

    private fun getPrice(item: PriceCalculateEntity.CommodityData): Long {
        AppMethodBeat.i(4787494)
        // A missing price detail counts as zero, which leaves hasDisplayPrice to decide on its
        // other two checks.
        val price = item.commodityPriceDetail ?: run {
            AppMethodBeat.o(4787494)
            return 0
        }
        val factor = item.displayControlFactor
        // With bargainSupport 1, originalPrice 5000 and finalPrice 4500 this returns 5000; any
        // other factor value, or a null factor, returns 4500.
        val result = if ((factor?.bargainSupport ?: 0) == 1) price.originalPrice else price.finalPrice
        AppMethodBeat.o(4787494)
        return result
    }

    private fun bindCommodityRelatedOptionBlocks(
        helper: BaseViewHolder,
        item: PriceCalculateEntity.CommodityData,
    ) {
        AppMethodBeat.i(4524000)
        // The panel shows only for a selected row that has options and only while not valuating.
        val visible = !valuating && item.isSelected && item.hasCommodityRelatedOptions()
        val containerId = ViewIds.includePhoneNegotiate
        val container = helper.getView<View>(containerId)
        // BRVAH's setGone(id, true) makes the view VISIBLE and false makes it GONE, throughout
        // this adapter.
        helper.setGone(containerId, visible)
        // Called on every bind with visible passed through, so hidden rows are handed to the util
        // as well.
        CommodityNegotiateBlockBindUtil.bindCommodityRelatedOptionsPanel(
            container,
            visible,
            item,
            getCommodityRelatedOptionSwitch,
            setCommodityRelatedOptionSwitchAction,
        )
        if (visible && item.hasCommodityRelatedOptions()) {
            onRelationOptionVisible?.invoke(item)
        }
        AppMethodBeat.o(4524000)
    }

    private fun hasDisplayPrice(item: PriceCalculateEntity.CommodityData): Boolean {
        AppMethodBeat.i(359298018)
        // Any one of three cases is enough: a positive price from getPrice, a non-empty logistics
        // tip, or the one product code compared here.
        val result = getPrice(item) > 0
                || !EStringUtil.isEmpty(item.priceTextConfig?.ltlTipsText)
                || item.commodityInfo?.productCode == "ATTV_PRD_CATE_BASE"
        AppMethodBeat.o(359298018)
        return result
    }

    /**
     * With both flags left at false every price view is hidden; convert uses that form while
     * valuating.
     */
    private fun priceViewVisible(helper: BaseViewHolder, item: PriceCalculateEntity.CommodityData?, priceVisible: Boolean = false, priceEditVisible: Boolean = false) {
        AppMethodBeat.i(4844728)
        helper.setGone(ViewIds.ivPriceType, priceVisible)
        helper.setGone(ViewIds.tvPriceType, priceVisible)
        helper.setGone(ViewIds.tvPrice, priceVisible)
        helper.setGone(ViewIds.tvPriceUnit, priceVisible)
        helper.setGone(ViewIds.ivPriceEdit, priceEditVisible)
        helper.setGone(ViewIds.tvMakeBid, priceEditVisible)
        // The divider between price and edit controls needs both the price and the edit control to
        // be visible.
        helper.setGone(ViewIds.linePriceEdit, priceVisible && priceEditVisible)
        // The bid label uses the first text when a price is shown and the second text when there
        // is none.
        helper.setText(ViewIds.tvMakeBid, if (priceVisible) "改价" else "请出价")
        val priceUnitView = helper.getView<TextView>(ViewIds.tvPriceUnit)
        // The unit view's params are changed in place in each branch and set back on the view at
        // the end so the new constraints take effect.
        val constraintLayout = priceUnitView.layoutParams as ConstraintLayout.LayoutParams
        val productCode = item?.commodityInfo?.productCode
        if (isLtlCarpoolByProductCode(productCode)) {
            val isLtlUsed = !valuating
            // For carpool codes the type icon, edit icon and bid text are always hidden, and the
            // divider shows only while valuating.
            helper.setGone(ViewIds.llLtlToUse, isLtlUsed)
            helper.setGone(ViewIds.tvLtlLogstics, false)
            helper.setGone(ViewIds.ivPriceType, false)
            helper.setGone(ViewIds.ivPriceEdit, false)
            helper.setGone(ViewIds.tvMakeBid, false)
            helper.setGone(ViewIds.tvPrice, priceVisible)
            helper.setGone(ViewIds.tvPriceUnit, priceVisible)
            helper.setGone(ViewIds.linePriceEdit, !isLtlUsed)
            if (isLtlUsed) {
                val pricePrice = helper.getView<LinearLayout>(ViewIds.llLtlToUse)
                val params = pricePrice.layoutParams
                // Recycled rows keep constraints from earlier items, so the entrance is re-centred
                // vertically in the parent on each bind.
                if (params is  ConstraintLayout.LayoutParams) {
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    params.bottomMargin = 0
                    params.goneBottomMargin = 0
                    params.verticalBias = 0.5f
                    pricePrice.layoutParams = params
                }
                // When the entrance is shown the unit ends 4dp before it; otherwise it ends 2dp
                // before the hidden edit icon.
                constraintLayout.endToStart = ViewIds.llLtlToUse
                constraintLayout.marginEnd = EAppUtil.dp2px(mContext, 4f)
            } else {
                constraintLayout.endToStart = ViewIds.ivPriceEdit
                constraintLayout.marginEnd = EAppUtil.dp2px(mContext, 2f)
            }
            applyLtlToUseStyle(helper)
        } else if (isLtlLogisticsPricing(item?.commodityInfo?.productCode)) {
            //专线物流
            helper.setGone(ViewIds.ivPriceType, false)
            helper.setGone(ViewIds.ivPriceEdit, false)
            helper.setGone(ViewIds.tvMakeBid, false)
            helper.setGone(ViewIds.tvPrice, false)
            helper.setGone(ViewIds.tvPriceUnit, false)
            helper.setGone(ViewIds.linePriceEdit, false)
            // Logistics rows hide every price view; the entrance shows when not valuating, and the
            // tip shows only when the entrance shows and the tip text is non-empty.
            val isLtlToUse = !valuating
            val hasLtlTip = !EStringUtil.isEmpty(item?.priceTextConfig?.ltlTipsText)
            helper.setGone(ViewIds.llLtlToUse, isLtlToUse)
            helper.setGone(ViewIds.tvLtlLogstics, isLtlToUse && hasLtlTip)
            if (isLtlToUse) {
                val llLtlToUse = helper.getView<LinearLayout>(ViewIds.llLtlToUse)
                val tvLtlLogstics = helper.getView<TextView>(ViewIds.tvLtlLogstics)

                if (hasLtlTip) {
                    // llLtlToUse和tvLtlLogstics都可见，使用CHAIN_PACKED垂直居中排列
                    val llParams = llLtlToUse.layoutParams
                    // The entrance heads a packed vertical chain above the tip, so the pair is
                    // centred together in the row.
                    if (llParams is  ConstraintLayout.LayoutParams) {
                        llParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        llParams.bottomToTop = ViewIds.tvLtlLogstics
                        llParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        llParams.bottomMargin = 0
                        llParams.goneBottomMargin = 0
                        llParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                        llParams.verticalBias = 0.5f
                        llLtlToUse.layoutParams = llParams
                    }
                    val costParams = tvLtlLogstics.layoutParams
                    if (costParams is ConstraintLayout.LayoutParams) {
                        costParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                        costParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        costParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        costParams.topToBottom = ViewIds.llLtlToUse
                        tvLtlLogstics.layoutParams = costParams
                    }
                } else {
                    // 清除之前设置的 chain 参数
                    val llParams = llLtlToUse.layoutParams
                    // Without a tip, the entrance's bottom is tied back to the parent so it
                    // centres alone, undoing the chain link a recycled row may carry.
                    if (llParams is  ConstraintLayout.LayoutParams) {
                        llParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        llParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        llParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        llParams.bottomMargin = 0
                        llParams.goneBottomMargin = 0
                        llParams.verticalBias = 0.5f
                        llLtlToUse.layoutParams = llParams
                    }
                }

                applyLtlToUseStyle(helper)
                // Called after the entrance style is applied, only when the entrance is visible.
                onLtlLogisticsEntranceVisible?.invoke()
            }
        } else {
            // Other product codes never show the entrance or tip, and the unit ends 7dp before the
            // divider.
            helper.setGone(ViewIds.llLtlToUse, false)
            helper.setGone(ViewIds.tvLtlLogstics, false)
            constraintLayout.endToStart = ViewIds.linePriceEdit
            constraintLayout.marginEnd = EAppUtil.dp2px(mContext, 7f)
        }
        // Setting the params back is what makes the view lay out again with the changed
        // constraints.
        priceUnitView.layoutParams = constraintLayout
        AppMethodBeat.o(4844728)
    }

    override fun convert(helper: BaseViewHolder, item: PriceCalculateEntity.CommodityData?) {
        AppMethodBeat.i(4768838)
        // A null item is skipped, leaving the recycled row as it was.
        item ?: run {
            AppMethodBeat.o(4768838)
            return
        }

        // A row with null priceTextConfig skips all of this block and only gets the options panel
        // binding.
        item.priceTextConfig?.apply {
            helper.setText(ViewIds.tvName, this.commodityTitle)
            helper.setText(ViewIds.tvSub, this.commodityDesc)
            helper.setText(ViewIds.tvPriceType, this.priceLabelText)
            helper.setText(ViewIds.tvPrice, resolvePriceDisplayText(item, this))
            helper.setText(ViewIds.tvLtlLogstics, this.ltlTipsText ?: "")
            helper.setChecked(ViewIds.hllRB, item.isSelected)
            val tvMakeBid = helper.getView<TextView>(ViewIds.tvMakeBid)
            val ivPriceEdit = helper.getView<ImageView>(ViewIds.ivPriceEdit)
            // A selected row gets a main-colour border and main-coloured bid text and edit icon;
            // an unselected row gets a transparent background and muted colours.
            if (item.isSelected) {
                EConomicUtil.setMainLabelStrockBackgroundDp8(helper.getView(ViewIds.clRoot))
                EConomicUtil.setMainTextColor(mContext, tvMakeBid)
                EConomicUtil.setMainColorImageTint(mContext, ivPriceEdit)
            } else {
                helper.setBackgroundRes(ViewIds.clRoot, DrawableIds.transparent)
                tvMakeBid.setTextColor(mContext.getColor(ColorResources.color_third_text))
                ivPriceEdit.imageTintList = AppCompatResources.getColorStateList(mContext, ColorResources.color_abb2c2)
            }
            // The edit controls show only when bargainSupport is exactly 1.
            priceViewVisible(helper, item, hasDisplayPrice(item), item.displayControlFactor?.bargainSupport == 1)
            // The 4dp end padding separates the type label from the price only when the label has
            // text.
            helper.getView<TextView>(ViewIds.tvPriceType).setPadding(0, 0, if (EStringUtil.isEmpty(this.priceLabelText)) 0 else EAppUtil.dp2px(mContext, 4f), 0)
            // Labels are hidden first so a recycled row shows none when discountDetails is null.
            helper.setGone(ViewIds.priceLabels, false)
            val discountDetails = this.discountDetails
            discountDetails?.apply {
                val details = handleDiscountDetails(this)
                // An empty collapsed list keeps the labels hidden.
                if (details.size > 0) {
                    val priceLabels = helper.getView<LabelsView>(ViewIds.priceLabels)
                    helper.setGone(ViewIds.priceLabels, true)
                    OrderDiscountUtils.applyDiscountLabels(
                        mContext,
                        details,
                        priceLabels,
                        null
                    )
                } else {
                    helper.setGone(ViewIds.priceLabels, false)
                }
            }
            // The shade covers the row while valuating.
            helper.setGone(ViewIds.viewShade, valuating)
            if (valuating) {
                // This second call overrides the visibility set above, hiding the price views, and
                // the labels are hidden as well.
                priceViewVisible(helper, item)
                helper.setGone(ViewIds.priceLabels, false)
            }
            // These registrations route taps to the adapter's child-click listener, including taps
            // on views that are currently hidden.
            helper.addOnClickListener(ViewIds.ivPriceType)
            helper.addOnClickListener(ViewIds.tvPrice)
            helper.addOnClickListener(ViewIds.tvMakeBid)
            helper.addOnClickListener(ViewIds.ivPriceEdit)
            helper.addOnClickListener(ViewIds.llLtlToUse)

        }
        // Runs after the config block and even when the config is null, so the panel is always
        // bound.
        bindCommodityRelatedOptionBlocks(helper, item)
        AppMethodBeat.o(4768838)
    }

    private fun resolvePriceDisplayText(
        item: PriceCalculateEntity.CommodityData,
        config: PriceCalculateEntity.CommodityData.PriceTextConfig,
    ): String {
        AppMethodBeat.i(4577912)
        // Uses finalPrice even when bargain is supported, so with originalPrice 5000 and
        // finalPrice 0 the price views show but the text is empty.
        val finalPrice = item.commodityPriceDetail?.finalPrice ?: 0L
        val result = if (finalPrice > 0) {
            EConverterUtil.fen2YuanShow0(finalPrice)
        } else {
            ""
        }
        AppMethodBeat.o(4577912)
        return result
    }

    // 超过两条时，政府补贴券单独展示，其余合并为一条企业优惠
    private fun handleDiscountDetails(discountDetails: List<DiscountDetail>): List<DiscountDetail> {
        AppMethodBeat.i(4783033)
        // Up to two discounts are shown as they are.
        if (discountDetails.size <= 2) {
            AppMethodBeat.o(4783033)
            return discountDetails
        }
        // A discount counts as a subsidy when its key contains the marker substring.
        val subsidyDetails = discountDetails.filter { it.discountKey.contains("govt_subsidy_coupon") }
        val regularDetails = discountDetails.filter { !it.discountKey.contains("govt_subsidy_coupon") }
        val mergedDetails = when {
            // Five discounts with one subsidy become two entries: the subsidy, then one merged
            // entry for the other four; three discounts with none become a single merged entry. A
            // merged entry is appended even when every discount is a subsidy.
            subsidyDetails.isNotEmpty() -> subsidyDetails + mergeToCommonDiscount(regularDetails)
            else -> listOf(mergeToCommonDiscount(discountDetails))
        }
        AppMethodBeat.o(4783033)
        return mergedDetails
    }

    //合并为total_coupon
    private fun mergeToCommonDiscount(list: List<DiscountDetail>): DiscountDetail {
        AppMethodBeat.i(4845816)
        // The label text carries the total from OrderConfirmPresenterUtil.getTotalDiscount, and
        // the entry is tagged total_coupon.
        val result = DiscountDetail(
            "企业优惠减${OrderConfirmPresenterUtil.getTotalDiscount(list)}元",
            "total_coupon",
        )
        AppMethodBeat.o(4845816)
        return result
    }

    /**
     * Only stores the flag; nothing is rebound here, so the caller must refresh the rows for the
     * change to show.
     */
    fun isValuating(isValuating: Boolean) {
        this.valuating = isValuating
    }

    fun isValuating(): Boolean {
        return valuating
    }
}
