/*
 * Handles the "openNativePageNew" bridge call by passing the whole JSON payload to
 * ESkipUtil.navigation when it carries a non-blank pageName. Without one it returns false and
 * nothing opens.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

class OpenNativePageNewJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4782346)
            val factory = createJsBridgeHandlerFactory("openNativePageNew") { webViewOwner ->
                OpenNativePageNewJsBridge(webViewOwner)
            }
            AppMethodBeat.o(4782346)
            return factory
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(594892783)
        // The trimmed value only gates the call. The untrimmed field travels on, so " /a " passes
        // the check and " /a " reaches navigation.
        val pageName = data.optString("pageName").trim()
        if (pageName.isNotBlank()) {
            // Converts the org.json payload to a Gson JsonObject by serializing it to a string and
            // parsing it back, which keeps every field, not just pageName.
            val jsonObject: JsonObject = EGsonUtil.getEmptyGson().fromJson(data.toString(), JsonObject::class.java)
            ESkipUtil.navigation(webViewOwner.context, jsonObject)
            AppMethodBeat.o(594892783)
            return true
        }

        AppMethodBeat.o(594892783)
        return false
    }
}
