/*
 * Handles the web page's change-driver action by closing the current web view and then announcing
 * the change to native EventBus subscribers and to React Native. The companion factory binds the
 * action name to a builder, so the bridge can create a handler for each WebViewOwner.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject
import org.simple.eventbus.EventBus
import java.util.HashMap

public class ChangeDriverJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    public override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Each AppMethodBeat.i call is paired with an o call that carries the same number before
        // the return, so any early return added later needs its own o call.
        AppMethodBeat.i(1034606211)
        webViewOwner.closeCurrentWebView()
        // The payload is an empty string, so subscribers are picked out by the
        // action_order_change_driver tag.
        EventBus.getDefault().post("", "action_order_change_driver")
        RNEventUtil.sendEventToRN("order_detail_n2js_change_driver", HashMap())
        AppMethodBeat.o(1034606211)
        return true
    }
    
    public companion object {
        @JvmStatic
        public fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4507608)
            val createJsBridgeHandlerFactory =
                createJsBridgeHandlerFactory("action_change_driver") { owner -> ChangeDriverJsBridge(owner) }
            AppMethodBeat.o(4507608)
            return createJsBridgeHandlerFactory
        }
    }
}
