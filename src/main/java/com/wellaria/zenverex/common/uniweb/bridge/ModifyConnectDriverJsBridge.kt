/*
 * Handles the web page's "modifySchedule" call by closing the current web view and then notifying
 * native code in two ways. It posts an EventBus event with an empty payload under the tag
 * "action_show_usercar_window", and it sends "order_detail_n2js_show_modify_time" with an empty
 * map to React Native. The incoming data and the callback go unused, so the page receives no
 * reply.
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

internal class ModifyConnectDriverJsBridge(private val webViewOwner: WebViewOwner) :
    JsBridgeHandler {
    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        // The page is closed first; neither notification that follows takes anything from the web
        // view.
        webViewOwner.closeCurrentWebView()
        EventBus.getDefault().post("", "action_show_usercar_window")
        RNEventUtil.sendEventToRN(
            "order_detail_n2js_show_modify_time",
            HashMap<Any?, Any?>()
        )
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("modifySchedule") { webViewOwner: WebViewOwner ->
                ModifyConnectDriverJsBridge(
                    webViewOwner
                )
            }
    }
}
