package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * Navigates to an in-app page chosen by the page's "type" code and "url".
 */
class JumpAppInterface(
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // A missing "type" becomes "" and a non-numeric one fails to parse, so the handler
        // returns false for both. Trimming lets " 3 " become 3.
        val type = data.optString("type").trim().toIntOrNull() ?: return false
        val url = data.optString("url").trim()
        HllLog.i("JumpAppInterface", "type=" + type + " url=" + url)
        // Navigation uses the owner's context.
        ESkipUtil.navigation(webViewOwner.context, type, url)
        return true
    }

    companion object {
        @JvmStatic
        fun factory() =
            createJsBridgeHandlerFactory("jumpAppInterface") { JumpAppInterface(it) }
    }
}
