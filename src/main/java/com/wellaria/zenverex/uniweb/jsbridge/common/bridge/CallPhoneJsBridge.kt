/*
 * A bridge handler that reads a number from the call's data and opens the dial screen with it
 * through the owner's context. Its factory registers it under CommonAction.CALL_PHONE and builds
 * one handler per WebViewOwner. It never answers through callBack; only the returned flag tells
 * whether the dial screen was started.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.app.Activity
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
 * Opens the dialer with the page's "phone" number; the user places the call.
 */
class CallPhoneJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // optString gives an empty string for a missing key, so a missing, empty or
        // whitespace-only phone returns false and lets another handler try.
        val phone = data.optString("phone")
        if (phone.isBlank()) {
            return false
        }
        val context = webViewOwner.context
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // A failure, such as no app handling the dial action, is logged and reported as not
        // handled.
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            WebLogger.online("callPhone: ${e.message}")
            false
        }
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory(CommonAction.CALL_PHONE) { CallPhoneJsBridge(it) }
    }
}
