/*
 * Answers the "currentPosition" bridge call from web pages with the device's last known location
 * in GCJ02 coordinates. The companion factory ties the action name to a builder that creates one
 * handler per WebViewOwner. handler reads HLLLocationClient and reports a JSON string of latitude
 * and longitude through the callback.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * 获取当前定位的js桥
 */
class GetCurrentPositionJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("currentPosition") { webViewOwner ->
            GetCurrentPositionJsBridge(webViewOwner)
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        //获取最新定位信息
        val map: MutableMap<String, Any?> = HashMap()
        // When no last location is available, the callback is never invoked and false is returned,
        // so the caller sees the call as not handled.
        val lastLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02)
        if (lastLocation != null) {
            map["latitude"] = lastLocation.latitude
            map["longitude"] = lastLocation.longitude
            // The map holds only the two numeric keys; for example, latitude 31.2 and longitude
            // 121.4 are serialized by EGsonUtil into an object with just those fields.
            val metaDataData = EGsonUtil.toJson(map)
            callBack.onCallback(metaDataData)
            return true
        }
        return false
    }
}
