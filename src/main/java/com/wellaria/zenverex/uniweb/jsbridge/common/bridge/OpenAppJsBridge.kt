/*
 * Handles the "openApp" bridge action by reading a "uri" field from the JSON payload and passing
 * it to a caller-supplied starter. The companion factory binds that starter to an owner object, so
 * each created handler forwards the URI together with its owner.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

/**
 * 打开另一个App
 */
class OpenAppJsBridge(private val starter: (String) -> Unit) : JsBridgeHandler {
    /**
     * Always returns true, even when "uri" is absent or blank and nothing is started, because
     * optString yields an empty string for a missing key.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4465694)
        val uri = data.optString("uri")
        if (uri.isNotBlank()) {
            starter.invoke(uri)
        }
        AppMethodBeat.o(4465694)
        return true
    }

    companion object {
        @JvmStatic
        fun <T: Any> factory(starter: (T, String) -> Unit): JsBridgeHandlerFactory<T> {
            AppMethodBeat.i(4789607)
            return createJsBridgeHandlerFactory<T>(listOf("openApp")) { owner ->
                OpenAppJsBridge {
                    starter(owner, it)
                }
            }.also {
                AppMethodBeat.o(4789607)
            }
        }
    }
}
