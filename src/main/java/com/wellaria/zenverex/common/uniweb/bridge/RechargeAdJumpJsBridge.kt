/*
 * Exposes a JavaScript bridge action named "rechargeAdJump" that turns a jump URL from a web page
 * into a native navigation. The handler reads "jumpUrl" and splits it into parameters with
 * EUrlParseUtil. It takes a numeric "type" from those parameters and an optional target URL from a
 * JSON "content" parameter. It passes both to ESkipUtil.navigation and closes the current web view
 * for some types. The companion factory builds a new handler bound to each WebViewOwner it
 * receives.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.text.TextUtils
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.EUrlParseUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.net.URLDecoder
import org.json.JSONException
import org.json.JSONObject

class RechargeAdJumpJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    init {
        AppMethodBeat.i(4767725)
        AppMethodBeat.o(4767725)
    }

    companion object {
        init {
            AppMethodBeat.i(4793677)
            AppMethodBeat.o(4793677)
        }

        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4611165)
            val factory = createJsBridgeHandlerFactory("rechargeAdJump") { owner: WebViewOwner ->
                AppMethodBeat.i(4472241)
                val bridge = RechargeAdJumpJsBridge(owner)
                AppMethodBeat.o(4472241)
                bridge
            }
            AppMethodBeat.o(4611165)
            return factory
        }
    }

    override fun isMain(): Boolean {
        AppMethodBeat.i(346357916)
        var isMain = super.isMain()
        AppMethodBeat.o(346357916)
        return isMain
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4802345)
        var jumpUrl = data.optString("jumpUrl").trim().toString()
        var isJumpUrlBlank = jumpUrl.isBlank()
        if (isJumpUrlBlank) {
            AppMethodBeat.o(4802345)
            return false
        }
        var jumpUrlParams = EUrlParseUtil.getJumpUrlParams(jumpUrl)
        // A missing or empty "type" parameter becomes "-1", so the parse below always has a string
        // to work on.
        var type = if (EStringUtil.isEmpty(jumpUrlParams.get("type"))) {
            "-1"
        } else {
            jumpUrlParams.get("type")
        }
        // For example, "3" gives 3, while "abc" gives -1, because toIntOrNull returns null instead
        // of throwing.
        var parseInt = type!!.toIntOrNull() ?: -1
        var url = ""
        // Example: content {"url":"a%2Fb"} yields url "a/b". If getString throws, url stays "". If
        // getString succeeds but decoding throws, url keeps the undecoded text. In both cases the
        // error is only logged.
        if (jumpUrlParams.containsKey("content") && !TextUtils.isEmpty(jumpUrlParams.get("content"))) {
            try {
                url = JSONObject(jumpUrlParams.get("content")).getString("url")
                url = URLDecoder.decode(url)
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Navigation runs for every non-blank jumpUrl, even when type is -1 and url is empty.
        ESkipUtil.navigation(webViewOwner.getContext(), parseInt, url)
        // The web view is closed only for types 2, 4 and 5; for every other type it stays open,
        // and the method still returns true.
        if (parseInt == 2 || parseInt == 4 || parseInt == 5) {
            webViewOwner.closeCurrentWebView()
        }
        AppMethodBeat.o(4802345)
        return true
    }
}
