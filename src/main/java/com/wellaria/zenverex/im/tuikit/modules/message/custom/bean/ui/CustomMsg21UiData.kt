/*
 * Immutable holder for one message card's display data, where each list travels in a Pair with its
 * own click callback so a renderer gets both together.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

import com.google.gson.JsonObject
import com.wellaria.zenverex.im.ninegrid.ImageInfo
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleText

/**
 * The image-list callback takes no argument, while the content-list callback receives a
 * JsonObject; isSelf defaults to false and bottomContent to null when omitted.
 */
data class CustomMsg21UiData(
    val title: CharSequence,
    val modeImg: Boolean, // true 图片模式
    val imgList: Pair<List<ImageInfo>, ()->Unit>,
    val contentList: Pair<List<CustomMsgStyleText>, (JsonObject)->Unit>,
    val buttonAction: List<CustomMsgButtonUi2>,
    val gravity : Int,
    val wholeCardAction: (()->Unit)?,
    val isSelf : Boolean = false,
    val bottomContent:CustomMsg20BottomContentUiData ?= null,
)
