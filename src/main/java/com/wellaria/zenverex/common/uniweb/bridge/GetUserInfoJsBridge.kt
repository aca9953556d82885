/*
 * Answers "getUserInfo" by reading the user id and token from the default KV store, serialising
 * them with EGsonUtil into one JSON object and passing it to the callback. The request data is
 * ignored, and the handler always returns true.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class GetUserInfoJsBridge(webViewOwner: WebViewOwner) : JsBridgeHandler {

    private val webViewOwner: WebViewOwner

    init {
        this.webViewOwner = webViewOwner
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val map = HashMap<String, Any?>()
        // An entry absent from the store falls back to an empty string rather than null, so the
        // page receives "" for a missing userId or token.
        map["userId"] = KVManager.getDefaultKV().get("USER_FID", "")
        map["token"] = KVManager.getDefaultKV().get("TOKEN", "")

        callBack.onCallback(EGsonUtil.toJson(map))
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("getUserInfo") {
                GetUserInfoJsBridge(it)
            }
    }
}
