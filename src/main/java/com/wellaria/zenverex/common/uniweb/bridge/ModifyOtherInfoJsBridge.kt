/*
 * Handles the web page's "action_modify_other_info_success" call by closing the current web view
 * and then notifying native code. It posts an EventBus event with an empty payload under that same
 * tag, and it sends "order_detail_n2js_modify_other_info" with an empty map to React Native. The
 * incoming data and the callback go unused, so the page gets no reply.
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

internal class ModifyOtherInfoJsBridge(private val webViewOwner: WebViewOwner) :
    JsBridgeHandler {
    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        webViewOwner.closeCurrentWebView()
        EventBus.getDefault().post("", "action_modify_other_info_success")
        RNEventUtil.sendEventToRN("order_detail_n2js_modify_other_info", HashMap<Any?, Any?>())
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("action_modify_other_info_success") { webViewOwner: WebViewOwner

                ->
                ModifyOtherInfoJsBridge(
                    webViewOwner
                )
            }
    }
}
