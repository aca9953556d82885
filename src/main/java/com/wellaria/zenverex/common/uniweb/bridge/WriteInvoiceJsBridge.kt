/*
 * Opens the invoice web page when the "writeInvoice" bridge action fires. The page URL comes from
 * meta config and gets its city placeholder filled. In debuggable builds a sub-environment is also
 * chosen. The URL, stored token and device id travel in a bundle to the web activity.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import router.RouteNavigator
import android.content.Intent
import android.os.Bundle
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import org.json.JSONObject

class WriteInvoiceJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        /**
         * Registered under the "writeInvoice" action name; each created handler is bound to the
         * owner it receives.
         */
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("writeInvoice") { webViewClient: WebViewOwner ->
                WriteInvoiceJsBridge(webViewClient)
            }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val bundle = Bundle()
        val isMatchmaker =
            KVManager.getDefaultKV().get("user_is_matchmaking", 0) as Int
        var url: String
        if (isMatchmaker == 1) {
            url =  ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                webViewOwner.context,
                ESharedUtil.getMeta().h5_list.invoice_index_clear_account
            )
        } else {
            url =
                ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                    webViewOwner.context,
                    ESharedUtil.getMeta().h5_list.invoice_index
                )
        }
        // The backslash keeps Kotlin from treating $city_id as a template, so the literal
        // "{$city_id}" token is replaced.
        url = url.replace("{\$city_id}", ESharedUtil.findCityIdByStr().toString())
        if (ENeedAbandonedUtil.isDebuggable(webViewOwner.context)) {
            url = ESkipUtil.debugChooseSubEnv(webViewOwner.context, url)
        }
        bundle.putString("url", url)
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""))
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId())

        // Single-top lets an activity already at the top of the stack receive this launch instead
        // of stacking a new copy.
        RouteNavigator.getInstance().build("/common/uniweb/HllUniWebActivity")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle)
            .navigation(webViewOwner.context)
        // The result is false on every call, and callBack is never invoked.
        return false
    }


}
