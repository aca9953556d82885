/*
 * Answers "canIUse" queries by reading checkAction from the request, testing it with the injected
 * predicate, and replying with a JSON string holding the action and a result code.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.getStringOrNull
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

class CanIUseBridge(private val actionCheck: (String) -> Boolean) : JsBridgeHandler {

    @Throws(JSONException::class)
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(615077886)
        // When getStringOrNull yields null, no callback is sent, yet the handler still returns
        // true.
        data.getStringOrNull("checkAction")?.run {
            callBack.onCallback(JSONObject().apply {
                // The codes run opposite to a boolean: a predicate returning true for "camera"
                // yields {"result":"0","action":"camera"}, and false yields "1".
                put("result", if (actionCheck(this@run)) "0" else "1")
                put("action", this@run)
            }.toString())
        }
        AppMethodBeat.o(615077886)
        return true
    }

    companion object {
        @JvmStatic
        fun factory(actionCheck: (String) -> Boolean): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4498975)
            val factory: JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("canIUse") {
                AppMethodBeat.i(426661324)
                AppMethodBeat.o(426661324)
                CanIUseBridge(actionCheck)
            }
            AppMethodBeat.o(4498975)
            return factory
        }
    }
}
