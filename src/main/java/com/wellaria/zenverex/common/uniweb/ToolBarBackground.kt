package com.wellaria.zenverex.common.uniweb

/**
 * description：工具条的背景信息，标题颜色
 *
 */
data class ToolBarBackground(val backgroundColor:String, val titleColor:String)
