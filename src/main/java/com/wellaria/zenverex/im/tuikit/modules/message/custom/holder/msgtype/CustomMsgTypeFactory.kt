/*
 * Picks how to draw a custom chat message from its numeric type and draws it. matchMsgType first
 * resets the margins and background of the content container and compares the message's activation
 * version with a fixed app version. It then parses the JSON text with Gson into a CustomMsgBean of
 * the item class that type needs, and keeps the first item whose imIds list includes the logged-in
 * user. CustomMsgUiDataHelper turns that item into UI data, which goes to a renderer class for
 * that type. The private helpers show or hide right_group_layout and clear containers before
 * drawing; CustomDefaultMsg is the fallback.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomHolderContract
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgNoticeTipItem
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleItem
import com.wellaria.zenverex.im.utils.GsonUtils
import com.wellaria.zenverex.im.utils.SizeUtils
import com.tencent.imsdk.v2.V2TIMManager

import com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype.CustomMsg21Type

/**
 * Holds no state between calls; every call finds its views again under the rootView it is given,
 * so one object serves all messages.
 */
object CustomMsgTypeFactory {

    /**
     * 兜底默认不支持的消息
     * @param context Context
     * @param parent ViewGroup
     */
    private fun defaultMsg(context: Context, parent: ViewGroup) {
        // Draws the fallback view into the given parent; setData takes no message data here.
        CustomDefaultMsg(context, parent).setData()
    }

    /**
     * 获取底部内容布局，重置宽度及对齐规则，并清空内容后隐藏
     * @param rootView View
     */
    private fun getMsgBottomContentFl(rootView: View): ViewGroup {
        // The root layout must contain msg_bottom_content_fl, because the next line reads its
        // layoutParams with no null check.
        val msgBottomBox = rootView.findViewById<ViewGroup>(R.id.msg_bottom_content_fl)
        //重置宽度及对齐规则
        val layoutParams = msgBottomBox.layoutParams
        // The reset, clearing and hiding happen only when the box sits in a RelativeLayout; with
        // other params it is returned with its old children and visibility.
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.apply {
                // -2 is the value of WRAP_CONTENT, but aligning both the left and right edges to
                // msg_content_ll makes the box span exactly the width of the message content.
                width = -2
                addRule(RelativeLayout.ALIGN_LEFT, R.id.msg_content_ll)
                addRule(RelativeLayout.ALIGN_RIGHT, R.id.msg_content_ll)
            }
            // Assigning the params back asks for a new layout pass, so the changed rules take
            // effect.
            msgBottomBox.layoutParams = layoutParams
            msgBottomBox.removeAllViews()
            // Cleared and hidden so nothing drawn into it on an earlier call with the same root
            // view is left behind.
            msgBottomBox.visibility = View.GONE
        }

        return msgBottomBox
    }

    /**
     * 个性绘制属性及清空内容
     * @param rootView View
     * @return ViewGroup
     */
    private fun getMsgContentFl(rootView: View): ViewGroup {

        val msgContentBox = rootView.findViewById<ViewGroup>(R.id.msg_content_fl)

        // Width is changed in place without assigning the params back; the removeAllViews call
        // that follows requests a new layout, which picks up the change.
        msgContentBox.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        msgContentBox.removeAllViews()
        return msgContentBox
    }

    /**
     * 去除聊天原有类型样式
     * @param rootView View
     */
    private fun hideChatLayout(rootView: View) {
        // Types 9, 15, 18, 19 and 21, unknown types and the version fallback hide this group and
        // draw only into customMsgContentFl.
        rootView.findViewById<View>(R.id.right_group_layout).visibility = View.GONE
    }

    /**
     * 设置布局参数默认值
     * @param customMsgContentFl View
     */
    private fun setMsgContentLayoutParams(customMsgContentFl: View) {
        // The cast throws if customMsgContentFl is not inside a RelativeLayout.
        val layoutParams = customMsgContentFl.layoutParams as RelativeLayout.LayoutParams
        // 8dp in pixels for this screen, for example 16px at a density of 2.0.
        val px = SizeUtils.dp2px(8f)
        layoutParams.apply {
            // Side margins are cleared and vertical ones set in place; they apply at the next
            // layout pass.
            leftMargin = 0
            rightMargin = 0
            topMargin = px
            bottomMargin = px
        }
        // Resource id 0 removes any background the container had.
        customMsgContentFl.setBackgroundResource(0)
    }

    /**
     * 显示聊天原有类型样式
     * @param rootView View
     */
    private fun showChatLayout(rootView: View) {
        // Types 10, 14 and 20 keep this group visible and draw into msg_content_fl inside it.
        rootView.findViewById<View>(R.id.right_group_layout).visibility = View.VISIBLE
    }

    /**
     * 匹配展示类型
     * @param context Context
     * @param rootView View
     * @param customMsgContentFl ViewGroup
     * @param msgType Int
     * @param text String 自定义消息实体类
     * @param messageInfo MessageInfo
     * @param activateVersion Int
     * @param holderListener CustomHolderContract.HolderListener
     */
    fun matchMsgType(
        context: Context,
        rootView: View,
        customMsgContentFl: ViewGroup,
        msgType: Int,
        text: String,
        messageInfo: MessageInfo,
        activateVersion: Int,
        holderListener: CustomHolderContract.HolderListener
    ) {
        // Runs before any early return, so every path, the fallback included, starts from the same
        // margins and no background.
        setMsgContentLayoutParams(customMsgContentFl)
        // The app version is fixed at 24, parsed from a string literal.
        val appVersion = Integer.parseInt("24")

        //如果app版本低于 activateVersion 使用默认的
        if (activateVersion != -1 && appVersion < activateVersion) {
            hideChatLayout(rootView)
            defaultMsg(context, customMsgContentFl)
            return
        }

        when (msgType) {
            // These types do nothing beyond the margin reset: the chat layout is neither shown nor
            // hidden, and no container is cleared.
            1, 3, 4, 5, 6, 8 -> {

            }
            9 -> {
                hideChatLayout(rootView)
                // If the bean, its ext, its item list or a matching item is null or missing, the
                // safe-call chain skips let and nothing is drawn, yet the chat layout is already
                // hidden.
                val customMsgBean = GsonUtils.fromJson<CustomMsgBean<CustomMsgItem>?>(
                    text,
                    object : TypeToken<CustomMsgBean<CustomMsgItem>?>() {}.type
                )
                // Only an item listing the current login user among its imIds is drawn; a message
                // with no such item shows nothing in this branch.
                customMsgBean?.customMsgExt?.customMsgItems?.firstOrNull {
                    it.imIds?.contains(V2TIMManager.getInstance().loginUser) == true
                }?.let {

                    // Theme 0 draws the full card; any other theme value draws a tip built from
                    // the item alone.
                    if (it.theme == 0) {
                        CustomMsg9Type(context, customMsgContentFl).setData(
                            CustomMsgUiDataHelper.getCustomMsg9UiData(
                                it,
                                messageInfo,
                                holderListener
                            )
                        )
                    } else {
                        CustomMsgTipType(context, customMsgContentFl).setData(
                            CustomMsgUiDataHelper.getCustomTipMsgUiBean(
                                it
                            )
                        )
                    }

                }
            }

            10 -> {
                // Unlike type 9, this draws into msg_content_fl inside the visible chat layout and
                // builds its data with the 18/19 helper.
                showChatLayout(rootView)
                val customMsgBean = GsonUtils.fromJson<CustomMsgBean<CustomMsgItem>?>(
                    text,
                    object : TypeToken<CustomMsgBean<CustomMsgItem>?>() {}.type
                )
                customMsgBean?.customMsgExt?.customMsgItems?.firstOrNull {
                    it.imIds?.contains(V2TIMManager.getInstance().loginUser) == true
                }
                    ?.let {
                        // The content box is cleared only once a matching item has been found.
                        val msgContentBox = getMsgContentFl(rootView)
                        CustomMsg10Type(
                            context,
                            msgContentBox
                        ).setData(
                            CustomMsgUiDataHelper.getCustomMsg1819UiData(
                                it,
                                messageInfo,
                                holderListener
                            )
                        )
                    }
            }

            14 -> {
                showChatLayout(rootView)
                val customMsgBean = GsonUtils.fromJson<CustomMsgBean<CustomMsgItem>?>(
                    text,
                    object : TypeToken<CustomMsgBean<CustomMsgItem>?>() {}.type
                )
                customMsgBean?.customMsgExt?.customMsgItems?.firstOrNull {
                    it.imIds?.contains(V2TIMManager.getInstance().loginUser) == true
                }
                    ?.let {
                        val msgContentBox = getMsgContentFl(rootView)
                        // A null result draws the fallback into customMsgContentFl and returns
                        // from matchMsgType itself, since let and run are inline; msg_content_fl
                        // has already been cleared by then.
                        val uiDataBean = CustomMsgUiDataHelper.getCustomMsg14UiData(
                            it,
                            messageInfo,
                            holderListener
                        ) ?: run {
                            defaultMsg(context, customMsgContentFl)
                            return
                        }
                        CustomMsg14Type(
                            context,
                            msgContentBox
                        ).setData(
                            uiDataBean
                        )
                    }
            }

            15 -> {
                hideChatLayout(rootView)
                // Type 15 parses its items as CustomMsgNoticeTipItem, a different item class from
                // the other types.
                val customMsgBean = GsonUtils.fromJson<CustomMsgBean<CustomMsgNoticeTipItem>?>(
                    text,
                    object : TypeToken<CustomMsgBean<CustomMsgNoticeTipItem>?>() {}.type
                )
                customMsgBean?.customMsgExt?.customMsgItems?.firstOrNull {
                    it.imIds?.contains(V2TIMManager.getInstance().loginUser) == true
                }
                    ?.let {
                        CustomMsg15Type(
                            context,
                            customMsgContentFl
                        ).setData(
                            CustomMsgUiDataHelper.getCustomMsg15UiData(
                                it,
                                messageInfo,
                                holderListener
                            )
                        )
                    }
            }

            // Types 18 and 19 share one renderer and choose between card and tip by theme, as type
            // 9 does.
            18, 19 -> {
                hideChatLayout(rootView)
                val customMsgBean = GsonUtils.fromJson<CustomMsgBean<CustomMsgItem>?>(
                    text,
                    object : TypeToken<CustomMsgBean<CustomMsgItem>?>() {}.type
                )
                customMsgBean?.customMsgExt?.customMsgItems?.firstOrNull {
                    it.imIds?.contains(V2TIMManager.getInstance().loginUser) == true
                }?.let {
                    if (it.theme == 0) {
                        CustomMsg1819Type(
                            context,
                            customMsgContentFl
                        ).setData(
                            CustomMsgUiDataHelper.getCustomMsg1819UiData(
                                it,
                                messageInfo,
                                holderListener
                            )
                        )
                    } else {
                        CustomMsgTipType(
                            context,
                            customMsgContentFl
                        ).setData(
                            CustomMsgUiDataHelper.getCustomTipMsgUiBean(
                                it
                            )
                        )
                    }
                }
            }

            20 -> {
                showChatLayout(rootView)
                // Types 20 and 21 both parse CustomMsgStyleItem items.
                val customMsgBean = GsonUtils.fromJson<CustomMsgBean<CustomMsgStyleItem>?>(
                    text,
                    object : TypeToken<CustomMsgBean<CustomMsgStyleItem>?>() {}.type
                )
                customMsgBean?.customMsgExt?.customMsgItems?.firstOrNull {
                    it.imIds?.contains(V2TIMManager.getInstance().loginUser) == true
                }
                    ?.let {
                        // Theme 0 draws a card, theme 2 draws chat text with a bottom area, and
                        // any other value, for example 1, draws the fallback.
                        if (it.theme == 0) {
                            val msgContentBox = getMsgContentFl(rootView)
                            // Type 20 with theme 0 builds its data with the type 21 helper.
                            CustomMsg20Type(
                                context,
                                msgContentBox
                            ).setData(
                                CustomMsgUiDataHelper.getCustomMsg21UiData(
                                    it,
                                    messageInfo,
                                    holderListener
                                )
                            )
                        } else if (it.theme == 2) {
                            val msgContentBox = getMsgContentFl(rootView)
                            // Theme 2 also resets the bottom box, which is cleared and hidden
                            // before the renderer receives it.
                            val msgBottomContentBox = getMsgBottomContentFl(rootView)
                            val chatTextType = CustomMsg20ChatTextType(
                                context,
                                msgContentBox,
                                msgBottomContentBox
                            )

                            // The renderer is built before its data; if this helper returns null,
                            // that instance is dropped, the fallback is drawn and the whole method
                            // returns.
                            val uiData = CustomMsgUiDataHelper.getCustom20ChatTextUiData(
                                it,
                                messageInfo,
                                holderListener
                            ) ?: run {
                                defaultMsg(context, customMsgContentFl)
                                return
                            }
                            // This renderer also receives the raw timMessage from the MessageInfo,
                            // not only the UI data.
                            chatTextType.setData(uiData, messageInfo.timMessage)
                        } else {
                            // The fallback goes into customMsgContentFl while the chat layout
                            // stays visible.
                            defaultMsg(context, customMsgContentFl)
                        }
                    }
            }

            21 -> {
                hideChatLayout(rootView)
                val customMsgBean = GsonUtils.fromJson<CustomMsgBean<CustomMsgStyleItem>?>(
                    text,
                    object : TypeToken<CustomMsgBean<CustomMsgStyleItem>?>() {}.type
                )
                customMsgBean?.customMsgExt?.customMsgItems?.firstOrNull {
                    it.imIds?.contains(V2TIMManager.getInstance().loginUser) == true
                }
                    ?.let {
                        if (it.theme == 0) {
                            CustomMsg21Type(
                                context,
                                customMsgContentFl
                            ).setData(
                                CustomMsgUiDataHelper.getCustomMsg21UiData(
                                    it,
                                    messageInfo,
                                    holderListener
                                )
                            )
                        } else {
                            // Any theme other than 0 draws the tip version; the renderer is built
                            // before its data is checked.
                            val customMsg21TipType = CustomMsg21TipType(
                                context,
                                customMsgContentFl
                            )
                            val uiData = CustomMsgUiDataHelper.getCustomMsg21TipUiData(
                                it,
                                messageInfo,
                                holderListener
                            ) ?: run {
                                // A null result draws the fallback instead and returns from
                                // matchMsgType.
                                defaultMsg(context, customMsgContentFl)
                                return
                            }
                            customMsg21TipType.setData(uiData)
                        }
                    }
            }

            else -> {
                // Any type not listed above hides the chat layout and draws the fallback.
                hideChatLayout(rootView)
                defaultMsg(context, customMsgContentFl)
            }
        }

    }
}
