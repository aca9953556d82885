/*
 * A bridge handler that passes a close request straight to its WebViewOwner and ignores the action
 * name and data. Its factory registers it under CommonAction.ACTION_CLOSE_WEB_VIEW, with one
 * handler per owner.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * The page asks to be closed: the screen that holds it closes.
 */
class CloseWebViewJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        webViewOwner.closeCurrentWebView()
        // Takes every call without answering through callBack, so the page gets no reply and no
        // later handler runs.
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory(CommonAction.ACTION_CLOSE_WEB_VIEW) { owner: WebViewOwner ->
                CloseWebViewJsBridge(owner)
            }
    }
}
