/*
 * Handles four bridge actions that fire when an order is cancelled or its driver changes, then
 * closes the web page. Each action first posts a refresh event to the order detail screen on the
 * default EventBus. The three cancel actions also post a localized tip and notify React Native,
 * while "updateDriver" only triggers the refresh. The handler always closes the current web view
 * and returns true.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

import java.util.HashMap

import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * 取消订单相关的JSBridge，通知订单详情和RN后关闭当前页面
 */
class CancelOrderJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory(
                listOf("directCancelOrder", "cancelOrder", "cancelOrderReason",
                    "updateDriver")
            ) {
                CancelOrderJsBridge(it)
            }
    }


    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        /**
         * 发送一条事件刷新订单详情
         */
        EventBus.getDefault().post("cancel_order", "action_order_detail_refresh")
        when (action) {
            "cancelOrder", "directCancelOrder", "cancelOrderReason" -> {
                // The tip text is read from the owner's context here, before closeCurrentWebView
                // runs below.
                EventBus.getDefault().post(webViewOwner.context.getString(R.string.common_order_cancle_tips), "action_order_detail_tips")
                RNEventUtil.sendEventToRN("order_detail_n2js_cancel_order", HashMap<String, Any>())
            }
        }
        // Closing happens after all events have been posted, so the detail screen and React Native
        // are notified before the page goes away.
        webViewOwner.closeCurrentWebView()
        return true
    }
}
