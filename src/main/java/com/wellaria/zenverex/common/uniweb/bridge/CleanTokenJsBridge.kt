/*
 * Clears the stored login state when the web page sends cleanToken. The TOKEN, role, USER_ID and
 * USER_FID keys in the default KV store are overwritten, and then the /im/chatrouteservice route
 * is resolved through RouteNavigator, cast to RouteService and given an array holding -1. If the
 * cast fails it throws, and by then the KV keys are already cleared.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import router.RouteNavigator
import com.wellaria.zenverex.common.core.RouteService
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

public class CleanTokenJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    public override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(1483111227)
        // The keys are overwritten with empty strings rather than removed, so they still exist in
        // the store after logout.
        KVManager.getDefaultKV().put("TOKEN", "")
        KVManager.getDefaultKV().put("role", "")
        KVManager.getDefaultKV().put("USER_ID", "")
        KVManager.getDefaultKV().put("USER_FID", "")
        (RouteNavigator.getInstance()
            .build("/im/chatrouteservice")
            .navigation() as RouteService)
            .set(arrayOf<Any?>(-1))
        AppMethodBeat.o(1483111227)
        return true
    }
    
    public companion object {
        @JvmStatic
        public fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4847025)
            // The web page reaches this handler with the cleanToken action string.
            val createJsBridgeHandlerFactory =
                createJsBridgeHandlerFactory("cleanToken") { owner -> CleanTokenJsBridge(owner) }
            AppMethodBeat.o(4847025)
            return createJsBridgeHandlerFactory
        }
    }
}
