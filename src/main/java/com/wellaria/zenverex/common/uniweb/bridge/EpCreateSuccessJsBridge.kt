/*
 * Handles the "epCreateSuccess" action by saving the role the page sends, announcing the success
 * over EventBus, and closing the current web view. These steps run in that order on each call, and
 * the handler always returns true without calling back to the page.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

import kotlin.jvm.JvmStatic

import org.json.JSONObject
import org.simple.eventbus.EventBus

class EpCreateSuccessJsBridge(
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val role = data.optString("role")
        // With "  admin " the stored role becomes "admin". A missing key, where optString returns
        // "", or a value of only spaces leaves the stored role unchanged.
        val trim = role.trim()
        if (!trim.isBlank()) {
            KVManager.getDefaultKV().put("role", trim)
        }
        // The event is posted whether or not a role was saved, and before the web view closes.
        EventBus.getDefault().post("", "event_ep_create_success")

        webViewOwner.closeCurrentWebView()
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            return createJsBridgeHandlerFactory("epCreateSuccess") {
                EpCreateSuccessJsBridge(
                    it
                )
            }
        }
    }
}
