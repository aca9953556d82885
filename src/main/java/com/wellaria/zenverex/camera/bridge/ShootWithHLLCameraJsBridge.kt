/*
 * Handles the "shootWithHLLCamera" web bridge action. It first checks that the owning activity is
 * still usable, then converts the request's JSONObject into a Gson JsonObject. It passes that
 * object to ShootWithHLLCameraAction along with a callback that runs JavaScript back in the same
 * web view owner. It returns false when the activity is missing or finishing or when parsing
 * fails, and returns true once the action has been dispatched.
 */
package com.wellaria.zenverex.camera.bridge

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.wellaria.zenverex.camera.smart.action.ShootWithHLLCameraAction
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.utils.executeJavaScript
import org.json.JSONObject

class ShootWithHLLCameraJsBridge(
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // A host that is not an AppCompatActivity is treated the same as a missing activity.
        val activity = (webViewOwner.activity as? AppCompatActivity)
        if (activity == null || activity.isFinishing) {
            HllLog.e(TAG, "activity is null or finishing")
            return false
        }
        // The data goes through its string form. Malformed input is caught by runCatching and
        // becomes null.
        val params = runCatching<JsonObject?> {
            EGsonUtil.getEmptyGson()
                .fromJson(data.toString(), JsonObject::class.java)
        }.getOrNull()
        if (params == null) {
            HllLog.e(TAG, "parse h5 params error: $data")
            return false
        }

        ShootWithHLLCameraAction.handle(
            activity = activity,
            h5JsonObject = params,
            onExecuteJavaScript = { js ->
                webViewOwner.executeJavaScript(js)
            }
        )
        // True means the request was handed off, not that the photo was taken.
        return true
    }

    companion object {
        private const val TAG = "ShootWithHLLCameraJsBridge"

        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            // Binds the action name to a factory that builds a new handler for each WebViewOwner.
            return createJsBridgeHandlerFactory("shootWithHLLCamera") {
                ShootWithHLLCameraJsBridge(it)
            }
        }
    }
}
