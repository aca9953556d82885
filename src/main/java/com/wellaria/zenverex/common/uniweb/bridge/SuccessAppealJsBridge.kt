/*
 * Reacts to the "successfulAppealCallBack" web call. It asks listeners to refresh the order detail
 * and announces the order-finished event. It then closes the current web view through the owner
 * captured at construction. The factory builds one instance per WebViewOwner.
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

/**
 *  申诉成功回调
 */
class SuccessAppealJsBridge(webViewOwner: WebViewOwner) : JsBridgeHandler {

    private val webViewOwner: WebViewOwner

    init {
        AppMethodBeat.i(1666250)
        this.webViewOwner = webViewOwner
        AppMethodBeat.o(1666250)
    }

    companion object {

        init {
            AppMethodBeat.i(2056289699)
            AppMethodBeat.o(2056289699)
        }
        /**
         *  申诉成功回调
         */
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4833858)
            val createJsBridgeHandlerFactory = createJsBridgeHandlerFactory(
                "successfulAppealCallBack"
            ) { owner -> SuccessAppealJsBridge(owner) }
            AppMethodBeat.o(4833858)
            return createJsBridgeHandlerFactory
        }

    }

    /**
     * The two events are posted before closeCurrentWebView is called. Each carries an empty
     * payload, and subscribers are picked by tag alone.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4448500)
        EventBus.getDefault().post("", "action_order_detail_refresh")
        EventBus.getDefault().post("", "event_place_order_finish_h5")
        // Uses the owner stored in init, the only member state this handler reads.
        webViewOwner.closeCurrentWebView()
        AppMethodBeat.o(4448500)
        return true
    }
}
