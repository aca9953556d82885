/*
 * Wraps one type-21 tip: styled text paired with an optional handler that receives a nullable
 * JsonObject.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

import com.google.gson.JsonObject
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleText

data class CustomMsg21TipUiData(val content: Pair<CustomMsgStyleText, ((JsonObject?) -> Unit)?>/*提示文字*/,

                                )
