/*
 * Reports whether any installed activity can open a fixed payment-app URI scheme, replying with
 * the plain string "1" or "0". Two factories build the handler. The generic one captures an
 * explicit Context for any owner type, while the other reads the context from the WebViewOwner
 * each time a handler is created.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class CheckAliInstallJsBridge(private val context: Context) : JsBridgeHandler {
    /**
     * The check runs synchronously on the calling thread, and callBack fires before true is
     * returned.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback) = true.let {
        AppMethodBeat.i(4619103)
        callBack.onCallback(checkAliInstall(context))
        AppMethodBeat.o(4619103)
        it
    }

    private fun checkAliInstall(context: Context): String {
        AppMethodBeat.i(4318266)
        val aliPayScheme = "alipays://platformapi/startApp"
        val result = try {
            val aliPayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(aliPayScheme))
            // resolveActivity returns null when no activity matches the VIEW intent for the URI,
            // which maps to "0".
            if (aliPayIntent.resolveActivity(context.packageManager) != null) "1" else "0"
        } catch (e: Exception) {
            WebLogger.online("checkAliInstall:${e.message}")
            "0"
        }
        AppMethodBeat.o(4318266)
        return result
    }

    companion object {
        @JvmStatic
        fun <T> factory(context: Context): JsBridgeHandlerFactory<T> {
            AppMethodBeat.i(1826095660)
            val factory: JsBridgeHandlerFactory<T> = createJsBridgeHandlerFactory<T>("checkAliInstall") {
                AppMethodBeat.i(4817195)
                AppMethodBeat.o(4817195)
                CheckAliInstallJsBridge(context)
            }
            AppMethodBeat.o(1826095660)
            return factory
        }

        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4787532)
            val factory: JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("checkAliInstall") {
                AppMethodBeat.i(4509543)
                AppMethodBeat.o(4509543)
                CheckAliInstallJsBridge(it.context)
            }
            AppMethodBeat.o(4787532)
            return factory
        }
    }
}
