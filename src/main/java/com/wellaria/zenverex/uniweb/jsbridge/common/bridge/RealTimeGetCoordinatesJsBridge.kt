/*
 * Answers the web page's "getCoordinates" bridge action with a "latitude|longitude" string. If
 * location permission is missing, it replies at once with the cached string. If an external
 * supplier is given, the bridge hands itself to it as a JsPositionCallback and waits for
 * setLatLonString. Otherwise it picks an enabled provider, registers a listener and arms a timeout
 * that falls back to the last known fix. Only one pending page callback is held in readyCallBack,
 * and a fix, the timeout or a supplied value answers it and clears it.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.callback.JsPositionCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.checkPermissionGranted
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * 获取实时的经纬度
 */
class RealTimeGetCoordinatesJsBridge(
    private val webViewOwner: WebViewOwner,
    private val extraLatlon : ((JsPositionCallback) -> Unit)?,
    private val timeOut: Long
) : JsBridgeHandler, JsPositionCallback {

    /**
     * The single active registration with LocationManager. It is removed before a new one is made,
     * so at most one listener from this bridge is registered.
     */
    private var listener: MyLocationListener? = null
    /**
     * Cache of the last "lat|lon" from a fix or a supplied value. It is returned when nothing
     * fresher exists and may be null.
     */
    private var localLastLocationString: String? = null
    /**
     * Pending page callback. It is answered once and then nulled, so later fixes only update the
     * cache.
     */
    private var readyCallBack: JsBridgeCallback? = null

    // Fallback when no location update arrives within timeOut
    @SuppressLint("MissingPermission")
    private var lastLocationRunnable: Runnable = Runnable {
        // A system last-known fix is delivered as if it were a fresh update, which also cancels
        // the timeout and unregisters the listener.
        val location = getLastKnownLocation()
        if (location != null) {
            onLocationChanged(location)
        } else {
            // With no fix anywhere, the page gets the cached string, which may be null.
            readyCallBack?.onCallback(localLastLocationString)
            readyCallBack = null
            resetListener()
        }
    }
    /**
     * Main-looper handler for the timeout. The same runnable instance is used for both postDelayed
     * and removeCallbacks, so cancelling works.
     */
    private val lastLocationHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the bridge only weakly, so the system's listener registration does not keep it alive.
     * Once it is collected, updates are dropped.
     */
    class MyLocationListener(
        val reference: WeakReference<RealTimeGetCoordinatesJsBridge>,
        val provider: String
    ) : LocationListener {

        override fun onLocationChanged(location: Location) {
            reference.get()?.onLocationChanged(location)
        }

        // Status and provider events are only logged and do not affect the pending request.
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            WebLogger.offline("onStatusChanged: provider=$provider , status=$status , extras=$extras")
        }

        override fun onProviderEnabled(provider: String) {
            WebLogger.offline("onProviderEnabled: provider=$provider")
        }

        override fun onProviderDisabled(provider: String) {
            WebLogger.offline("onProviderDisabled: provider=$provider")
        }
    }

    init {
        // On ON_DESTROY, updates are unregistered and the callback is dropped, so a late fix
        // cannot answer a destroyed page. The observer then removes itself.
        webViewOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    resetListener()
                    readyCallBack = null
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun canHandler(action: String): Boolean = action == "getCoordinates"

    @SuppressLint("MissingPermission")
    private fun doRealRequestLocation(locationManager: LocationManager, provider: String) {
        // Drops any earlier registration before making a new one.
        listener?.apply {
            locationManager.removeUpdates(this)
        }

        val listener = MyLocationListener(WeakReference(this), provider)

        WebLogger.offline("requestLocationUpdates, provider=$provider")

        // Removing first keeps repeated requests from stacking fallbacks. With the default 5000
        // ms, the fallback runs 5 s after the latest request unless a fix arrives first.
        lastLocationHandler.removeCallbacks(lastLocationRunnable)
        lastLocationHandler.postDelayed(lastLocationRunnable, timeOut)
        // Asks for updates every 2000 ms with no minimum distance. The listener is removed after
        // the first fix, so in effect only one update is used.
        locationManager.requestLocationUpdates(provider, 2000, 0.0f, listener)
        this.listener = listener

    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        val locationManager =
            webViewOwner.context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        // Either fine or coarse permission is enough here, while handler demands both.
        if (!webViewOwner.context.applicationContext.checkPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            && !webViewOwner.context.applicationContext.checkPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            return null
        }
        // Tries network, then gps, then passive, and the first non-null fix wins.
        var lastLocation: Location? = locationManager.getLastKnownLocation("network")
        if (lastLocation == null) {
            lastLocation = locationManager.getLastKnownLocation("gps")
            if (lastLocation == null) {
                lastLocation = locationManager.getLastKnownLocation("passive")
            }
        }
        return lastLocation
    }

    private fun onLocationChanged(location: Location) {
        // Cancels the timeout so the fallback cannot answer a second time.
        lastLocationHandler.removeCallbacks(lastLocationRunnable)
        val latitude = location.latitude
        val longitude = location.longitude
        WebLogger.offline("定位成功： latitude=$latitude , longitude=$longitude")
        // For example, 31.2 and 121.5 become "31.2|121.5".
        localLastLocationString = "$latitude|$longitude"
        readyCallBack?.onCallback("$latitude|$longitude")
        readyCallBack = null
        resetListener()
    }

    @SuppressLint("MissingPermission")
    private fun realRequestLocation(locationManager: LocationManager , callBack:JsBridgeCallback) {
        WebLogger.offline("realRequestLocation:locating")
        // Only enabled providers are returned.
        val allProviders = locationManager.getProviders(true)
        if (allProviders.isEmpty()) {
            callBack.onCallback(getDefaultResult())
            WebLogger.offline("realRequestLocation:no provider")
            return
        }
        // Prefers network, then gps, then passive. If only some other provider is enabled, the
        // result is null and the default is sent.
        val targetProvider = when {
            allProviders.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            allProviders.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            allProviders.contains(LocationManager.PASSIVE_PROVIDER) -> LocationManager.PASSIVE_PROVIDER
            else -> null
        }
        if (targetProvider == null) {
            callBack.onCallback(getDefaultResult())
            WebLogger.offline("realRequestLocation:cant find provider")
            return
        }

        try {
            // An earlier unanswered request is answered with the default result before the new
            // callback replaces it.
            readyCallBack?.onCallback(getDefaultResult())
            readyCallBack = callBack
            doRealRequestLocation(locationManager, targetProvider)
        } catch (e: Throwable) {
            // The failure is only logged here.
            WebLogger.online("realRequestLocation: error " + e.message)
        }

    }

    /**
     * A system last-known fix is preferred over the cached string.
     */
    private fun getDefaultResult(): String? {
        getLastKnownLocation()?.apply {
            return latitude.toString() + "|" + longitude
        }
        return localLastLocationString
    }

    /**
     * Unregisters the listener if a LocationManager is available. The field is nulled in every
     * case.
     */
    private fun resetListener() {
        listener?.apply {
            val locationManager =
                webViewOwner.context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            if (locationManager != null) {
                WebLogger.offline("remove locationListener, provider=${listener?.provider}")
                locationManager.removeUpdates(this)
            }
        }
        listener = null
    }

    @SuppressLint("MissingPermission")
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        if (!canHandler(action)) {
            return false
        }
        // Both coarse and fine permission are required for a live request.
        if (ContextCompat.checkSelfPermission(
                webViewOwner.context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                webViewOwner.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without permission, no location is requested, and the cached string (possibly null)
            // is returned.
            callBack.onCallback(localLastLocationString)
            return true
        }

        // In the supplier path, the callback is stored and answered only when setLatLonString is
        // called. No timeout is armed here.
        if (extraLatlon != null) {
            readyCallBack = callBack
            extraLatlon.invoke(this)
            return true
        }

        val locationManager =
                webViewOwner.context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                        ?: return true
        realRequestLocation(locationManager,callBack)
        return true
    }

    /**
     * An empty string is stored as null. Any pending callback gets the value once and is then
     * cleared.
     */
    override fun setLatLonString(latLon: String?) {
        WebLogger.offline("业务层回传的经纬度： latLon = $latLon")
        localLastLocationString = latLon
        if (latLon.isNullOrEmpty()) {
            localLastLocationString = null
        }
        readyCallBack?.onCallback(localLastLocationString)
        readyCallBack = null
    }

    companion object {
        /**
         * Registers the handler under "getCoordinates", with the timeout defaulting to 5000 ms.
         */
        @JvmStatic
        fun factory(extraLatlon: ((JsPositionCallback) -> Unit)?, timeOut: Long = 5000): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("getCoordinates") {
                RealTimeGetCoordinatesJsBridge(it, extraLatlon , timeOut)
            }
    }
}
