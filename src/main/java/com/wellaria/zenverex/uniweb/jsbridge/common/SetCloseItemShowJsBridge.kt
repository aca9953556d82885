/*
 * Handles the "setCloseItemShow" web bridge action by passing the payload's "isShow" boolean to
 * the closeItem callback. The companion factory registers only this action, with a builder that
 * wraps the same callback.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class SetCloseItemShowJsBridge(
    private val closeItem: (Boolean) -> Boolean
) : JsBridgeHandler {
    companion object {
        private const val ACTION_CLOSE_ITEM_SHOW = "setCloseItemShow"
        fun <T> factory(closeItem: (Boolean) -> Boolean): JsBridgeHandlerFactory<T> {
            return createJsBridgeHandlerFactory<T>(
                action = ACTION_CLOSE_ITEM_SHOW,
            ) { SetCloseItemShowJsBridge(closeItem) }
        }
    }

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        // Without an "isShow" key the handler returns false and the action counts as unhandled.
        // Once the key is present it always returns true, ignoring the callback's Boolean result.
        if (ACTION_CLOSE_ITEM_SHOW == action && data.has("isShow")) {
            val isShow = data.optBoolean("isShow")
            closeItem(isShow)
            return true
        }
        return false
    }
}
