/*
 * Handles the jumpToHome action with no checks on the request. It posts an event tagged
 * action_home_tab_selected, opens the order home through ESkipUtil, then closes the WebView that
 * sent the request.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject
import org.simple.eventbus.EventBus

class JumpToHomeJsBridge(
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // The payload is an empty string; the tag selects which subscribers on the default
        // EventBus receive it.
        EventBus.getDefault().post("", "action_home_tab_selected")
        ESkipUtil.jumpToOrderHome("")
        // Closing comes last, after both navigation calls have been issued.
        webViewOwner.closeCurrentWebView()
        return true
    }

    companion object {

        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("jumpToHome") {
                JumpToHomeJsBridge(
                    webViewOwner = it
                )
            }
    }
}
