/*
 * Answers "getStartupParams" by filling a map and sending it to the callback as JSON built by
 * EGsonUtil. The map holds the app version code, fixed channel, entrance, business and place-type
 * codes, the stored environment, the last known city, empty place fields and the session id. The
 * request data is never read, and the handler always returns true.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.managers.EAppManager
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class GetStartupParamsJsBridge(webViewOwner: WebViewOwner) : JsBridgeHandler {

    private val webViewOwner: WebViewOwner

    init {
        this.webViewOwner = webViewOwner
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val map = HashMap<String, Any?>()
        map["appVersion"] = EAppManager.getInstance().getVersionCode(ZenverexUtils.getContext())
        map["channel_id"] = "10102"
        map["entranceType"] = "1"
        map["businessType"] = "1"
        // Defaults to "prd" when the default KV store holds no "environment" entry.
        map["env"] = KVManager.getDefaultKV().get("environment", "prd")
        // The last location may be null; then cityName is null and cityId is the string form of
        // whatever findCityIdByStr returns for a null city.
        val aMapLocation = HLLLocationClient.getLastLocation()
        map["cityId"] = ESharedUtil.findCityIdByStr(aMapLocation?.city).toString()
        map["cityName"] = aMapLocation?.city
        map["place_type"] = "0"
        map["poi"] = null
        // pois is given as an empty array rather than null.
        map["pois"] = arrayOf<Any>()
        map["query"] = ""
        map["hllSessionId"] = ENeedAbandonedUtil.getSessionId()

        callBack.onCallback(EGsonUtil.toJson(map))
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("getStartupParams") {
                GetStartupParamsJsBridge(it)
            }
    }
}
