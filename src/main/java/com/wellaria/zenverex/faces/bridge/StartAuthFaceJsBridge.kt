/*
 * Handles a web page's request to start face authentication. It checks that the owner's activity
 * is usable, converts the org.json payload into a Gson JsonObject, and passes both to
 * StartAuthFaceAction together with a function that runs script in the owner's web view. A false
 * return means the request was rejected; true means the action started and its results will arrive
 * later as JavaScript.
 */
package com.wellaria.zenverex.faces.bridge

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.faces.action.StartAuthFaceAction
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.utils.executeJavaScript

import org.json.JSONObject

class StartAuthFaceJsBridge(
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {

    companion object {

        private const val TAG = "StartAuthFacesBridge"

        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("startAuthFace") {
            StartAuthFaceJsBridge(it)
        }

    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // The safe cast gives null for an activity that is not an AppCompatActivity, so that case
        // is rejected just like a missing activity.
        val activity = webViewOwner.getActivity() as? AppCompatActivity
        if (activity == null || activity.isFinishing()) {
            HllLog.e(TAG, "activity is null or finishing")
            return false
        }

        // runCatching turns a parse exception into null, so a malformed payload leads to a logged
        // false return instead of a crash.
        val params = runCatching {
            EGsonUtil.getEmptyGson().fromJson(data.toString(), JsonObject::class.java)
        }.getOrNull()

        if (params == null) {
            HllLog.e(TAG, "parse h5 params error: $data")
            return false
        }

        // The lambda forwards every script string the action produces to the owner, and it may run
        // after this method has returned true.
        StartAuthFaceAction.handle(activity, params) {
            webViewOwner.executeJavaScript(it)
        }

        return true
    }

    override fun isMain(): Boolean {
        return super.isMain()
    }
}
