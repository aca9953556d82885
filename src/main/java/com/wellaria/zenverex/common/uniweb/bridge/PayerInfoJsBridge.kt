/*
 * Takes a payer id from a web page under the bridge name "payerInfo". It posts the id on the
 * default EventBus with the tag "action_payerinfo" as a one-entry map {"id": int}, then closes the
 * current web view. Nothing is sent back through the callback.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject
import org.simple.eventbus.EventBus
import java.util.HashMap

class PayerInfoJsBridge(
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory() = createJsBridgeHandlerFactory("payerInfo") { webViewOwner ->
            PayerInfoJsBridge(webViewOwner)
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // optString turns a missing id into an empty string, which fails the blank check, so false
        // is returned without posting or closing.
        val id = data.optString("id").trim()
        if (id.isNotBlank()) {
            // The request is parsed again with Gson so the id can be read as a number. Both "id":
            // 42 and "id": "42" give 42, while "id": "abc" throws NumberFormatException.
            var parseTree = EGsonUtil.getEmptyGson().fromJson(data.toString(), JsonObject::class.java)
            val asInt = parseTree.getAsJsonPrimitive("id").asInt
            val map = HashMap<String, Int>()
            map["id"] = asInt
            EventBus.getDefault().post(map, "action_payerinfo");
            // The web view is closed only after the event has been posted.
            webViewOwner.closeCurrentWebView()
            return true
        }
        return false
    }

}
