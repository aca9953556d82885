/*
 * Handles the "openWifiSetting" bridge action by launching the system Wi-Fi settings screen from
 * the owner's activity. The factory creates one handler per WebViewOwner, and the handler returns
 * false when it cannot launch and true once the intent is started.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.content.Intent
import android.provider.Settings
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

/**
 * 打开wifi设置
 */
class OpenWifiSettingJsBridge(private val owner: WebViewOwner) : JsBridgeHandler {
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(1919210464)
        Intent(Settings.ACTION_WIFI_SETTINGS).run {
            // Returns false when the owner has no activity, because an activity is needed both to
            // query its package manager and to start the settings screen.
            val activity = owner.getActivity() ?: return false.also {
                AppMethodBeat.o(1919210464)
            }
            // resolveActivity returns null when no installed component handles the Wi-Fi settings
            // action, and checking first avoids the ActivityNotFoundException that startActivity
            // would throw.
            if (resolveActivity(activity.packageManager) == null) {
                return false.also {
                    AppMethodBeat.o(1919210464)
                }
            }
            activity.startActivity(this)
        }
        return true.also {
            AppMethodBeat.o(1919210464)
        }
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(1110117975)
            return createJsBridgeHandlerFactory<WebViewOwner>("openWifiSetting") { owner ->
                OpenWifiSettingJsBridge(owner)
            }.also {
                AppMethodBeat.o(1110117975)
            }
        }
    }
}
