/*
 * Holds the text, sender-side style flag and optional bottom area used to render a type-20 chat
 * text message.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

data class CustomMsg20ChatTextUiData(val text: CharSequence /*文字*/, val isSelf: Boolean = false/*是否是自己样式*/,

                                     val bottomContent: CustomMsg20BottomContentUiData? = null /*底部Ui样式*/

)
