package com.wellaria.zenverex.mb.euselectpoi.widget

/**
 * Holds text and style for one label. No field has a default.
 */
data class Label(
    val labelText: String, //文字
    val striking: Float,
    val textSize: Float, //文字大小
    val textColor: Int, //文字颜色
    val bgColor: Int, //背景颜色
    val borderWidth: Float, //边框宽度
    val borderColor: Int //边框颜色
)
