/*
 * Exposes a JavaScript bridge action named "rechargeSuccess" that relays a page's recharge-success
 * signal to native code. The companion factory builds a new handler bound to each WebViewOwner it
 * receives. The handler ignores the action, the data and the callback, and it posts one event on
 * the default EventBus. It always returns true and leaves the web view open.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject
import org.simple.eventbus.EventBus

class RechargeSuccessJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    init {
        AppMethodBeat.i(4440462)
        AppMethodBeat.o(4440462)
    }

    companion object {
        init {
            AppMethodBeat.i(272528999)
            AppMethodBeat.o(272528999)
        }

        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4789579)
            // Each call of the lambda builds a fresh handler bound to the given owner.
            val factory = createJsBridgeHandlerFactory("rechargeSuccess") { owner: WebViewOwner ->
                AppMethodBeat.i(4620292)
                val bridge = RechargeSuccessJsBridge(owner)
                AppMethodBeat.o(4620292)
                bridge
            }
            AppMethodBeat.o(4789579)
            return factory
        }
    }

    override fun isMain(): Boolean {
        AppMethodBeat.i(1379959972)
        var isMain = super.isMain()
        AppMethodBeat.o(1379959972)
        return isMain
    }

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        AppMethodBeat.i(4795159)
        // The payload is an empty string; subscribers are selected only by the tag
        // "action_order_confirm_recharge_success", so they can rely only on the event arriving.
        EventBus.getDefault().post("", "action_order_confirm_recharge_success")
        AppMethodBeat.o(4795159)
        return true
    }
}
