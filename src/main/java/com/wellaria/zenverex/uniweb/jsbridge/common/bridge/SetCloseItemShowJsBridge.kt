/*
 * Shows or hides a close item when the page sends "setCloseItemShow", logging the raw payload
 * first.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import org.json.JSONObject

class SetCloseItemShowJsBridge(private val closeItem: (Boolean) -> Boolean) : JsBridgeHandler {
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        WebLogger.i(data.toString())
        // Only the value "1" shows the item; a missing key, "0" or anything else hides it.
        // getString coerces the number 1 to "1", so that also shows it.
        closeItem(data.has("isShow") && "1" == data.getString("isShow"))
        // The Boolean returned by closeItem is ignored.
        return true
    }

    companion object {
        /**
         * The owner T is discarded, so every handler shares the same closeItem function.
         */
        fun <T> factory(closeItem: (Boolean) -> Boolean) = createJsBridgeHandlerFactory(
            "setCloseItemShow"
        ) { _: T -> SetCloseItemShowJsBridge(closeItem) }
    }
}
