/*
 * Binds template messages to one row layout, showing each title, and shows the recommend tag only
 * when isRecommend is true; a null item or flag hides it.
 */
package com.wellaria.zenverex.im.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.bean.TemplateMsgItemUiBean

class TemplateListAdapter() :
    BaseQuickAdapter<TemplateMsgItemUiBean, BaseViewHolder>(R.layout.im_item_template_msg) {

    override fun convert(helper: BaseViewHolder, item: TemplateMsgItemUiBean?) {
        helper.setText(R.id.tv_template_item, item?.title)
        helper.setGone(R.id.tv_template_recommend, item?.isRecommend == true)
    }

}
