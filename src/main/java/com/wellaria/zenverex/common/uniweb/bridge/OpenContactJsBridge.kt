/*
 * Opens a native contacts screen when a web page sends the "openContact" action, after first
 * asking for READ_CONTACTS through the owner's permission checker. Once the permission result
 * arrives, the handler reads a non-blank "callback" name from the JSON payload and passes it to
 * the function supplied at construction. It navigates to the contacts activity only when every
 * requested permission is granted. The companion factory ties the action name to a creator that
 * receives the web view owner.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import router.RouteNavigator
import android.os.Bundle
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class OpenContactJsBridge(
    internal val webViewOwner: WebViewOwner,
    internal val callbackFun: (String) -> Unit
) : JsBridgeHandler {
    /**
     * Returns true at once, before the permission result arrives; if permissionChecker is null,
     * nothing is requested and neither callbackFun nor navigation runs.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        webViewOwner.permissionChecker?.requestPermissions(object :
            OnRequestPermissionsCallback {
            override fun onRequestResult(
                isAllGranted: Boolean,
                granted: MutableList<String>?,
                deniedForever: MutableList<String>?,
                denied: MutableList<String>?
            ) {
                // The payload is read only when the result comes back, so a missing or blank
                // "callback" skips both steps even when granted, e.g. {"callback":"  "} trims to
                // "".
                val callbackName = data.optString("callback").trim()
                if (callbackName.isNotBlank()) {
                    // This runs before the grant check, so the name is handed over even when the
                    // permission is denied.
                    callbackFun(callbackName)
                    if (isAllGranted) {
                        val bundle = Bundle()
                        bundle.putInt("contact_for_result", 6)
                        RouteNavigator.getInstance().build("/corporate/ContactsActivity")
                            .with(bundle)
                            .navigation(webViewOwner.context)
                    }
                }
            }
        }, android.Manifest.permission.READ_CONTACTS)
        return true
    }

    companion object {
        @JvmStatic
        fun factory(callbackFun: (String) -> Unit) = createJsBridgeHandlerFactory("openContact") {
            OpenContactJsBridge(it, callbackFun)
        }
    }
}
