/*
 * Handles the "handlingPrice" page action. It reads the message's "content" object into a
 * PorterageOrderPriceItem and gives it a PorterageOrderItem built from its copied fields. It then
 * posts the item on the default EventBus under the "action_porterage" tag and closes the current
 * web view. If "content" is absent or Gson yields null, nothing is posted and the handler returns
 * false.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.common.entity.PorterageOrderItem
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject
import org.simple.eventbus.EventBus

class HandlingPriceJsBridge(
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // optJSONObject returns null when "content" is missing or not an object, so control falls
        // through to return false.
        data.optJSONObject("content")?.let { jsb ->
            val jsonObject =
                EGsonUtil.getEmptyGson()
                    .fromJson(jsb.toString(), JsonObject::class.java)
            val orderPriceItem =
                EGsonUtil.getEmptyGson()
                    .fromJson(jsonObject, PorterageOrderPriceItem::class.java) ?: return false

            // The address list is read on its own into porterageAddrs, using a generic type token.
            if (jsonObject.has("porterage_addr")) {
                val array = jsonObject.getAsJsonArray("porterage_addr")
                orderPriceItem.porterageAddrs =
                    EGsonUtil.getEmptyGson().fromJson(array,
                        genericType<List<PorterageOrderItem.PorterageAddr>>()
                    )
            }
            // The order item shares the address list with the price item rather than copying it.
            val orderItem = PorterageOrderItem()
            orderItem.big_item_total = orderPriceItem.big_item_total
            orderItem.pkg_id = orderPriceItem.pkg_id
            orderItem.porterage_addr = orderPriceItem.porterageAddrs
            orderPriceItem.porterageOrderItem = orderItem
            val porterageEvent = mutableMapOf<String, Any?>()
            porterageEvent["porterageOrderPriceItem"] = orderPriceItem
            // Subscribers get a map with the single key "porterageOrderPriceItem", and they must
            // listen for this tag.
            EventBus.getDefault().post(porterageEvent, "action_porterage")
            // The web view is closed only after the event is posted.
            webViewOwner.closeCurrentWebView()
            return true
        }
        return false
    }

    /**
     * The reified type keeps the full List<PorterageAddr> type, so Gson builds elements of that
     * class.
     */
    private inline fun <reified T> genericType() = object : TypeToken<T>() {}.type

    companion object {
        @JvmStatic
        fun factory() =
            createJsBridgeHandlerFactory("handlingPrice") { HandlingPriceJsBridge(it) }
    }
}
