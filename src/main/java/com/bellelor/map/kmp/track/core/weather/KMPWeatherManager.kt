/*
 * Fetches weather for the current order from a network manager and shows it as a map overlay, but
 * only on the DMK map type. updateWeather stores the options and, while no query is running and
 * none has succeeded, checks a remote switch, the map type, the order status and the driver
 * location before it calls queryWeather. The result goes to showWeatherEffect and then to the
 * caller's callback. showWeatherEffect adds an overlay or updates the existing one, reports it,
 * and by default schedules its removal on a main-thread scope. onDestroy sets a flag that the
 * async callbacks check.
 */
package com.bellelor.map.kmp.track.core.weather

import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPWeatherOverlayCallback
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherIntensity
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayDelegate
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayOptions
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherType
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.track.base.weather.KMPWeatherNetManager
import com.bellelor.map.kmp.track.base.weather.model.KMPWeatherModel
import com.bellelor.map.kmp.track.base.weather.model.KMPWeatherNetParams
import com.bellelor.map.kmp.track.core.weather.model.KMPWeatherOptions
import com.bellelor.map.kmp.track.report.KMPTrackReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class KMPWeatherManager(val mapDelegate: KMPMapDelegate?) {
    /**
     * Set only by onDestroy and never reset, so a destroyed manager stays inert.
     */
    private var isDestroy = false
    /**
     * Once true, updateWeather never queries again for this instance.
     */
    private var isQuerySuccess = false
    /**
     * True only while the network start callback reports code 1.
     */
    private var isQuerying = false
    private var weatherOptions: KMPWeatherOptions? = null
    private var weatherOverlay: KMPWeatherOverlayDelegate? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the other timers, and Main runs overlay
     * removal on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var weatherNetManager: KMPWeatherNetManager? = KMPWeatherNetManager()
    /**
     * Key of a remote boolean switch; true turns weather querying off.
     */
    private val weatherMdapName = "map_sdk_ship_weather_disable"


    fun onDestroy() {
        isDestroy = true
        weatherNetManager?.onDestroy()
        weatherNetManager = null
        // Must run before weatherOverlay is nulled, because it removes the overlay through that
        // reference.
        removeWeatherEffect()
        weatherOverlay = null
        weatherOptions = null
        // Cancels pending auto-removal timers.
        scope.cancel()
        KMPLogUtils.offlineLog(TAG, "[KMPWeatherManager] on destroy")
    }
    private fun isValidMapType(): Boolean {
        return mapDelegate?.mapType == KMPMapType.MAP_TYPE_DMK
    }

    /**
     * Needs a non-empty weatherList, showType exactly 1 and the DMK map type.
     */
    private fun canShowWeatherEffect(weatherModel: KMPWeatherModel): Boolean {
        return when {
            weatherModel.weatherList.isNullOrEmpty() -> false
            weatherModel.showType != 1 -> false
            !isValidMapType() -> false
            else -> true
        }
    }

    fun showWeatherEffect(weatherModel: KMPWeatherModel, isAutoRemove: Boolean = true) {
        val mapType = mapDelegate?.mapType
        if (canShowWeatherEffect(weatherModel)) {
            val options = KMPWeatherOverlayOptions()
            // Only the first entry is used; the non-empty check above guarantees it exists.
            val element = weatherModel.weatherList?.first()
            options.type = KMPWeatherType.fromCode(element?.overlayType)
            options.intensity = KMPWeatherIntensity.fromCode(element?.overlayIntensity)

            // The overlay is added asynchronously, so weatherOverlay stays null until onFinish
            // runs.
            if (weatherOverlay == null) {
                mapDelegate?.addWeatherOverlay(options, object : KMPWeatherOverlayCallback {
                    override fun onFinish(overlay: KMPWeatherOverlayDelegate) {
                        // The manager was destroyed while the overlay was being added, so the new
                        // overlay is removed instead of kept.
                        if (isDestroy) {
                            overlay.remove()
                            return
                        }
                        weatherOverlay = overlay
                        KMPLogUtils.onLineLog(TAG, "[showWeatherEffect]show weatherType = ${options.type} weatherIntensity = ${options.intensity}")
                    }
                })
            } else {
                KMPLogUtils.offlineLog(TAG, "[showWeatherEffect]update weatherType = ${options.type}weatherIntensity = ${options.intensity}")
                weatherOverlay?.update(options.type, options.intensity)
            }

            // Reported for both a new and an updated overlay; a missing scene is sent as an empty
            // string.
            KMPTrackReport.reportShowWeather(
                weatherOptions?.orderId,
                weatherOptions?.scene ?: "",
                options.type,
                options.intensity
            )
            // Each call starts its own timer and none cancels an earlier one, so removal follows
            // the first of several shows by TIME_INTERVAL_MS.
            if (isAutoRemove) {
                scope.launch {
                    delay(TIME_INTERVAL_MS)
                    if (isActive && !isDestroy){
                        removeWeatherEffect()
                    }
                }
            }
        } else {
            KMPLogUtils.offlineLog(TAG, "[showWeatherEffect]fail, hllmemap mapType=$mapType, weatherModel:${weatherModel}")
        }
    }

    /**
     * With no overlay, this only logs.
     */
    fun removeWeatherEffect() {
        KMPLogUtils.onLineLog(TAG, "remove bad weather overlay")
        weatherOverlay?.remove()
        weatherOverlay = null
    }

    private fun checkOrderStatus(): Boolean {
        val orderStatus = weatherOptions?.orderStatus
        // A null status is not in the list, so it fails the check.
        return orderStatus in listOf(1, 7, 15, 16)
    }

    /**
     * Missing values fall back to 0.0 coordinates, an empty order id, "-1" for path id and index,
     * and -1 distance.
     */
    private fun queryWeather(callback: (KMPWeatherModel?) -> Unit) {
        val params = KMPWeatherNetParams()
        params.lat = weatherOptions?.driverLocation?.latitude ?: 0.0
        params.lon = weatherOptions?.driverLocation?.longitude ?: 0.0
        params.orderId = weatherOptions?.orderId ?: ""
        params.pathId = weatherOptions?.pathId ?: "-1"
        params.index = weatherOptions?.pathIndex ?: "-1"
        params.distance = weatherOptions?.pathDistance ?: -1

        // The first lambda tracks query progress. The second delivers the result: success means
        // code 0, and a non-null model is shown whatever the code.
        weatherNetManager?.queryWeather(params, { code ->
            isQuerying = code == 1
        }, { code, weatherModel ->
            isQuerySuccess = code == 0

            // After destroy, the overlay is not shown and the callback is not called.
            if (!isDestroy) {
                weatherModel?.let { showWeatherEffect(it) }
                callback(weatherModel)
            }
        })
    }

    /**
     * The options are stored even when the query is skipped, so later reports use them.
     */
    fun updateWeather(options: KMPWeatherOptions) {
        weatherOptions = options
        if (KMPControlUtils.boolForKey(weatherMdapName, false)) {
            KMPLogUtils.offlineLog(TAG, "updateWeather skipped: weather close mdap value is true")
            return
        }
        if (!isValidMapType()) {
            KMPLogUtils.offlineLog(TAG, "updateWeather skipped: map type is not valid")
            return
        }

        // After a failed query, a retry happens only on a later updateWeather call.
        if (!isQuerying && !isQuerySuccess) {
            if (!checkOrderStatus()) {
                KMPLogUtils.offlineLog(TAG, "updateWeather skipped: invalid order status")
                return
            }
            if (options.driverLocation == null) {
                KMPLogUtils.offlineLog(TAG, "updateWeather skipped: invalid driver location")
                return
            }
            KMPLogUtils.offlineLog(TAG, "start query weather")
            queryWeather {
                KMPLogUtils.offlineLog(TAG, "finish query weather")
                options.callback?.invoke(it)
            }
        } else {
            KMPLogUtils.offlineLog(TAG, "updateWeather skipped: isQuerying or query successful")
        }
    }

    /**
     * Replaces the options used by queries and reports without starting a query.
     */
    fun updateOptions(options: KMPWeatherOptions) {
        weatherOptions = options
    }


}
