/*
 * Forwards the data of the webLog bridge action to a caller-supplied onLog function, whose Boolean
 * result becomes the handler's result.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

internal class WebLogJsBridge(
    private val onLog: (data: JSONObject) -> Boolean
) : JsBridgeHandler {

    companion object {
        fun <T> factory(onLog: (data: JSONObject) -> Boolean): JsBridgeHandlerFactory<T> {
            return createJsBridgeHandlerFactory<T>("webLog") {
                WebLogJsBridge(onLog)
            }
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Action and callBack are unused, so the page gets no reply from this handler; onLog alone
        // decides whether the action counts as handled.
        return onLog(data)
    }
}
