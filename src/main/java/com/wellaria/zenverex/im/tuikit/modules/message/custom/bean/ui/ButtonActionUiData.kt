/*
 * Immutable holder for one button's label, enabled flag, style, area and JSON parameters.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

import com.google.gson.JsonObject

data class ButtonActionUiData(
    val buttonName: String,
    val isClickEnable: Boolean,
    val style: Int,
    val param: JsonObject,
    val area: Int
)
