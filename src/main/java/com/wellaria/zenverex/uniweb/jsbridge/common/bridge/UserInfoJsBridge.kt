/*
 * Answers the getUserInfo bridge action by sending the captured fid and token back to the page as
 * one JSON object; the companion factory binds both values into each handler it creates.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

internal class UserInfoJsBridge(private val fid: String, private val token: String) :
    JsBridgeHandler {

    companion object {
        fun <T> factory(fid: String, token: String): JsBridgeHandlerFactory<T> {
            return createJsBridgeHandlerFactory<T>("getUserInfo") {
                UserInfoJsBridge(fid, token)
            }
        }
    }

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        val json = JSONObject()
        try {
            json.put("user_fid", fid)
            json.put("token", token)
        } catch (e: Exception) {
            // When a put throws, false is returned and the callback is never called.
            return false
        }
        // This is reached only after both puts succeed, so true means the reply was already sent.
        callBack.onCallback(json.toString())
        return true
    }
}
