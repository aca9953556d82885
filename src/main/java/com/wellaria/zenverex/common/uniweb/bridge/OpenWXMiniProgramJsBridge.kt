/*
 * Handles the "openWXMiniprogram" bridge call by passing three payload fields and the owner's
 * context to EWxUtil.navigationMiniProgram. It always reports the call handled.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.utils.EWxUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

class OpenWXMiniProgramJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4474998)
            val factory = createJsBridgeHandlerFactory("openWXMiniprogram") { OpenWXMiniProgramJsBridge(it) }
            AppMethodBeat.o(4474998)
            return factory
        }
    }

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        AppMethodBeat.i(4560089)
        // Missing fields are not rejected: optString gives "" for appName or path, and optInt
        // gives 0 for a missing or non-numeric miniprogramType.
        EWxUtil.navigationMiniProgram(
            webViewOwner.context,
            data.optString("appName"),
            data.optString("path"),
            data.optInt("miniprogramType"),
        )
        AppMethodBeat.o(4560089)
        // true is returned whatever navigationMiniProgram does, and callBack is not called, so the
        // page gets no result.
        return true
    }
}
