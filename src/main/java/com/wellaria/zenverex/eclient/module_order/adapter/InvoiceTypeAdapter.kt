/*
 * Binds invoice type choices as cards, each showing its description and radio state. Only a
 * selected card shows its prompt, bottom text, arrow, divider and action button, and each of these
 * is hidden again when its text is empty. Comma-separated tip text becomes a horizontal nested
 * list of labels. Tapping the action button, or the bottom text when there is no button title,
 * opens the item's url through ESkipUtil.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.entity.PriceCalculateEntity
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmFailUtil

class InvoiceTypeAdapter(list: List<PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData>, layoutResId: Int = LayoutRes2.item_invoice_type) :
    BaseQuickAdapter<PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData, BaseViewHolder>(
        layoutResId, list){
    /**
     * Builds a new horizontal label list from the tip string on every bind, so "a,b" gives two
     * labels. An empty tip leaves the list untouched; convert has already hidden it.
     */
    private fun handleInvoiceTips(helper: BaseViewHolder, invoiceTypeTip: String) {
        if (!EStringUtil.isEmpty(invoiceTypeTip)) {
            val invoiceTipList: MutableList<String> = invoiceTypeTip.split(",").toMutableList()

            if (invoiceTipList.isEmpty()) {
                return
            }

            val rvInvoiceTips = helper.getView<RecyclerView>(ViewIds.rvInvoiceTips)
            // 设置水平方向的 LinearLayoutManager
            rvInvoiceTips?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // 创建并设置适配器
            val invoiceTypeTipAdapter = InvoiceTypeTipAdapter(invoiceTipList)
            rvInvoiceTips?.adapter = invoiceTypeTipAdapter
        }
    }

    /**
     * 显示或隐藏发票描述
     */
    private fun showInvoiceDesc(helper: BaseViewHolder, isShow: Boolean) {
        // setGone shows the view when the flag is true and sets it GONE otherwise, so an
        // unselected card collapses all five views.
        helper.setGone(ViewIds.tvInvoicePrompt, isShow)
        helper.setGone(ViewIds.hLine, isShow)
        helper.setGone(ViewIds.tvBottom, isShow)
        helper.setGone(ViewIds.ivBottomArrow, isShow)
        helper.setGone(ViewIds.layerBtn, isShow)
    }

    // 获取底部文本颜色
    private fun getBottomTextColor(bottomTextType: Int): Int {
        // Type 2 uses the economic or main accent colour and type 3 uses color_F23041; type 1 and
        // any other value use the third text colour.
        return when (bottomTextType) {
            1 -> ColorResources.color_third_text
            2 -> if (KVManager.getDefaultKV().get("is_app_economic_version", false) == true) ColorResources.color_economic_main else ColorResources.color_main
            3 -> ColorResources.color_F23041
            else -> ColorResources.color_third_text
        }
    }

    override fun convert(helper: BaseViewHolder, item: PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData?) {
        if (item == null) {
            return
        }

        if (item.isSelected) {
            EConomicUtil.setMainAlphaBackgroundDp8(helper.getView<View>(ViewIds.clRoot))
        } else {
            helper.setBackgroundRes(ViewIds.clRoot, DrawableIds.shape_white_stroke_d8deeb_8dp)
        }

        showInvoiceDesc(helper, item.isSelected)
        helper.setText(ViewIds.tvInvoiceDesc, item.invoiceTypeDesc)
        helper.setChecked(ViewIds.hrbInvoiceType, item.isSelected)
        helper.setText(ViewIds.tvInvoicePrompt, item.invoiceTypePrompt)
        helper.setText(ViewIds.tvBtn, item.buttonTitle)
        helper.setGone(ViewIds.rvInvoiceTips, EStringUtil.isEmpty(item.invoiceTypeTip).not())
        handleInvoiceTips(helper, item.invoiceTypeTip)

        val tvBottom = helper.getView<TextView>(ViewIds.tvBottom)
        tvBottom.text = item.bottomText
        tvBottom.setTextColor(mContext.getColor(getBottomTextColor(item.bottomTextType)))
        // Bottom text of type 2 is treated as a detail link: it is kept to one line and, on a
        // selected card, followed by an arrow. Other types wrap to three lines.
        val isDetailType = !EStringUtil.isEmpty(item.bottomText) && item.bottomTextType == 2
        tvBottom.maxLines = if(isDetailType)1 else 3

        // Runs after showInvoiceDesc has shown all five views for a selected card, so each one can
        // be hidden again when its own text is empty.
        if(item.isSelected) {
            helper.setGone(ViewIds.tvInvoicePrompt, EStringUtil.isEmpty(item.invoiceTypePrompt).not())
            helper.setGone(ViewIds.tvBottom, EStringUtil.isEmpty(item.bottomText).not())
            helper.setGone(ViewIds.ivBottomArrow, isDetailType)
            helper.setGone(ViewIds.hLine, EStringUtil.isEmpty(item.bottomText).not())
            helper.setGone(ViewIds.layerBtn, EStringUtil.isEmpty(item.buttonTitle).not())
        }

        EConomicUtil.setMainTextColor(mContext, helper.getView(ViewIds.tvBtn))
        EConomicUtil.setMainColorImageTint(mContext, helper.getView(ViewIds.ivBottomArrow))
        EConomicUtil.setMainColorImageTint(mContext, helper.getView(ViewIds.ivBtnArrow))
        EConomicUtil.setWhiteMainStroke05BackgroundDp4(helper.getView(ViewIds.layerBtn))

        // Recycled holders keep old listeners, so the bottom text's listener is cleared when a
        // button title exists, and the button takes the tap instead.
        if (EStringUtil.isEmpty(item.buttonTitle)) {
            helper.getView<TextView>(ViewIds.tvBottom).setOnClickListener {
                ESkipUtil.navigation(mContext, 1, item.url)
            }
        } else {
            helper.getView<TextView>(ViewIds.tvBottom).setOnClickListener(null)
        }

        helper.getView<View>(ViewIds.clickBtn).setOnClickListener{
            ESkipUtil.navigation(mContext, 1, item.url)
            // Only for this exact button title does the tap also call orderAuthFailedThenAiCall
            // after navigating.
            if ("去认证" == item.buttonTitle) {
                OrderConfirmFailUtil.orderAuthFailedThenAiCall()
            }
        }
    }
}
