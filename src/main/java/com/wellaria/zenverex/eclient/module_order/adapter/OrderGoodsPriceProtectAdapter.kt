/*
 * Binds the cards of the insurance amount picker and keeps track of one selected card.
 * setSelectedPosition moves the selection and refreshes only the rows it affects. convert then
 * draws the selected background and corner badge on the row whose position matches. A card with
 * empty range text shows the tip layout instead of the priced content, and taps on the edit area
 * are passed on as child clicks.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.entity.InsuranceAmountRangeItem
import com.wellaria.zenverex.common.utils.EConverterUtil

/**
 * @description  类描述  【订单】叫车-加保费弹窗
 **/
class OrderGoodsPriceProtectAdapter(layoutResId: Int = LayoutRes2.layout_item_price_protect_card) :
    BaseQuickAdapter<InsuranceAmountRangeItem, BaseViewHolder>(layoutResId) {

    /**
     * -1 means no card is selected.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) return
        val oldSelectedPosition = selectedPosition
        selectedPosition = position
        // Both the old and the new position are redrawn, so one loses the highlight and the other
        // gains it. Moving from 2 to 0 notifies 2 and 0; moving from -1 to 1 filters out -1 and
        // notifies only 1.
        val notifyPositions = setOf(oldSelectedPosition, position)
        notifyPositions
            .filter { it >= 0 && it < data.size }
            .forEach { notifyItemChanged(it) }
    }

    override fun convert(helper: BaseViewHolder, item: InsuranceAmountRangeItem?) {
        if (item == null) return
        // With no range text the card becomes the tip layout, so the priced content and the edit
        // tap area are hidden.
        if (TextUtils.isEmpty(item.insuranceRangeText)) {
            helper.setGone(ViewIds.ll_custom_goods_tip_content, true)
            helper.setGone(ViewIds.cl_content, false)
            helper.setGone(ViewIds.view_click_has_price_edit, false)
        } else {
            helper.setGone(ViewIds.ll_custom_goods_tip_content, false)

            helper.setGone(ViewIds.cl_content, true)
            helper.setGone(ViewIds.view_click_has_price_edit, item.isCustomEdit)
        }
        helper.setText(ViewIds.tv_desc, item.insuranceRangeText)
        // A null amount is shown as 0.
        helper.setText(
            ViewIds.tv_bjf_price,
            EConverterUtil.fen2Yuan(item.insuranceAmount ?: 0L)
        )

        // The edit icon needs both custom editing and an amount already entered.
        helper.setGone(ViewIds.iv_has_price_edit, item.isCustomEdit && item.insuranceAmount != null)

        // The highlight also needs a non-null amount, so a selected card with no amount is drawn
        // as unselected.
        val isSelected = helper.bindingAdapterPosition == selectedPosition
        helper.itemView.background = ContextCompat.getDrawable(
            helper.itemView.context,
            if (isSelected && item.insuranceAmount != null) DrawableIds.shape_price_protect_card_selected else DrawableIds.shape_price_protect_card_default
        )
        helper.getView<ImageView>(ViewIds.iv_corner_badge).visibility =
            if (isSelected && item.insuranceAmount != null) View.VISIBLE else View.GONE

        helper.addOnClickListener(ViewIds.view_click_has_price_edit)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
}
