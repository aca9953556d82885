/*
 * Registers a "setTitle" bridge action that reads a title from the call's JSON and passes it to a
 * caller-supplied setter. The factory binds each handler to an owner so that the setter receives
 * both.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * 设置标题的JSbridge
 */
class SetTitleJsBridge(private val titleSetter: (String) -> Unit) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // If the title key is missing, the setter is still called, with optString's default value.
        titleSetter.invoke(data.optString("title"))
        // Returns true for every call and never uses the callback.
        return true
    }

    companion object {
        @JvmStatic
        fun <T> factory(
            titleSetter: (T, String) -> Unit,
        ): JsBridgeHandlerFactory<T> = createJsBridgeHandlerFactory("setTitle") { owner: T ->
            SetTitleJsBridge{
                // The closure captures this handler's owner, so each created handler calls the
                // setter with its own owner.
                titleSetter(owner, it)
            }
        }
    }
}
