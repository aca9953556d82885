/*
 * Turns a "registerRouteBackProxy" message from the page into an on/off flag and passes it, with
 * the page's callback, to the supplied function. The factory captures the owner so that function
 * receives it too.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class RegisterRouteBackProxyJsBridge(private val callback: (Boolean, JsBridgeCallback) -> Unit) : JsBridgeHandler {
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Without an "open" flag the back proxy counts as enabled
        if(data.has("open")) {
            // getBoolean also accepts the strings "true" and "false"; any other value throws
            // before the callback runs.
            if (data.getBoolean("open")) callback(true, callBack) else callback(false, callBack)
        }else callback(true, callBack)
        // Reports the action as handled whatever the flag.
        return true
    }

    companion object {
        fun <T> factory(callback: (T, Boolean,JsBridgeCallback) -> Unit) = createJsBridgeHandlerFactory(
            "registerRouteBackProxy"
        ) { owner: T -> RegisterRouteBackProxyJsBridge { open, jsCallback -> callback(owner, open, jsCallback) } }
    }
}
