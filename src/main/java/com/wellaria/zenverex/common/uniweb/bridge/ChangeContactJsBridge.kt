/*
 * Handles "action_change_contact" without reading its payload. It closes the current web view,
 * posts an empty-string event tagged "action_to_order_contact_popupwindow", then sends
 * "order_detail_n2js_show_contact_pop" with an empty map through RNEventUtil, and always returns
 * true.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject
import org.simple.eventbus.EventBus

class ChangeContactJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // The web view is closed before either notification goes out.
        webViewOwner.closeCurrentWebView()

        EventBus.getDefault().post("", "action_to_order_contact_popupwindow")

        RNEventUtil.sendEventToRN(
            "order_detail_n2js_show_contact_pop",
            HashMap<String, Any?>()
        )
        return true
    }

    companion object {
        @JvmStatic
        fun factory() = createJsBridgeHandlerFactory<WebViewOwner>("action_change_contact") {
            ChangeContactJsBridge(it)
        }
    }
}
