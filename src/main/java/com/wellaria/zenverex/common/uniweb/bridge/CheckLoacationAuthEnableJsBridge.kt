/*
 * Answers the web page's location-permission query through the callback. It sends "true" only when
 * the owner's context holds both fine and coarse location permission, and "false" otherwise. The
 * factory registers the handler under the checkLocationAuthEnable action.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

public class CheckLoacationAuthEnableJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    public override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4492225)
        // The Boolean is turned into a string and spread as the single callback argument. Because
        // && short-circuits, coarse permission is checked only when fine is granted. For example,
        // fine granted and coarse denied gives "false".
        callBack.onCallback(*arrayOf((ContextCompat.checkSelfPermission(
            webViewOwner.context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    webViewOwner.context, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED).toString()))
        AppMethodBeat.o(4492225)
        return true
    }
    
    public companion object {
        @JvmStatic
        public fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4360539)
            // JavaScript reaches this handler by the string checkLocationAuthEnable, not by the
            // class name, so changing that string changes the bridge API.
            val createJsBridgeHandlerFactory =
                createJsBridgeHandlerFactory("checkLocationAuthEnable") { owner ->
                    CheckLoacationAuthEnableJsBridge(
                        owner
                    )
                }
            AppMethodBeat.o(4360539)
            return createJsBridgeHandlerFactory
        }
    }
}
