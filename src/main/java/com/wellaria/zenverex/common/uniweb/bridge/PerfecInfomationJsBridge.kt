/*
 * Lets a web page report success under the bridge name "perfecInformation". The handler acts only
 * when its factory was given the source "PerfecInformation". Then it posts an empty string on the
 * default EventBus with the tag "action_perfec_information_success" and closes the current web
 * view. The request data and the callback are never used.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject
import org.simple.eventbus.EventBus

class PerfecInfomationJsBridge(
    private val webViewOwner: WebViewOwner,
    private val source: String?
) : JsBridgeHandler {

    companion object {

        @JvmStatic
        fun factory(source: String?) = createJsBridgeHandlerFactory("perfecInformation") { webViewOwner ->
            PerfecInfomationJsBridge(webViewOwner, source)
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // When EStringUtil.isEmpty reports the source empty, false is returned without posting or
        // closing.
        if (EStringUtil.isEmpty(source)) {
            return false
        }
        // The match is exact and case-sensitive, so a source such as "perfecInformation" falls
        // through to false.
        if ("PerfecInformation" == source) {
            EventBus.getDefault().post("", "action_perfec_information_success");
            webViewOwner.closeCurrentWebView()
            return true
        }
        return false
    }

}
