/*
 * Handles the jumpToAddressList action from web content. When the request carries a non-blank
 * callback name, that name is passed to the callbackFun supplied through factory, and then
 * JsBridgeUtils.jumpAddressList is called. The factory registers the action name and builds one
 * handler per WebViewOwner, each sharing the same callbackFun.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.uniweb.utils.JsBridgeUtils
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class JumpToAddressListJsBridge(
    private val webViewOwner: WebViewOwner,
    private val callbackFun: (String) -> Unit
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val callback = data.optString("callback").trim()
        // A missing key gives an empty string from optString, which also fails this check, so
        // nothing runs and false is returned.
        if (!callback.isBlank()) {
            callbackFun.invoke(callback)
            JsBridgeUtils.jumpAddressList()
            return true
        }
        return false
    }

    companion object {

        @JvmStatic
        fun factory(callbackFun: (String) -> Unit): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory(listOf("jumpToAddressList")) {
                JumpToAddressListJsBridge(
                    webViewOwner = it,
                    callbackFun = callbackFun
                )
            }

    }

}
