/*
 * Answers the getCurrentGPS bridge call with the last known location as JSON. After a coarse
 * location request through the owner's permission checker, the result callback reads the cached
 * GCJ02 location and converts it to WGS84. It then sends "lat_lon" as "longitude,latitude", plus
 * "poi_id" when present. The paths with no checker, no grant or no location all go through
 * replyEmpty. The companion factory binds the action name to a constructor over the WebViewOwner.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.Manifest.permission
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.content.ContextCompat

import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EWebkitUtil
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.map.common.model.LatLng
import com.wellaria.zenverex.map.common.util.CoordinateConverter
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

class GetCurrentGpsJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4808996)
        // Each check compares checkSelfPermission against PERMISSION_GRANTED, giving one boolean
        // for fine and one for coarse location.
        val access_fine_location =
            ContextCompat.checkSelfPermission(webViewOwner.context, permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        val access_coarse_location =
            ContextCompat.checkSelfPermission(webViewOwner.context, permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        // Whether both fine and coarse permission are already granted. The request below does not
        // wait for this: it asks for coarse location, and answers at once when that is held.
        val hasLocationPermissions = access_fine_location && access_coarse_location

        // This object is created once per call and is filled only on the success path inside the
        // result callback.
        val jsonObject = JSONObject()
        val permissionChecker = webViewOwner.permissionChecker
        if (permissionChecker != null) {
            // Approximate location is enough for the last known location; the user is asked for it
            // when it is not granted yet.
            permissionChecker.requestPermissions(object : OnRequestPermissionsCallback {
                override fun onRequestResult(
                    isAllGranted: Boolean,
                    granted: MutableList<String>?,
                    deniedForever: MutableList<String>?,
                    denied: MutableList<String>?
                ) {
                    AppMethodBeat.i(4818539)
                    if (isAllGranted) {
                        val lastLocation =
                            HLLLocationClient.getLastLocation(CoordinateType.GCJ02)
                        // The location object is logged before the null check, so a null result
                        // also appears in the log.
                        HllLog.iOnline(
                            "GetCurrentGpsJsBridge",
                            "getLocationGPS action location= $lastLocation"
                        )
                        if (lastLocation != null) {
                            // The stored location is in GCJ02 and the page receives WGS84. The
                            // LatLng is built with latitude first and longitude second.
                            val lng = CoordinateConverter.convert(
                                CoordinateType.GCJ02,
                                CoordinateType.WGS84,
                                LatLng(lastLocation.latitude, lastLocation.longitude)
                            )
                            try {
                                // Only results with both values strictly positive are sent. For
                                // example, latitude 31.23 and longitude 121.47 become
                                // "121.47,31.23", with longitude first. A null conversion or any
                                // zero or negative value becomes "0,0".
                                if (lng != null && lng.latitude > 0 && lng.longitude > 0) {
                                    jsonObject.put(
                                        "lat_lon",
                                        lng.longitude.toString() + "," + lng.latitude
                                    )
                                } else {
                                    jsonObject.put("lat_lon", "0,0")
                                }
                                // The poi_id key is added only when the id is non-empty, so
                                // otherwise it is absent rather than empty.
                                if (!TextUtils.isEmpty(lastLocation.poiId)) {
                                    jsonObject.put("poi_id", lastLocation.poiId)
                                }
                                // The success reply is serialized with EGsonUtil, applied to the
                                // whole JSONObject.
                                callBack.onCallback(EGsonUtil.toJson(jsonObject))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            replyEmpty(callBack)
                        }
                    } else {
                        replyEmpty(callBack)
                    }
                    AppMethodBeat.o(4818539)
                }

            }, permission.ACCESS_COARSE_LOCATION)
        } else {
            // Without a permission checker, the reply is built from keys set to null and serialized with
            // EWebkitUtil. The located reply uses EGsonUtil instead.
            replyEmpty(callBack)
        }
        AppMethodBeat.o(4808996)
        // Returns true on every path, whether the reply was sent already or is still to come from
        // the permission callback.
        return true
    }

    /**
     * With Android's JSONObject, put with a null value removes any mapping for that name rather
     * than storing JSON null. The object handed to EWebkitUtil.toJson therefore holds neither key.
     */
    private fun replyEmpty(callBack: JsBridgeCallback) {
        val jsonObject = JSONObject()
        jsonObject.put("lat_lon", null)
        jsonObject.put("poi_id", null)
        callBack.onCallback(EWebkitUtil.toJson(jsonObject))
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(1696408505)
            // A local value holding the action name that the factory binds to this handler.
            val JAVASCRIPT_INTERFACE_NAME = "getCurrentGPS"
            val createJsBridgeHandlerFactory =
                createJsBridgeHandlerFactory<WebViewOwner>(JAVASCRIPT_INTERFACE_NAME) { webViewOwner ->
                    GetCurrentGpsJsBridge(webViewOwner)
                }
            AppMethodBeat.o(1696408505)
            return createJsBridgeHandlerFactory
        }
    }
}
