/*
 * Asks for coarse and fine location permissions when a web page sends "openLocationSettingPage",
 * and only logs the outcome. No result is sent back to the page. The companion factory binds the
 * action name to a creator that receives the web view owner. Nothing else is done on denial beyond
 * logging; when some permission is denied forever, one more line is logged.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.Manifest
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * 请求定位权限
 */
class OpenLocationSettingPageBridge(
    private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory() = createJsBridgeHandlerFactory("openLocationSettingPage") {
            OpenLocationSettingPageBridge(it)
        }
    }

    /**
     * Returns true immediately, and the result arrives later through the callback; a null
     * permissionChecker means no request and no log.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        webViewOwner.permissionChecker?.requestPermissions(object:OnRequestPermissionsCallback {
            override fun onRequestResult(
                isAllGranted: Boolean,
                granted: MutableList<String>?,
                deniedForever: MutableList<String>?,
                denied: MutableList<String>?
            ) {
                // A partial grant also lands in the else branch, e.g. coarse granted but fine
                // denied.
                if (isAllGranted) {
                    //允许使用位置权限
                    HllLog.iOnline("OpenLocationSettingPageBridge", "授权定位权限")
                } else {
                    //不允许使用位置权限
                    HllLog.iOnline("OpenLocationSettingPageBridge", "未授权定位权限")
                    // A null deniedForever counts as empty here, so the extra line is logged only
                    // when at least one permission is in it.
                    if (!deniedForever.isNullOrEmpty()) {
                        HllLog.iOnline("OpenLocationSettingPageBridge", "点击同意确永久拒绝了定位权限")
                    }
                }
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        return true
    }
}
