/*
 * Forwards a login string sent by a web page under the bridge name "passLoginInfo" to native code.
 * It posts the string on the default EventBus with the tag "action_h5_login_success", so
 * subscribers to that tag receive it.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject
import org.simple.eventbus.EventBus

class PassLoginInfoJsBridge(
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory() = createJsBridgeHandlerFactory("passLoginInfo") { webViewOwner ->
            PassLoginInfoJsBridge(webViewOwner)
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val loginInfo: String = data.optString("loginInfo")
        val trimLoginInfo = loginInfo.trim()
        // If loginInfo is missing or only whitespace, optString gives an empty or blank string,
        // nothing is posted and false is returned. Otherwise the trimmed value is posted, so " abc
        // " arrives as "abc".
        if (trimLoginInfo.isNotBlank()) {
            EventBus.getDefault().post(trimLoginInfo, "action_h5_login_success");
            return true
        }
        return false
    }

}
