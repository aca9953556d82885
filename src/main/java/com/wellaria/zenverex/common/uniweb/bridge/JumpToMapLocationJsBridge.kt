/*
 * Lets a web page open a map location screen. The handler needs a "params" object and a non-blank
 * "callback" name. It hands the callback name to the function given at factory time, converts
 * params into a Gson JsonObject, and passes that with the owner's context to the map jump helper.
 * Missing input returns false with no side effects. Any exception is shown as an alert toast and
 * also returns false.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.uniweb.utils.JsBridgeUtils
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class JumpToMapLocationJsBridge(
    private val webViewOwner: WebViewOwner,
    private val callbackFun: (String) -> Unit
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val params = data.optJSONObject("params")
        // Trimmed first, so a name made only of spaces counts as absent.
        val callback = data.optString("callback").trim()
        return if (params != null && callback.isNotBlank()) {
            try {
                // The callback name is handed over before parsing, so it is already passed on even
                // if the conversion or the jump below throws.
                callbackFun.invoke(callback)
                val sendData = EGsonUtil.getEmptyGson().fromJson(
                    params.toString(), JsonObject::class.java
                )
                JsBridgeUtils.jumpToMapLocationUtils(sendData, webViewOwner.context)
                true
            } catch (e: Exception) {
                HllToast.showAlertToast(e.toString())
                false
            }
        } else {
            return false
        }
    }

    companion object {

        @JvmStatic
        fun factory(
            callbackFun: (String) -> Unit
        ): JsBridgeHandlerFactory<WebViewOwner> {
            return createJsBridgeHandlerFactory(listOf("jumpToMapLocation")) { webViewOwner ->
                JumpToMapLocationJsBridge(webViewOwner, callbackFun)
            }
        }
    }
}
