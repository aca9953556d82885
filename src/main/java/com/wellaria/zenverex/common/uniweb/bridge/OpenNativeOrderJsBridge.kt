/*
 * Handles the web page's "openNativeOrder" action. It reports a click event with a button name,
 * posts an event-bus message, reads city and vehicle ids from the payload, and opens an order
 * page. A remote boolean switch chooses the page: the native order home gets the ids in a bundle,
 * while the RN order confirm page is opened with null. The method returns true synchronously in
 * either case.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.os.Bundle
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject
import org.simple.eventbus.EventBus

class OpenNativeOrderJsBridge(
    private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory() = createJsBridgeHandlerFactory("openNativeOrder") {
            OpenNativeOrderJsBridge(it)
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val map: MutableMap<String, Any?> = HashMap()
        map["button_name"] = "去下单"
        ESensorsDataUtil.reportSensorsData("pricecal_placeorder_click", map)
        // Posted before any navigation, with an empty string as payload and
        // "event_finish_order_home" as the tag, so only subscribers on that tag receive it.
        EventBus.getDefault().post("", "event_finish_order_home")
        // optString yields "" for a missing key, so a missing vehicleId becomes an empty string in
        // the bundle rather than null.
        var cityId = data.optString("cityId").trim()
        val vehicleId = data.optString("vehicleId").trim()

        // Falls back to the snake-case key when "cityId" is missing or blank, e.g. {"city_id":" 12
        // "} gives "12"; if both are blank, "" is stored.
        if (cityId.isBlank()){
            cityId = data.optString("city_id").trim()
        }

        HllLog.i("OpenNativeOrderJsBridge", "data=${data}")
        val bundle = Bundle()
        bundle.putString("intent_web_city_id", cityId)
        bundle.putString("intent_web_vehicle_id", vehicleId)

        //点击原生下单
        if (EUpgradeManager.getBooleanValue("use_home_page_native", true)) {
            //跳原生下单页
            ESkipUtil.jumpToOrderHome(bundle)
        } else {
            //跳rn下单页
            ESkipUtil.rnJumpToOrderConfirm(null)
        }
        return true
    }
}
