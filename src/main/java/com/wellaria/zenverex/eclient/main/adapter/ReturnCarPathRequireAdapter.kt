/*
 * Binds each string in the list to the tv_vehicle_require text view of one row, and uses
 * item_returen_car_require_label as the row layout unless another is passed.
 */
package com.wellaria.zenverex.eclient.main.adapter

import app.resources4.LayoutRes2
import app.resources4.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ReturnCarPathRequireAdapter(data: MutableList<String>, layoutResId: Int = LayoutRes2.item_returen_car_require_label): BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(ViewIds.tv_vehicle_require, item)
    }

}
