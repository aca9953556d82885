/*
 * Pairs a button's CustomMsgAction with a click callback that takes a JsonObject and an Int.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

import com.google.gson.JsonObject
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction

data class CustomMsgButtonUi(val buttonAction: CustomMsgAction, val clickCb: (JsonObject, Int)->Unit)
