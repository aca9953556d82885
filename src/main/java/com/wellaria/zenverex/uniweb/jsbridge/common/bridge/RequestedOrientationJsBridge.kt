/*
 * Lets the page switch the screen between landscape and portrait through its WebViewOwner. The
 * factory registers both action names so that one handler is built per owner.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import org.json.JSONObject

class RequestedOrientationJsBridge (private val webViewOwner: WebViewOwner): JsBridgeHandler {
    /**
     * Silences the lint check that flags locking an activity's orientation.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Each action fixes the orientation rather than following the sensor. Any other action
        // returns false so the caller can treat it as unhandled.
        when(action) {
            "setHorizontal" -> {
                webViewOwner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
            "setVertical" -> {
                webViewOwner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
            else -> return false
        }
        // The page's callback is not invoked for either action.
        return true
    }


    companion object {
        @JvmStatic
        fun factory() = createJsBridgeHandlerFactory(listOf("setHorizontal", "setVertical")) { webViewOwner: WebViewOwner -> RequestedOrientationJsBridge(webViewOwner) }
    }
}
