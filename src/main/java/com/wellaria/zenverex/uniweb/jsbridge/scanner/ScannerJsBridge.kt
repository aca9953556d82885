/*
 * Handles the "QRCode" bridge action by asking for the camera permission, then opening
 * ScannerActivity, then sending the scanned text back through the JS callback. Each step starts
 * only after the previous one succeeds, so the callback runs only when the permission is granted
 * and the activity returns RESULT_OK. The companion factory registers the handler under the same
 * action name that canHandler accepts.
 */
package com.wellaria.zenverex.uniweb.jsbridge.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.example.qrcode.ScannerActivity
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.isPermissionGrantedAll
import org.json.JSONObject

open class ScannerJsBridge(
    private val webViewOwner: WebViewOwner,
) : JsBridgeHandler {

    companion object {
        private const val ACTION_SCANNER = "QRCode"

        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            return createJsBridgeHandlerFactory(ACTION_SCANNER) { ScannerJsBridge(it) }
        }
    }

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        // Returning false lets other handlers try the action; subclasses can override canHandler
        // to accept more actions.
        if (canHandler(action).not()) return false

        // The result arrives asynchronously, so this method returns before any scan happens.
        webViewOwner.requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
            if (it.isPermissionGrantedAll()) {
                val intent = Intent(webViewOwner.context, ScannerActivity::class.java)
                webViewOwner.startActivityForResult(intent, action) { resultCode, resultIntent ->
                    if (resultCode == Activity.RESULT_OK) {
                        // A missing intent or extra gives an empty string, so the callback
                        // receives "" rather than null.
                        val result = resultIntent?.getStringExtra("result_content")
                            .orEmpty()
                            .let {
                                // Line breaks are stripped in two passes, for example "abc\r\n"
                                // becomes "abc\n" and then "abc".
                                if (it.contains("\r")) {
                                    it.replace("\r", "")
                                } else {
                                    it
                                }
                            }
                            .let {
                                    if (it.contains("\n")) {
                                        it.replace("\n", "")
                                    } else {
                                        it
                                    }
                                }
                        callBack.onCallback(result)

                    }
                }
            }
        }
        // True only means the action was claimed, not that a scan succeeded.
        return true
    }

    open fun canHandler(action: String): Boolean {
        return action ==  ACTION_SCANNER
    }

}
