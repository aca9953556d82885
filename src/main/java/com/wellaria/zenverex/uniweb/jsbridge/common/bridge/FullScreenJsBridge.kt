/*
 * Turns a "setFullScreen" call from page script into two flags and hands them to the callback
 * given to the factory, which applies them.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * 设置全屏
 */
class FullScreenJsBridge(
    private val webViewOwner: WebViewOwner,
    private val setFullScreenCallback: (isFullScreen: Boolean, isHideStatusBar: Boolean) -> Unit) :
    JsBridgeHandler {
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Each flag is true only when its key is present and its string value is exactly "1"; a
        // missing key, "0" or "true" all give false.
        val isFullScreen = if (data.has("isFullScreen")) data.getString("isFullScreen") == "1" else false
        val isHideStatusBar = if (data.has("isHideStatusBar")) data.getString("isHideStatusBar") == "1" else false
        setFullScreenCallback.invoke(isFullScreen, isHideStatusBar)
        // Returns true whatever the flags were, and callBack is never invoked, so the page gets no
        // reply.
        return true
    }

    companion object {
        @JvmStatic
        fun factory(setFullScreenCallback: (isFullScreen: Boolean, isHideStatusBar: Boolean) -> Unit): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory<WebViewOwner>("setFullScreen") { jsBridgeOwner -> FullScreenJsBridge(jsBridgeOwner, setFullScreenCallback) }
    }
}
