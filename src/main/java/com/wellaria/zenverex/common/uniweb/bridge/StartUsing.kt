/*
 * Handles the "startUsing" web call. The factory maps that action name to a new StartUsing for
 * each WebViewOwner. The handler broadcasts tag-keyed EventBus events: an app-version refresh when
 * isRefresh is 1, then the order-finished event. It then logs the payload.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 *  开始使用回调，isRefresh 为 1 时通知刷新应用版本
 */
class StartUsing(webViewOwner: WebViewOwner): JsBridgeHandler {

    private val webViewOwner: WebViewOwner

    init {
        AppMethodBeat.i(4566984)
        this.webViewOwner = webViewOwner
        AppMethodBeat.o(4566984)

    }

    companion object {

        init {
            AppMethodBeat.i(4503577)
            AppMethodBeat.o(4503577)
        }
        /**
         * Each owner passed to the factory gets its own handler instance.
         */
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(1097496416)
            val createJsBridgeHandlerFactory = createJsBridgeHandlerFactory(
                "startUsing"
            ) { owner -> StartUsing(owner) }
            AppMethodBeat.o(1097496416)
            return createJsBridgeHandlerFactory
        }

    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4494902)
        // optInt gives 0 for a missing or non-numeric isRefresh, so {"isRefresh":1} posts both
        // events and {} posts only the order-finished one.
        if (data.optInt("isRefresh")==1){
            EventBus.getDefault().post("", "action_app_version_need_refresh")
        }
        // Subscribers match on the tag, not the empty payload, so this event fires on every call.
        EventBus.getDefault().post("", "event_place_order_finish_h5")
        HllLog.i(
            "HllUniWebFragment StartUsing",
            "data=" + data + " "
        )
        AppMethodBeat.o(4494902)
        return true
    }
}
