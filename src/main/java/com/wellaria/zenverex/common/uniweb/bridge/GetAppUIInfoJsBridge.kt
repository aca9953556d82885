/*
 * Answers the web page's getAppUIInfo bridge call with a JSON object holding a single key,
 * statusBarHeight, computed from the owner's context. The companion factory binds that action name
 * to a constructor over the WebViewOwner, so each handler reads from the owner it was built with.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.StatusBarUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class GetAppUIInfoJsBridge(
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(243503960)
        val jsonObject = JSONObject()
        // 状态栏高度
        val statusBarHeight: Int = StatusBarUtil.getStatusBarHeight(webViewOwner.context)
        // The height comes from StatusBarUtil as an Int and is passed as a float through
        // EDisplayUtil.px2dip with the same context, so the page receives the converted value
        // rather than the raw one.
        jsonObject.put(
            "statusBarHeight",
            EDisplayUtil.px2dip(webViewOwner.context, statusBarHeight.toFloat())
        )
        // The reply is the object serialized to a string and is sent before the method returns.
        callBack.onCallback(jsonObject.toString())
        AppMethodBeat.o(243503960)
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(1472744300)
            val createJsBridgeHandlerFactory = createJsBridgeHandlerFactory<WebViewOwner>(
                "getAppUIInfo"
            ) { owner -> GetAppUIInfoJsBridge(owner) }
            AppMethodBeat.o(1472744300)
            return createJsBridgeHandlerFactory
        }
    }
}
