/*
 * Answers a "netStatus" call by reading the active network from the system connectivity service
 * through the owner's application context, then returning one label through the callback.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.content.Context
import android.net.ConnectivityManager
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * 网络状态
 */
class NetStatusBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val connectivityManager = webViewOwner.getContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means no connection and falls through to "unknown", so the
        // callback fires exactly once on every path.
        connectivityManager.activeNetworkInfo?.run {
            // Only the wifi and mobile types get their own labels, "wifi" and "cellular";
            // ethernet, VPN or any other type reports "unknown".
            when (type) {
                ConnectivityManager.TYPE_WIFI -> callBack.onCallback("wifi")
                ConnectivityManager.TYPE_MOBILE -> callBack.onCallback("cellular")
                else -> callBack.onCallback("unknown")
            }
        } ?: callBack.onCallback("unknown")
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory<WebViewOwner>("netStatus") { jsBridgeOwner -> NetStatusBridge(jsBridgeOwner) }
    }
}
