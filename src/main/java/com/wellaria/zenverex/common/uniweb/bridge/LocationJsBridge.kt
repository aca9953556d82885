/*
 * Answers a web page's "position" bridge call with the device position as "latitude|longitude"
 * text. The handler first asks the owner's permission checker for fine location. Once every
 * permission is granted, it returns the last cached GCJ02 fix if there is one; otherwise it starts
 * a single high-accuracy request through a fresh location client whose listener sends the result.
 * The client and listener are kept in fields so that a later request or the owner's ON_DESTROY can
 * stop and unregister them, which is why the constructor registers the bridge as a lifecycle
 * observer.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.Manifest
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.location.HLLLocation
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.location.HLLLocationClientOption
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import org.json.JSONObject

/**
 * 向网页返回当前位置，格式为 "纬度|经度"
 */
class LocationJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler, LifecycleObserver {
    /**
     * Holds the client from the latest request; initLocation replaces it on each call, and both
     * initLocation and onDestroy stop it.
     */
    private var mLocClient: HLLLocationClient? = null
    private var locationListener: IHLLLocationListener? = null

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        // The reply is asynchronous: the page is answered later from the permission result or the
        // location listener. If permissionChecker is null, no request is made and the callback is
        // never invoked.
        webViewOwner.permissionChecker?.requestPermissions(object : OnRequestPermissionsCallback {
            override fun onRequestResult(
                isAllGranted: Boolean,
                granted: List<String>?,
                deniedForever: List<String>?,
                denied: List<String>?
            ) {
                // When any requested permission is not granted, nothing is sent back to the page.
                if (isAllGranted) {
                    // 优先使用上次定位结果，没有时发起单次定位
                    val location: HLLLocation? =
                        HLLLocationClient.getLastLocation(CoordinateType.GCJ02)
                    if (null != location) {
                        // The leading empty string turns the doubles into text; for example,
                        // latitude 22.5 and longitude 114.0 give "22.5|114.0".
                        callBack.onCallback(
                            *arrayOf(
                                "" + location.latitude + "|" + location.longitude
                            )
                        )
                    } else {
                        initLocation(callBack)
                    }
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)

        return true
    }

    init {
        webViewOwner.lifecycle.addObserver(this)
    }

    private fun initLocation(callBack: JsBridgeCallback) {
        // The previous client is stopped and its listener unregistered before being replaced, so a
        // repeated page call does not leave an earlier request delivering into an older callback.
        mLocClient?.stopLocation()
        locationListener?.let { mLocClient?.unRegisterLocationListener(it) }
        mLocClient = HLLLocationClient(
            webViewOwner.context,
            1
        )
        locationListener = object : IHLLLocationListener {
            override fun onLocationChanged(hllLocation: HLLLocation) {
                HllLog.iOnline(
                    "UniwebActivity",
                    "registerLocationListener  hllLocation=" + EGsonUtil.getEmptyGson()
                        .toJson(hllLocation)
                )

                callBack.onCallback(*arrayOf("" + hllLocation.latitude + "|" + hllLocation.longitude))
            }

            override fun onProviderStatusChange(provider: String, status: Int, extras: Bundle) {

            }
        }

        mLocClient?.let { client ->
            client.registerLocationListener(locationListener!!)
            val locationOption = HLLLocationClientOption()
            // Requests a single fix, but the callback is still invoked on every onLocationChanged
            // the listener receives.
            locationOption.isOnceLocation = true
            //可选，设置定位场景
            locationOption.locationMode = HLLLocationClientOption.LocationMode.HIGH_ACCURACY
            client.setLocationClientOption(locationOption)

            //启动定位
            client.startLocation()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The fields are not cleared here, so the client and listener stay referenced as long as
        // this bridge is.
        Log.e("LocationJsBridge", "onDestroy----")
        mLocClient?.stopLocation()
        locationListener?.let { mLocClient?.unRegisterLocationListener(it) }
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("position") { owner: WebViewOwner ->
            LocationJsBridge(owner)
        }
    }
}
