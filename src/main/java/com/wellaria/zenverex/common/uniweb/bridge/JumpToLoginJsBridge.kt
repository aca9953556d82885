/*
 * Handles a web page's request to send the user to login: the handler blanks the stored session
 * keys, passes an array holding -1 to the chat route service, then opens the login flow with a
 * progress dialog bound to the owner's context. The companion factory registers this handler under
 * both the "jumpToLogin" and "login" actions and builds one handler per web view owner.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import router.RouteNavigator
import android.os.Bundle
import com.wellaria.zenverex.common.core.RouteService
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class JumpToLoginJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Clear the stored session before opening the login page
        KVManager.getDefaultKV().put("TOKEN","")
        KVManager.getDefaultKV().put("role","")
        KVManager.getDefaultKV().put("USER_ID","")
        KVManager.getDefaultKV().put("USER_FID","")
        (RouteNavigator.getInstance().build("/im/chatrouteservice").navigation() as RouteService).set(arrayOf(-1))
        // The Bundle is empty, and the dialog and the launch both use the web view owner's
        // context, while the login util instance is obtained with the app-wide context.
        EOneKeyLoginUtil.getInstance(ZenverexUtils.getContext()).jumpToLogin(Bundle(), HllLibProgressDialog(webViewOwner.context), webViewOwner.context)
        // Returns true on every path that reaches it and never invokes callBack, so the page gets
        // no reply.
        return true
    }

    companion object {


        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            return createJsBridgeHandlerFactory(listOf("jumpToLogin","login")) { webViewOwner ->
                JumpToLoginJsBridge(webViewOwner)
            }
        }
    }
}
