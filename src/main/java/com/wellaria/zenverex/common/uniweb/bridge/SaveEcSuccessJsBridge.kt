/*
 * Exposes a JavaScript bridge action named "saveECSuccess" that relays a page's success signal to
 * native code. The companion factory builds a new handler bound to each WebViewOwner it receives.
 * The handler ignores its action, data and callback, and it posts one event on the default
 * EventBus. It always returns true and does not close the web view.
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

class SaveEcSuccessJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    init {
        AppMethodBeat.i(1111766228)
        AppMethodBeat.o(1111766228)
    }

    companion object {
        init {
            AppMethodBeat.i(4498064)
            AppMethodBeat.o(4498064)
        }

        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(460955092)
            // The registered name uses the capitalisation "saveECSuccess" exactly as written here.
            val factory = createJsBridgeHandlerFactory("saveECSuccess") { owner: WebViewOwner ->
                AppMethodBeat.i(32061055)
                val bridge = SaveEcSuccessJsBridge(owner)
                AppMethodBeat.o(32061055)
                bridge
            }
            AppMethodBeat.o(460955092)
            return factory
        }
    }

    override fun isMain(): Boolean {
        AppMethodBeat.i(1589345967)
        var isMain = super.isMain()
        AppMethodBeat.o(1589345967)
        return isMain
    }

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        AppMethodBeat.i(4478540)
        // The payload is an empty string, so subscribers on the tag "save_ec_success" get no data
        // with the event.
        EventBus.getDefault().post("", "save_ec_success")
        AppMethodBeat.o(4478540)
        return true
    }
}
