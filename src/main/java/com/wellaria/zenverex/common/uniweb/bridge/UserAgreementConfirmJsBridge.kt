/*
 * Records in-app acceptance of the user agreement from the "userAgreementConfirm" web call. The
 * handler writes false under the homeactivity_privacy_cache key in the default KV store. It then
 * posts an event with that same string as its tag. The factory creates one instance per
 * WebViewOwner.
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
 *  用户协议APP内同意回调
 */
class UserAgreementConfirmJsBridge(webViewOwner: WebViewOwner) : JsBridgeHandler {

    private val webViewOwner: WebViewOwner

    init {
        AppMethodBeat.i(30657732)
        this.webViewOwner = webViewOwner
        AppMethodBeat.o(30657732)
    }

    companion object {

        init {
            AppMethodBeat.i(4794436)
            AppMethodBeat.o(4794436)
        }
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4535873)
            val createJsBridgeHandlerFactory = createJsBridgeHandlerFactory(
                "userAgreementConfirm"
            ) { owner -> UserAgreementConfirmJsBridge(owner) }
            AppMethodBeat.o(4535873)
            return createJsBridgeHandlerFactory
        }

    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(2015481351)
        // The flag is written first and the event posted second, and the stored key and the event
        // tag are the same string.
        KVManager.getDefaultKV().put("homeactivity_privacy_cache", false)
        EventBus.getDefault().post("", "homeactivity_privacy_cache")
        AppMethodBeat.o(2015481351)
        // Returns true without reading data or callBack, so every payload gives the same result.
        return true
    }

}
