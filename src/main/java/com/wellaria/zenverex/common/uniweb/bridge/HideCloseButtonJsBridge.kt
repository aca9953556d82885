/*
 * Registers a handler for the "hideCloseButton" action. It reports every call as handled and does
 * nothing with the page data, the owner or the factory's function argument.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class HideCloseButtonJsBridge(
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun factory(function: () -> Unit) =
            createJsBridgeHandlerFactory("hideCloseButton") { HideCloseButtonJsBridge(it) }
    }
}
