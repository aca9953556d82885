/*
 * Answers the getCityName bridge call with a plain string: the city of the last known location
 * with text matching the common_str_city resource removed, or an empty string. The handler asks
 * the owner's permission checker for fine location and does all its work in the result callback.
 * That callback reads the cached last location in GCJ02 coordinates and falls back from city to
 * province. The companion factory ties the action name to a constructor over the WebViewOwner.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.Manifest.permission

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class GetCityNameJsBridge(private val webViewOwner: WebViewOwner) :
    JsBridgeHandler {
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(1655437)
        webViewOwner.permissionChecker?.requestPermissions(object : OnRequestPermissionsCallback {
            override fun onRequestResult(
                isAllGranted: Boolean,
                granted: MutableList<String>?,
                deniedForever: MutableList<String>?,
                denied: MutableList<String>?
            ) {
                AppMethodBeat.i(1564102310)
                // If any requested permission is denied, the reply is an empty string. Only a full
                // grant reaches the location lookup.
                if (isAllGranted) {
                    // A grant records true under this key in the default KV store before the
                    // location is read, even when no location turns out to be available.
                    KVManager.getDefaultKV().put("mainactivity_agree_location_cache", true)
                    val lastLocation =
                        HLLLocationClient.getLastLocation(CoordinateType.GCJ02)
                    if (lastLocation != null) {
                        // City is preferred. When EStringUtil reports it empty, province is used
                        // instead, and the reply is empty only if both are empty.
                        var cityName = lastLocation.city
                        if (EStringUtil.isEmpty(cityName)) {
                            cityName = lastLocation.province
                        }
                        if (!EStringUtil.isEmpty(cityName)) {
                            // The resource text is compiled as a regular expression, so every
                            // match anywhere in the name is deleted, not only a trailing one, and
                            // any regex metacharacters in it act as patterns.
                            cityName = cityName.replace(
                                webViewOwner.context.getString(R.string.common_str_city).toRegex(),
                                ""
                            )
                            callBack.onCallback(cityName)
                        } else {
                            callBack.onCallback("")
                        }
                    } else {
                        callBack.onCallback("")
                    }
                } else {
                    callBack.onCallback("")
                }
                AppMethodBeat.o(1564102310)
            }

        }, permission.ACCESS_FINE_LOCATION)
        AppMethodBeat.o(1655437)
        // Returns true whatever the permission outcome. The answer itself always goes back through
        // callBack from inside the result callback.
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(458248920)
            val createJsBridgeHandlerFactory =
                createJsBridgeHandlerFactory<WebViewOwner>("getCityName") { webViewOwner ->
                    GetCityNameJsBridge(webViewOwner)
                }
            AppMethodBeat.o(458248920)
            return createJsBridgeHandlerFactory
        }
    }
}
