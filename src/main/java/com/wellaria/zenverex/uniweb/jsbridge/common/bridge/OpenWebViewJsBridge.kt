/*
 * Handles the "openNewWebView" bridge action by reading "url" and an optional "title" from the
 * JSON payload and handing them to a caller-supplied opener. The companion factory binds that
 * opener to an owner, so each handler passes its owner along with the values.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

/**
 * 打开一个新的WebView（新的页面）
 */
class OpenWebViewJsBridge(private val opener: (String, String?) -> Unit) : JsBridgeHandler {
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4452997)
        val url = data.optString("url")
        if (url.isNotBlank()) {
            // A blank or missing title is passed as null, so the opener receives either a
            // non-blank title or none; for example, {"url":"a","title":" "} calls opener("a",
            // null). A blank url skips the opener, but the method still returns true.
            val title = data.optString("title")
            if (title.isNotBlank()) {
                opener.invoke(url, title)
            } else {
                opener.invoke(url, null)
            }
        }
        AppMethodBeat.o(4452997)
        return true
    }

    companion object {
        @JvmStatic
        fun <T: Any> factory(opener: (T, String, String?) -> Unit): JsBridgeHandlerFactory<T> {
            AppMethodBeat.i(4776276)
            return createJsBridgeHandlerFactory<T>("openNewWebView") { owner ->
                OpenWebViewJsBridge { url, title ->
                    opener(owner, url, title)
                }
            }.also {
                AppMethodBeat.o(4776276)
            }
        }
    }
}
