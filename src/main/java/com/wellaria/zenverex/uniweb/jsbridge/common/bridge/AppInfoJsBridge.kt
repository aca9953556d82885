/*
 * Answers the "getAppInfo" bridge action with a JSON string of app details: fixed platform and
 * sync-action fields, the bridge version, then the pairs a supplied provider returns. The handler
 * fills the object, sends it once through the callback and returns true. The generic factory binds
 * the provider to the owner passed at creation, and the WebViewOwner factory takes the context
 * from that owner and delegates to the generic one.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.content.Context
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgeVersion
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import org.json.JSONObject

/**
 * 返回 App信息
 */
class AppInfoJsBridge(
        private val context: Context,
        private val extraDataProvider: () -> Map<String, String>) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        var result = JSONObject().apply {
                    try {
                        put("os", "android")
                        put("available_sync_actions", "uploadAppLogSync,uploadAppOfflineLog")
                        put("webkit_version", JsBridgeVersion.getVersion())
                        // Provider pairs are put last, so a key such as "os" replaces the fixed
                        // value.
                        extraDataProvider.invoke().forEach {
                            put(it.key, it.value)
                        }
                    } catch (e: Exception) {
                        // A failure from the provider or from put is only logged, and the fields
                        // added before it are still sent.
                        WebLogger.online("getAppInfo:${e.message}")
                    }
         }.toString()
        callBack.onCallback(result)
        return true
    }

    companion object {
        @JvmStatic
        fun <T> factory(
                context: Context,
                extraDataProvider: T.() -> Map<String, String>): JsBridgeHandlerFactory<T> {
            return createJsBridgeHandlerFactory<T>("getAppInfo") {
                AppInfoJsBridge(context) { extraDataProvider(it) }
            }
        }

        @JvmStatic
        fun factory(
                extraDataProvider: WebViewOwner.() -> Map<String, String>): JsBridgeHandlerFactory<WebViewOwner> {
            return createJsBridgeHandlerFactory("getAppInfo") {
                factory(it.context, extraDataProvider).create(it)
            }
        }
    }
}
