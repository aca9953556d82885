/*
 * Handles the jumpToDriverList action, which needs both a params object and a non-blank callback
 * name. The callback name goes to the callbackFun given to factory. Then params is re-parsed from
 * org.json into a Gson JsonObject and passed with the owner's context to
 * JsBridgeUtils.jumpToDriverList.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.uniweb.utils.JsBridgeUtils
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class JumpToDriversListJsBridge(
    private val webViewOwner: WebViewOwner,
    private val callbackFun: (String) -> Unit
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        try {
            val params = data.optJSONObject("params")
            val callback = data.optString("callback").trim()
            // Both must be present. For example, a request with callback "cb" but no params object
            // skips all work and returns false.
            if (params != null && !callback.isBlank()) {
                // callbackFun runs before parsing, so it has already received the name even if the
                // conversion or jump below throws.
                callbackFun.invoke(callback)
                val paramsJson =
                    EGsonUtil.getEmptyGson().fromJson(params.toString(), JsonObject::class.java)
                JsBridgeUtils.jumpToDriverList(paramsJson, webViewOwner.context)
                return true
            }
        } catch (e: Exception) {
            // Any exception is shown to the user as its toString text, and the method then falls
            // through to return false.
            HllToast.showAlertToast(e.toString())
        }

        return false
    }

    companion object {

        @JvmStatic
        fun factory(callbackFun: (String) -> Unit): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory(listOf("jumpToDriverList")) {
                JumpToDriversListJsBridge(
                    webViewOwner = it,
                    callbackFun = callbackFun
                )
            }

    }

}
