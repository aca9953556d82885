package com.wellaria.zenverex.im.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Holds one common-phrase row for a multi-type list; its fixed item type 1000 keeps it apart from
 * default-phrase rows, which use 2000.
 */
class CommonWordItemUiBean: MultiItemEntity {

    companion object {
        const val COMMON_WORD_ITEM = 1000
    }

    //常用语id
    var id:Long = 0
    //是否置顶
    var isPinned: Boolean = false
    // 是否处在编辑模式
    var isEditMode:Boolean = false
    //是否被选中
    var isSelected:Boolean = false
    var content = ""

    override fun getItemType(): Int {
        return COMMON_WORD_ITEM
    }

}
