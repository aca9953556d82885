/*
 * Handles the page's "action_connect_driver" bridge call. It closes the current web view, then
 * tells native listeners to refresh the order status and sends an event to the React Native side.
 * The incoming data and callback are ignored, and the call always reports the action as handled.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import org.json.JSONObject
import org.simple.eventbus.EventBus
import java.util.HashMap

/**
 * 联系司机时，关闭当前页面并通知订单详情页
 */
class ConnectDriverJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("action_connect_driver") {
            ConnectDriverJsBridge(it)
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        webViewOwner.closeCurrentWebView()
        //刷新订单详情页
        EventBus.getDefault().post("", "action_order_statue_fresh_private")
        // An empty parameter map is sent, so the React Native listener gets only the event name.
        RNEventUtil.sendEventToRN("order_detail_n2js_contact_driver", HashMap())
        return true
    }
}
