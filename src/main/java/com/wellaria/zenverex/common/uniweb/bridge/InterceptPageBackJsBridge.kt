/*
 * Handles the "interceptPageBack" action by passing the page's type and callback name to a
 * function supplied through the factory, and it always reports the action as handled.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class InterceptPageBackJsBridge(
    private val webViewOwner: WebViewOwner,

    /**
     * Receives the "type" value and the trimmed "callback" name from the page.
     */
    private val callbackFun: (Int, String) -> Unit
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // optInt gives 0 when "type" is missing or not numeric.
        val type = data.optInt("type")
        // A missing "callback" becomes an empty string.
        val callback = data.optString("callback").trim()
        callbackFun(type, callback)
        return true
    }


    companion object {
        @JvmStatic
        fun factory(callbackFun: (Int, String) -> Unit) =
            createJsBridgeHandlerFactory("interceptPageBack") {
                // Every handler this factory creates calls the same callbackFun.
                InterceptPageBackJsBridge(it, callbackFun)
            }
    }
}
