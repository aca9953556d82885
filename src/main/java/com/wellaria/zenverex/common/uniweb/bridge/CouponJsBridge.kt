/*
 * Handles the "coupon" bridge call from a coupon selection page. It reads the chosen coupon id,
 * the government subsidy coupon id and the available coupon count from the JSON data. It posts
 * them on EventBus under "action_selece_coupon" and then closes the web view. If both ids are
 * blank, nothing is posted, the page stays open and false is returned.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import org.json.JSONObject
import org.simple.eventbus.EventBus
import java.util.HashMap

class CouponJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("coupon") {
            CouponJsBridge(it)
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Trimming makes a whitespace-only id count as blank in the check below.
        val couponId = data.optString("coupon_id")?.trim().orEmpty()
        val govtSubsidyCouponId = data.optString("govt_subsidy_coupon_id")?.trim().orEmpty()
        // optInt gives 0 when the key is missing or not numeric, so the count is never null.
        val availableCouponCount = data.optInt("available_coupon_count")

        // One non-blank id is enough. For example, coupon_id " 12 " with no subsidy id passes, and
        // the map carries "12".
        if (couponId.isNotBlank() || govtSubsidyCouponId.isNotBlank()) {
            val map = HashMap<String, Any>()
            map["coupon_id"] = couponId
            map["govt_subsidy_coupon_id"] = govtSubsidyCouponId
            map["available_coupon_count"] = availableCouponCount
            EventBus.getDefault().post(map, "action_selece_coupon")
            // The page closes only after the selection has been posted.
            webViewOwner.closeCurrentWebView()
            return true
        }
        return false
    }
}
