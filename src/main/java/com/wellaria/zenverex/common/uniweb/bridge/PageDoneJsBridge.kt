/*
 * Signals that a web page has finished, under the "pageDone" bridge name. The factory hands the
 * owner to each new instance. The handler logs the incoming data and posts an event without
 * inspecting the payload.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject
import org.simple.eventbus.EventBus

class PageDoneJsBridge(
        private val webViewOwner: WebViewOwner
) : JsBridgeHandler {
    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4848359);
            val factory = createJsBridgeHandlerFactory("pageDone") {
                AppMethodBeat.i(4585611);
                PageDoneJsBridge(it).also {
                    AppMethodBeat.o(4585611);
                }
            }
            AppMethodBeat.o(4848359);
            return factory
        }
    }

    override fun handler(
            action: String,
            data: JSONObject,
            callBack: JsBridgeCallback
    ): Boolean {
        // The handler always returns true, whatever data holds, even an empty object, and the log
        // line includes the full JSON.
        AppMethodBeat.i(2041610027);
        HllLog.i("HllUniWeb PageDoneJsBridge", "data=$data ")
        // The "action_page_done_porterage" tag identifies the event, and the posted object is just
        // an empty string.
        EventBus.getDefault().post("", "action_page_done_porterage")
        AppMethodBeat.o(2041610027);
        return true
    }
}
