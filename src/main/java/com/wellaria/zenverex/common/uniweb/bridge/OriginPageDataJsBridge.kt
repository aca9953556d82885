/*
 * Forwards the "content" object from a bridge call to EventBus as a string. The factory passes the
 * owner it receives into the constructor, which stores it as webViewOwner. The handler returns
 * true only when content is a JSON object.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject
import org.simple.eventbus.EventBus

class OriginPageDataJsBridge(
        private val webViewOwner: WebViewOwner
) : JsBridgeHandler {
    companion object{
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4487547);
            val factory = createJsBridgeHandlerFactory("originPageData") {
                AppMethodBeat.i(1662958);
                OriginPageDataJsBridge(it).also {
                    AppMethodBeat.o(1662958);
                }
            }
            AppMethodBeat.o(4487547);
            return factory
        }
    }

    override fun handler(
            action: String,
            data: JSONObject,
            callBack: JsBridgeCallback
    ): Boolean {
        AppMethodBeat.i(4602333);
        // optJSONObject yields null when "content" is missing or holds a non-object such as a
        // string or array, and that leads to return false.
        val content = data.optJSONObject("content")
        if(content != null) {
            // The whole content object is serialized with toString into a single entry keyed
            // "porterageOriginData", so {"a":1} becomes the string {"a":1}. The map is then posted
            // on the "porterage_originPageData" tag.
            val params = LinkedHashMap<String, String>()
            params["porterageOriginData"] = content.toString()
            EventBus.getDefault().post(params, "porterage_originPageData")
            AppMethodBeat.o(4602333);
            return true
        }
        AppMethodBeat.o(4602333);
        return false
    }
}
