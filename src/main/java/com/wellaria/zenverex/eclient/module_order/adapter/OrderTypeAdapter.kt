/*
 * Lists order types from the list given at construction, showing each name with a selection check
 * and a red dot. A type is shown unselected, with a muted name colour, only when selectedType is
 * -1. The check appears only when selectedType is 1, and the red dot follows showRed.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import android.widget.ImageView
import app.resources.ColorResources
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.eclient.module_order.bean.OrderTypeBean

class OrderTypeAdapter(list: MutableList<OrderTypeBean>, layoutResId: Int = LayoutRes2.item_order_type) :
    BaseQuickAdapter<OrderTypeBean, BaseViewHolder>(layoutResId,list) {
    override fun convert(helper: BaseViewHolder, item: OrderTypeBean?) {
        item?.apply {
            helper.run {
                setText(
                    ViewIds.tvName,
                    name
                )
                setTextColor(
                    ViewIds.tvName,
                    mContext.getColor(if (selectedType == -1) ColorResources.color_third_text else ColorResources.color_first_text)
                )

                setGone(ViewIds.ivSelected, selectedType == 1)
                setGone(ViewIds.ivRed, showRed)

                // The check icon is tinted on every bind, whether it is shown or not.
                EConomicUtil.setEconomicImageTint(mContext,getView<ImageView>(ViewIds.ivSelected))
            }
        }
    }


}
