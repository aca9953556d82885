/*
 * Handles the "action_modify_use_car_time_success" web call. The handler closes the current web
 * view through the stored WebViewOwner and sets is_show_verify_time to true in the default KV
 * store. It then posts the order-detail refresh event. The factory ties that action name to a new
 * instance per owner, and the handler does not read its data or callback.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 *  验证时间成功使用时间
 */
class VerifyTimeSuccessJsBridge(webViewOwner: WebViewOwner) : JsBridgeHandler {

    private val webViewOwner: WebViewOwner

    init {
        AppMethodBeat.i(1943383551)
        this.webViewOwner = webViewOwner
        AppMethodBeat.o(1943383551)
    }

    companion object {

        init {
            AppMethodBeat.i(4828072)
            AppMethodBeat.o(4828072)
        }
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4499644)
            val createJsBridgeHandlerFactory = createJsBridgeHandlerFactory(
                "action_modify_use_car_time_success"
            ) { owner -> VerifyTimeSuccessJsBridge(owner) }
            AppMethodBeat.o(4499644)
            return createJsBridgeHandlerFactory
        }

    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4788052)
        // The web view is closed first, and the flag write and refresh event follow it in this
        // same call.
        webViewOwner.closeCurrentWebView()
        KVManager.getDefaultKV().put("is_show_verify_time", true)
        // Subscribers match on the tag, and the empty string carries no data.
        EventBus.getDefault().post("", "action_order_detail_refresh")
        AppMethodBeat.o(4788052)
        return true
    }
}
