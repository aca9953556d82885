/*
 * Builds one JSON snapshot of user, city, location, app, device and network state and hands it to
 * the web page for the "getFullData" bridge action. handler only forwards the string; all
 * gathering happens in getFullData. getFullData reads the default key-value store, the location
 * client, the channel and device helpers, and the WebViewOwner's context. Every field is put
 * inside one try block, so a failure stops filling at that point and is logged. The page still
 * receives the fields that were put before the failure.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.os.Build
import com.ellenia.wp.hdid.Hdid
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.ChannelUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.sharesdk.utils.AppUtils
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class GetFullDataJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("getFullData") { webViewOwner ->
            GetFullDataJsBridge(webViewOwner)
        }
    }

    /**
     * Always calls back and returns true, since getFullData catches its own exceptions and never
     * fails to produce a string.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val fullData = getFullData()
        callBack.onCallback(fullData)
        return true
    }

    private fun getFullData(): String {
        val jsonObject = JSONObject()
        try {
            // Each user field is read from the default store as a String with a default value, so
            // a missing key still produces a field.
            jsonObject.put("phone_no", KVManager.getDefaultKV().get("userTel", "", String::class.java))
            jsonObject.put("user_role_type", KVManager.getDefaultKV().get("role", "", String::class.java))
            jsonObject.put("app_token", KVManager.getDefaultKV().get("TOKEN", "", String::class.java))
            jsonObject.put("user_id", KVManager.getDefaultKV().get("USER_ID", "", String::class.java))
            jsonObject.put("user_fid", KVManager.getDefaultKV().get("USER_FID", "", String::class.java))
            jsonObject.put("ep_id", KVManager.getDefaultKV().get("ep_id", "", String::class.java))
            jsonObject.put("depart_id", KVManager.getDefaultKV().get("depart_id", "", String::class.java))
            // city_id and city_name come from ESharedUtil and do not depend on the device location
            // used for the actual_* fields below.
            jsonObject.put("city_id", ESharedUtil.findCityIdByStr())
            jsonObject.put("city_name", ESharedUtil.getOrderCity())
            val lastLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02)
            //实际定位数据
            if (null != lastLocation) {
                // City falls back to province when it is empty; if both are empty, the actual_city
                // fields are left out but lon and lat are still written.
                var city = lastLocation.city
                if (EStringUtil.isEmpty(city)) {
                    city = lastLocation.province
                }
                if (!EStringUtil.isEmpty(city)) {
                    // The resource string is treated as a regular expression, and every match is
                    // removed from the name before the name is both sent and passed to
                    // findCityIdByStr.
                    city =  Regex(webViewOwner.context.getString(R.string.common_str_city)).replace(city, "")
                    jsonObject.put("actual_city_name", city)
                    jsonObject.put("actual_city_id", ESharedUtil.findCityIdByStr(city))
                }
                // Coordinates are sent as strings here, while the currentPosition bridge sends
                // them as numbers.
                jsonObject.put("lon", lastLocation.longitude.toString())
                jsonObject.put("lat", lastLocation.latitude.toString())
            }
            jsonObject.put("version", AppUtils.getVersionName(webViewOwner.context))
            jsonObject.put("revision", AppUtils.getVersionCode(webViewOwner.context))
            jsonObject.put("current_time", ENeedAbandonedUtil.getCurrentTimeStamp())
            jsonObject.put("source", "qy_app")
            // A channel that is null or "" is replaced by "zenverex", so the field is never empty.
            var channel: String? = ChannelUtil.getChannel(webViewOwner.context)
            if (null == channel || channel == "") {
                channel = "zenverex"
            }
            jsonObject.put("channel", channel)
            jsonObject.put("os_type", "Android")
            jsonObject.put("os_version", Build.VERSION.RELEASE)
            jsonObject.put("device_type", Build.MODEL)
            jsonObject.put("device_id", ENeedAbandonedUtil.getDeviceId())
            jsonObject.put("brand", Build.BRAND)
            val apnType = ENeedAbandonedUtil.getAPNType(webViewOwner.context)
            // ssid and bssid stay empty strings unless the network type is exactly "WiFi"; the
            // keys are still sent for every other network type.
            var wifi_name: String? = ""
            var wifi_id: String? = ""
            if ("WiFi" == apnType) {
                wifi_name = ENeedAbandonedUtil.getWifiName(webViewOwner.context) //wifi名
                wifi_id = ENeedAbandonedUtil.getWifiBssid(webViewOwner.context) //wifi_id
            }
            jsonObject.put("net_type", apnType)
            jsonObject.put("ssid", wifi_name)
            jsonObject.put("bssid", wifi_id)
            jsonObject.put("app_id", webViewOwner.context.packageName)
            // ep_version defaults to 1 when the store has no value; if the store returns null, the
            // !! throws and the catch ends filling here.
            jsonObject.put("ep_version", KVManager.getDefaultKV().get("app_current_version", 1)!!)
            // oaid is the last field written, so any exception earlier in the block leaves it out.
            jsonObject.put("oaid", Hdid.getOaid())
        } catch (e: Exception) {
            e.printStackTrace()
            HllLog.iOnline("getFullData:", "getFullData: " + e.message)
        }
        // Returned even after an exception, so the result may hold only some fields, or be "{}" if
        // the first read throws.
        return jsonObject.toString()
    }

}
