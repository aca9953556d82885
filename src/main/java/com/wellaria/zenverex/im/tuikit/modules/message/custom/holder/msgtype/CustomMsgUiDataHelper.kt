/*
 * Turns parsed custom-message beans into UI data objects for the chat message holders. Each
 * clickable part is bound to a lambda that captures the MessageInfo and forwards the tap to the
 * holder listener. Several builders return null when the text they need is missing. Actions are
 * split by area: area 1 becomes a whole-card click, and the others become buttons. The protocol 20
 * text builder and the protocol 21 card builder both call the shared private bottom-area builder,
 * and the lambdas only run later, when the user taps.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import com.google.gson.JsonObject
import com.wellaria.zenverex.im.ninegrid.ImageInfo
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util.MsgTextStyleUtil
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomBottomMsgStyleItem
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomHolderContract
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgNoticeTipItem
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleItem
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleText
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.ButtonActionUiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg14UiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg15UiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg1819UiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg20BottomContentUiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg20ChatTextUiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg21TipUiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg21UiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg9UiData
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsgButtonUi
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsgButtonUi2
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomTipMsgUiData
import com.wellaria.zenverex.im.utils.BuriedReporter

object CustomMsgUiDataHelper {
    /**
     * Returns null when the bean is null, or when it yields neither styled text nor any action
     * whose param has an "event" key. Otherwise it packs mode, text and button state. Taps on
     * spans inside the text are forwarded with area 0.
     */
    private fun buildBottomContentUiData(
        bottomContent: CustomBottomMsgStyleItem?,
        messageInfo: MessageInfo,
        holderListener: CustomHolderContract.HolderListener?
    ): CustomMsg20BottomContentUiData? {
        if (bottomContent == null) {
            return null
        }
        val bottomContentText: CharSequence? = if (
            !bottomContent.text.isNullOrEmpty()
        ) {
            val colorSpan = MsgTextStyleUtil.getColorSpan(bottomContent.text, bottomContent.styles) {
                holderListener?.onActionClick(messageInfo, it, 0)
            }
            // An empty span result is treated as no text, so text that renders to nothing cannot
            // keep the bottom area alive by itself.
            if (!colorSpan.isNullOrEmpty()) colorSpan else null
        } else null

        // Fallback label and defaults, used when no action qualifies or an action's name is empty.
        var buttonName = "未知"
        var isShowButton = false
        var isButtonEnable = true
        var buttonClick: (() -> Unit)? = null

        // Every qualifying action overwrites the button fields, so the last one wins. For example,
        // actions A(event), B(no event), C(event) leave C's name, enable flag and click.
        bottomContent.actions?.let { actionList ->
            actionList.forEach { action ->
                val obj = action.param
                // only actions carrying an "event" param are shown as the bottom button
                if (obj != null && obj.has("event")) {
                    buttonName = action.name.ifEmpty { "未知" }
                    isShowButton = true
                    isButtonEnable = action.isClickEnable
                    // Forwards the action's own param and area, then reports a click carrying the
                    // button name (with the same empty-name fallback).
                    val clickAction: () -> Unit = {
                        holderListener?.onActionClick(messageInfo, action.param, action.area)
                        IMBuriedPointObservable.getInstance().buriedClick(
                            android.util.Pair("button_name", action.name.ifEmpty { "未知" })
                        )
                    }

                    // A disabled action still sets isShowButton, so the button is shown but has no
                    // click handler.
                    buttonClick = if (action.isClickEnable) clickAction else null
                }
            }
        }

        // Example: empty text and no event action give null, so the caller shows no bottom area.
        return if (
            bottomContentText != null
            || isShowButton
        ) CustomMsg20BottomContentUiData(
            bottomContent.mode,
            bottomContentText,
            isShowButton,
            buttonName,
            isButtonEnable,
            buttonClick
        ) else null
    }


    /**
     * 构造自定义消息协议 20 文本消息的ui bean
     */
    fun getCustom20ChatTextUiData(
        cardItem: CustomMsgStyleItem,
        messageInfo: MessageInfo,
        holderListener: CustomHolderContract.HolderListener
    ): CustomMsg20ChatTextUiData? {
        // Needs a non-null titleExtend with non-empty text; the bottom content is optional and may
        // come back null.
        if (cardItem.titleExtend == null) {
            return null
        }
        if (cardItem.titleExtend.text.isNullOrEmpty()) {
            return null
        }

        return CustomMsg20ChatTextUiData(
            cardItem.titleExtend.text,
            messageInfo.isSelf,
            buildBottomContentUiData(cardItem.bottomContent, messageInfo, holderListener)
        )
    }

    fun getCustomMsg14UiData(
        cardItem: CustomMsgItem,
        messageInfo: MessageInfo,
        holderListener: CustomHolderContract.HolderListener
    ): CustomMsg14UiData? {
        val content = cardItem.text
        if (content.isNullOrEmpty()) {
            return null
        }
        // Theme 1 maps to 5 and any other theme to 6. This value goes in the third onActionClick
        // argument, where other builders pass the area.
        val messageSource = if (cardItem.theme == 1) 5 else 6
        // takeIf yields a null callback when actions is null or empty. The lambda reads actions[0]
        // only when tapped.
        val onButtonClick = {
            holderListener.onActionClick(
                messageInfo,
                cardItem.actions?.get(0)?.param,
                messageSource
            )
        }.takeIf { cardItem.actions.isNullOrEmpty().not() }
        // Only the first text entry is shown; later entries are ignored.
        return CustomMsg14UiData(
            content[0],
            messageInfo.isSelf,
            onButtonClick
        )
    }

    fun getCustomMsg15UiData(
        cardItem: CustomMsgNoticeTipItem,
        messageInfo: MessageInfo,
        holderListener: CustomHolderContract.HolderListener
    ): CustomMsg15UiData? {
        val content = cardItem.text
        if (content.isNullOrEmpty()) {
            return null
        }
        // Uses only the first text entry. Privacy-number taps pass the message ID instead of the
        // MessageInfo.
        return CustomMsg15UiData(
            content[0],
            cardItem.styles,
            clickPrivacyCb = { phone, i ->
                holderListener.onPrivacyNumberClick(messageInfo.timMessage.msgID, phone, i)
            },
            clickGeneralCb = { param, i ->
                holderListener.onActionClick(messageInfo, param, i)
            }
        )
    }

    /**
     * 构造自定义消息协议 18，19 文本消息的ui bean
     */
    fun getCustomMsg1819UiData(
        cardItem: CustomMsgItem,
        messageInfo: MessageInfo,
        holderListener: CustomHolderContract.HolderListener?
    ): CustomMsg1819UiData {
        // Never returns null: a missing title becomes "" and missing text or images become empty
        // lists.
        val title = cardItem.title ?: ""
        val content = cardItem.text?: emptyList()
        // Each URL serves as both the big and the thumbnail image. The image click only reports an
        // event, and only when timMessage is non-null.
        val imgList: Pair<List<ImageInfo>, () -> Unit> = Pair(cardItem.images?.map {
            ImageInfo().apply {
                this.bigImageUrl = it
                this.thumbnailUrl = it
            }
        } ?: emptyList(), {
            messageInfo.timMessage?.run { BuriedReporter.reportChatCardClickEvent(this, 2, null) }
        })

        val imsMsgButtonUi2: MutableList<CustomMsgButtonUi2> = mutableListOf()
        var onContentClick : (() -> Unit)? = null
        // If several area-1 actions exist, the last one becomes the whole-card click. All other
        // actions become buttons in their original order.
        cardItem.actions?.forEach { action ->
            if (action.area == 1) {
                onContentClick = { holderListener?.onActionClick(messageInfo, action.param, action.area)}
            } else {
                imsMsgButtonUi2.add(CustomMsgButtonUi2(
                    buttonAction = ButtonActionUiData(
                        buttonName = action.name,
                        isClickEnable = action.isClickEnable,
                        style = action.style,
                        param = action.param,
                        area = action.area
                    ),
                    clickCb = { param: JsonObject?, area: Int -> holderListener?.onActionClick(messageInfo, param, area) }
                ))
            }
        }
        return CustomMsg1819UiData(
            title = title,
            content = content,
            imgList = imgList,
            buttonAction = imsMsgButtonUi2,
            wholeCardAction = onContentClick,
        )
    }

    /**
     * Returns null without content. Otherwise it shows only the first entry, whose span taps are
     * forwarded with area 0.
     */
    fun getCustomMsg21TipUiData(
        cardItem: CustomMsgStyleItem,
        messageInfo: MessageInfo,
        holderListener: CustomHolderContract.HolderListener?
    ): CustomMsg21TipUiData? {
        val content = cardItem.content
        if (content.isNullOrEmpty()) {
            return null
        }

        return CustomMsg21TipUiData(
            Pair(content[0], {
                holderListener?.onActionClick(messageInfo, it, 0)
            })
        )
    }

    /**
     * 构造自定义消息协议 21 消息的ui bean
     */
    fun getCustomMsg21UiData(
        cardItem: CustomMsgStyleItem,
        messageInfo: MessageInfo,
        holderListener: CustomHolderContract.HolderListener?
    ): CustomMsg21UiData {
        // The title is built from the titleExtend text and styles; taps on styled spans are
        // forwarded with area 0.
        val title = MsgTextStyleUtil.getColorSpan(
            cardItem.titleExtend.text,
            cardItem.titleExtend.styles
        ) {
            holderListener?.onActionClick(messageInfo, it, 0)
        }
        // Only mode 1 shows an icon beside the title.
        val titleHasIcon = cardItem.titleExtend.mode == 1
        // Content entries are passed whole and paired with one callback that forwards any tapped
        // param with area 0.
        val content: Pair<List<CustomMsgStyleText>, (JsonObject) -> Unit> = Pair(
            cardItem.content ?: emptyList()
        ) {
            holderListener?.onActionClick(messageInfo, it, 0)
        }

        val images: List<ImageInfo> = cardItem.images?.map {
            ImageInfo().apply {
                this.bigImageUrl = it
                this.thumbnailUrl = it
            }
        } ?: emptyList()
        val imgList: Pair<List<ImageInfo>, () -> Unit> = Pair(
            images,
            {
                messageInfo.timMessage?.run {
                    BuriedReporter.reportChatCardClickEvent(this, 2, null)
                }
            }
        )


        val imsMsgButtonUi2: MutableList<CustomMsgButtonUi2> = mutableListOf()
        var onContentClick : (() -> Unit)? = null
        cardItem.actions?.forEach { action ->
            if (action.area == 1) {
                onContentClick = { holderListener?.onActionClick(messageInfo, action.param, action.area)}
            } else {
                // Button taps dispatch on nextPage. "ImServer" triggers an action by button name,
                // and "ExpectTimeList" hands the whole action to time selection. Any other value,
                // including null, falls through to onActionClick.
                imsMsgButtonUi2.add(CustomMsgButtonUi2(
                    buttonAction = ButtonActionUiData(
                        buttonName = action.name,
                        isClickEnable = action.isClickEnable,
                        style = action.style,
                        param = action.param,
                        area = action.area
                    ),
                    clickCb = { param: JsonObject?, area: Int ->
                        when (action.nextPage) {
                            "ImServer" -> {
                                holderListener?.triggerActionFromCustomMsg(messageInfo, action.name)
                            }

                            "ExpectTimeList" -> {
                                holderListener?.selectAppointTime(messageInfo, action)
                            }

                            else -> {
                                // Stores the button name on the shared MessageInfo before
                                // forwarding, so it is already set when the listener runs.
                                messageInfo.buttonName = action.name
                                holderListener?.onActionClick(messageInfo, param, area)
                            }
                        }
                    }
                ))
            }
        }

        // Built after the buttons; it is null when the bottom bean is absent or yields neither
        // text nor an event button.
        val bottomContent = buildBottomContentUiData(
            cardItem.bottomContent,
            messageInfo,
            holderListener
        )

        return CustomMsg21UiData(
            title,
            titleHasIcon,
            imgList,
            content,
            imsMsgButtonUi2,
            cardItem.gravity,
            onContentClick,
            messageInfo.isSelf,
            bottomContent
        )

    }

    /**
     * Only the first non-area-1 action becomes the right button, and later ones are dropped. For
     * example, actions area 1, area 2, area 3 give a whole-card click plus the area-2 button.
     */
    fun getCustomMsg9UiData(
        cardItem: CustomMsgItem,
        messageInfo: MessageInfo,
        holderListener: CustomHolderContract.HolderListener?
    ): CustomMsg9UiData {

        val title = cardItem.title ?: ""
        val content = cardItem.text ?: emptyList()
        var rightButton: CustomMsgButtonUi? = null
        var onContentClick : (() -> Unit)? = null
        cardItem.actions?.mapNotNull { action ->
            if (action.area == 1) {
                onContentClick = { holderListener?.onActionClick(messageInfo, action.param, action.area)}
                // Returning null removes area-1 actions from the mapNotNull result, so they never
                // become buttons.
                null
            } else {
                CustomMsgButtonUi(
                    buttonAction = action,
                    clickCb = { param: JsonObject?, area: Int ->
                        holderListener?.onActionClick(messageInfo, param, area)
                    })
            }
        }?.run {
            // An empty list, or null actions, leaves rightButton null.
            if (isNotEmpty()) {
                rightButton = get(0)
            }
        }

        return CustomMsg9UiData(
            title,
            content,
            rightButton,
            onContentClick
        )
    }

    /**
     * Returns null for null or empty text; otherwise it wraps only the first text entry.
     */
    fun getCustomTipMsgUiBean(cardItem: CustomMsgItem): CustomTipMsgUiData? {
        val content = cardItem.text
        return if (content.isNullOrEmpty()) null
        else CustomTipMsgUiData(content[0])
    }
}
