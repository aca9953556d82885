/*
 * Holds a status text, a self flag and a click callback that may be null.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

data class CustomMsg14UiData(val dialStatusText: String, val isSelf: Boolean, val clickCb: (() -> Unit)?)
