/*
 * Handles the jumpToAssociateOrder action by reading demandOrderNo from the request, logging it,
 * and navigating to the distribution order batch route with that number in a Bundle. The
 * navigation runs whatever the value is, including an empty string when the key is absent.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import router.RouteNavigator
import android.content.Intent
import android.os.Bundle
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class JumpToAssociateOrder(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val demandOrderNo = data.optString("demandOrderNo").trim()
        HllLog.i("jumpToAssociateOrder", "demandOrderNo=${demandOrderNo} ")

        val bundle = Bundle()
        bundle.putString("demandOrderNo", demandOrderNo)
        RouteNavigator.getInstance()
            .build("/distribution/DistributionOrderBatchActivity")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .with(bundle)
            .navigation()
        // Returns false in every case, even after navigation has been started.
        return false
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory(
                "jumpToAssociateOrder",
                {
                    JumpToAssociateOrder(it)
                }
            )
    }
}
