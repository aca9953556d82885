/*
 * Same pairing as CustomMsgButtonUi, but the button is described by ButtonActionUiData.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

import com.google.gson.JsonObject

data class CustomMsgButtonUi2(val buttonAction: ButtonActionUiData, val clickCb: (JsonObject, Int)->Unit)
