/*
 * Turns the "show" field of a "nativeLeftButton" bridge message into a Boolean passed to the
 * factory's paramChange lambda; no view is touched here, so any threading is left to that lambda.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class NativeLeftButtonJsBridge(
    private val webViewOwner: WebViewOwner,
    private val paramChange: (Boolean) -> Unit
) : JsBridgeHandler {

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        val show = data.optString("show").trim()

        // A missing or blank show yields false and no call; any other value calls paramChange,
        // with "1" giving true and, for example, "0" or "yes" giving false.
        if (show.isNotBlank()) {
            paramChange.invoke("1" == show)
            return true
        }
        return false
    }

    companion object {

        @JvmStatic
        fun factory(
            paramChange: (Boolean) -> Unit
        ): JsBridgeHandlerFactory<WebViewOwner> {
            return createJsBridgeHandlerFactory("nativeLeftButton") { owner ->
                NativeLeftButtonJsBridge(
                    owner,
                    paramChange
                )
            }
        }
    }

}
