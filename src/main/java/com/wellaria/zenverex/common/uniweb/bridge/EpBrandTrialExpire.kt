/*
 * Handles the "epBrandTrialExpire" action by turning the page's payload into two tagged EventBus
 * posts and a log line. The order-finish event is posted first, with an empty payload, and the
 * trial-expire event follows with the version number. The handler always returns true and never
 * calls back to the page.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

import kotlin.jvm.JvmStatic

import org.json.JSONObject
import org.simple.eventbus.EventBus

class EpBrandTrialExpire(private val webViewOwner: WebViewOwner) :
    JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // optInt gives 0 when the key is missing or not numeric, and it parses numeric strings:
        // {"epVersion":"3"} yields 3, while {} yields 0.
        val epVersion = data.optInt("epVersion")
        // The empty string is only a placeholder payload, so subscribers must react to the tag
        // alone.
        EventBus.getDefault().post("", "event_place_order_finish_h5")
        EventBus.getDefault().post(epVersion, "event_home_brand_trial_expire")
        HllLog.i("HllUniWebFragment epBrandTrialVersionStart", "data=$data ")
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            return createJsBridgeHandlerFactory("epBrandTrialExpire") {
                EpBrandTrialExpire(
                    it
                )
            }
        }
    }
}
