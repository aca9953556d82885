/*
 * Handles the "openSystemSettingPage" bridge call by opening the system app-details settings
 * screen for this app's own package. The payload is ignored, and the call always reports itself
 * handled.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

class OpenSystemSettingJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4560791)
            val factory = createJsBridgeHandlerFactory("openSystemSettingPage") { OpenSystemSettingJsBridge(it) }
            AppMethodBeat.o(4560791)
            return factory
        }
    }

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        AppMethodBeat.i(4565470)
        try {
            val intent = Intent()
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the owner's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Builds a URI of the form package:<this app's package name>, which selects the app
            // whose details are shown.
            val uri = Uri.fromParts("package",webViewOwner.getContext().getPackageName(), null)
            intent.data = uri
            webViewOwner.getContext().startActivity(intent)
        } catch (e: Exception) {
            // A failure, such as no activity handling the intent, is only printed, and true is
            // still returned.
            e.printStackTrace()
        }
        AppMethodBeat.o(4565470)
        return true
    }
}
