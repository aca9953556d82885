/*
 * Immutable UI state for the bottom area of a type-20 chat message: a mode, optional tip text and
 * an add-remark action.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

/**
 * The click lambda takes part in data-class equality, so copies holding different lambdas compare
 * unequal.
 */
data class CustomMsg20BottomContentUiData(val mode: Int = 0, val tipText: CharSequence? = null,

                                          //添加备注
                                          val showAddRemark: Boolean = false,
                                          val addRemarkText: String = "添加备注",
                                          val addRemarkClickEnable: Boolean = true,
                                          val onAddRemarkClick: (() -> Unit)? = null


) {

}
