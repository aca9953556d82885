/*
 * Answers "goStandard" by navigating through RouteNavigator to the path returned by
 * EFeePathUtil.getFeePath. It reads no request data, never invokes the callback and always returns
 * true.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.content.Intent
import router.RouteNavigator
import com.wellaria.zenverex.common.utils.EFeePathUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * 描述:到达标准页
 */
class GoStandardJsBridge(webViewOwner: WebViewOwner) : JsBridgeHandler {

    private val webViewOwner: WebViewOwner

    init {
        this.webViewOwner = webViewOwner
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // FLAG_ACTIVITY_SINGLE_TOP makes Android reuse the target activity when it is already on
        // top of the task, delivering the intent to it instead of stacking a second copy.
        RouteNavigator.getInstance().build(EFeePathUtil.getFeePath())
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("goStandard") {
                GoStandardJsBridge(it)
            }
    }
}
