/*
 * Answers the "getSmsSignCode" bridge action by signing the request's phone number and random
 * value with ENeedAbandonedUtil.getSignString and passing the result string to the callback. The
 * companion factory registers that action name and builds a handler for the WebViewOwner it
 * receives.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class GetSmsSignCodeJsBridge(webViewOwner: WebViewOwner) : JsBridgeHandler {

    private val webViewOwner: WebViewOwner

    init {
        this.webViewOwner = webViewOwner
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // optString gives an empty string for a missing key, and trim empties whitespace-only
        // values, so a phone_no of " " counts as absent.
        val phoneNo = data.optString("phone_no").trim()
        val randomNum = data.optString("randomNum").trim()
        // If either value is empty, the handler returns false and never invokes the callback.
        if (phoneNo.isBlank() || randomNum.isBlank())
            return false
        val result = ENeedAbandonedUtil.getSignString(phoneNo, randomNum)

        callBack.onCallback(result)
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("getSmsSignCode") {
                GetSmsSignCodeJsBridge(it)
            }
    }
}
