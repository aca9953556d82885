/*
 * Card data holding a title, text lines, an optional button and an optional whole-card click
 * callback; both may be null.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

data class CustomMsg9UiData(val title: String,
                            val content: List<String>,
                            val buttonAction: CustomMsgButtonUi?,
                            val wholeCardAction: (()->Unit)?)
