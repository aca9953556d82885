package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * 上传离线日志: one of the sync actions that getAppInfo offers the page. The app's upload task
 * starts the upload and gives its task key, which goes back to the page (null when the log
 * service is not set up).
 */
class UploadAppOfflineLogJsBridge(private val upload: () -> String?) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        callBack.onCallback(upload())
        return true
    }

    companion object {
        const val ACTION = "uploadAppOfflineLog"

        @JvmStatic
        fun <T> factory(upload: () -> String?): JsBridgeHandlerFactory<T> =
            createJsBridgeHandlerFactory<T>(ACTION) { UploadAppOfflineLogJsBridge(upload) }
    }
}
