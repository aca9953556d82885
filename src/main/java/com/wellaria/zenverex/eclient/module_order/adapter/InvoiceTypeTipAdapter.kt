/*
 * Binds each tip string as a small label whose text colour and background come from EConomicUtil;
 * InvoiceTypeAdapter uses it for the nested list inside each invoice card.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import app.resources.LayoutRes2
import app.resources.ViewIds

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.utils.EConomicUtil

class InvoiceTypeTipAdapter(list: MutableList<String>, layoutResId: Int = LayoutRes2.item_invoice_type_tip) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(ViewIds.tvLabel, item)
        EConomicUtil.setMainTextAndLabelBgColor(mContext,helper.getView(ViewIds.tvLabel))
    }
}
