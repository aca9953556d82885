package com.wellaria.zenverex.im.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A default-phrase row for a multi-type list; type 2000 keeps it apart from custom phrase rows,
 * which report 1000.
 */
class DefaultCommonWordItemUiBean(): MultiItemEntity {

    companion object {
        const val DEFAULT_COMMON_WORD_ITEM = 2000
    }

    // 是否处在编辑模式
    var isEditMode:Boolean = false

    var content = ""

    override fun getItemType(): Int {
        return DEFAULT_COMMON_WORD_ITEM
    }

}
