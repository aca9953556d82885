/*
 * Handles the "carry" bridge call. When the payload holds a "params" object, that object is
 * re-parsed with Gson and posted on the event bus as a map under the key "porterage". An
 * empty-string event tagged "event_place_order_finish_h5" follows, and the web view is left open.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject
import org.simple.eventbus.EventBus

class CarryJsBridge(private val webViewOwner: WebViewOwner) :JsBridgeHandler {



    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Logs the whole payload before any check.
        HllLog.i(
            "HllUniWeb CarryJsBridge",
            "data=$data "
        )
        data.optJSONObject("params")?.let {
           val j =  EGsonUtil.getEmptyGson().fromJson(it.toString(), JsonObject::class.java)
            // The porterage event is posted before the finish event.
            EventBus.getDefault().post(linkedMapOf("porterage" to j), "action_carry_porterage")
            EventBus.getDefault().post("", "event_place_order_finish_h5")
            return true
        }
        // Returns false when "params" is missing or is not an object, and then nothing is posted.
        return false



    }

    companion object {
        @JvmStatic
        fun factory() = createJsBridgeHandlerFactory<WebViewOwner>("carry") {
            CarryJsBridge(it)
        }
    }
}
