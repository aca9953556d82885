/*
 * Bundles a title, lines of text, an image list paired with one shared callback, button entries
 * and an optional whole-card callback.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

import com.wellaria.zenverex.im.ninegrid.ImageInfo

data class CustomMsg1819UiData(
    val title: String,
    val content: List<String>,
    val imgList: Pair<List<ImageInfo>, () -> Unit>,
    val buttonAction: List<CustomMsgButtonUi2>,
    val wholeCardAction: (() -> Unit)?
)
