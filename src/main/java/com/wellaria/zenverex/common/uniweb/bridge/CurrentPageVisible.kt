/*
 * Handles the "currentPageVisible" bridge call. It takes the trimmed "callback" field from the
 * data and hands it to the visibility callback given to the factory. Every handler made by one
 * factory shares that callback instance. When the callback is null, the call is only logged, and
 * the action is always reported as handled.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.uniweb.HllUniWebVisibleCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import org.json.JSONObject

class CurrentPageVisible(
    private val webViewOwner: WebViewOwner,
    private var visibleCallBack: HllUniWebVisibleCallback?
) : JsBridgeHandler {
    companion object {
        @JvmStatic
        fun factory(visibleCallBack: HllUniWebVisibleCallback?): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("currentPageVisible") {
                CurrentPageVisible(it, visibleCallBack)
            }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // A missing "callback" field still gives a non-null id, which is forwarded as is.
        val uniId = data.optString("callback")?.trim().orEmpty()
        // The whole raw payload is logged before the callback runs.
        HllLog.i("HllUniWebFragment CurrentPageVisible", "data=$data ")

        visibleCallBack?.jsCallbackMethod(uniId)
        return true
    }

}
