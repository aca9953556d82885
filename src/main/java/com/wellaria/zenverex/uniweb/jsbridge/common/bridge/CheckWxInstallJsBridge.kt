package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * Answers "1" when WeChat is installed (some app handles its weixin:// scheme), otherwise "0".
 */
class CheckWxInstallJsBridge(private val context: Context) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val result = try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"))
            // resolveActivity only asks the package manager; nothing is launched.
            if (intent.resolveActivity(context.packageManager) != null) "1" else "0"
        } catch (e: Exception) {
            // Any failure in the lookup is logged and answered as "0", so the page still gets a
            // reply.
            WebLogger.online("checkWxInstall:${e.message}")
            "0"
        }
        callBack.onCallback(result)
        // Returns true for any action and data it is given, so no later handler sees the call.
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory(CommonAction.CHECK_WX_INSTALL) { owner: WebViewOwner ->
                CheckWxInstallJsBridge(owner.context)
            }
    }
}
