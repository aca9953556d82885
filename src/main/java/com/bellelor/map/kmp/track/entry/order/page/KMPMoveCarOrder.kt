/*
 * Shows one moving car for an order on a map with all user gestures turned off, and can lay a
 * weather effect over it. Each of the three update calls zooms to the order's start point and then
 * tries to start the car. The car starts at most once, and only after both the business option and
 * the order are present. The map-load listener retries the zoom for the map type that must finish
 * loading first. Weather is drawn only when a control switch is on and the type and intensity are
 * present and valid, through a manager created on first use.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.car.core.KMPCarManager
import com.bellelor.map.kmp.car.core.KMPCarOptions
import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnMapLoadedListener
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherIntensity
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayOptions
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherType
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.track.base.weather.model.KMPWeatherElement
import com.bellelor.map.kmp.track.base.weather.model.KMPWeatherModel
import com.bellelor.map.kmp.track.core.weather.KMPWeatherManager
import com.bellelor.map.kmp.track.core.weather.model.KMPWeatherOptions
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.report.KMPTrackReport

internal class KMPMoveCarOrder(dmkMap: KMPMapDelegate?) : KMPBaseOrder(dmkMap) {
    /**
     * Kept here so onDestroy can unhook the listener and then drop the map; every map call in this
     * class goes through this field.
     */
    private var dmkMap: KMPMapDelegate? = null

    private val TAG = "KMPMoveCarOrder"

    /**
     * Set only by the load callback; zoomMap reads it only for MAP_TYPE_BD, so other map types
     * zoom without waiting.
     */
    private var isMapLoadFinish = false
    /**
     * Lets start run the car once per instance, however many updates arrive; it is never reset.
     */
    private var isHasStart = false

    /**
     * A zoom skipped earlier because the map was not ready is tried again here, with whatever
     * order and option are stored at load time.
     */
    private val mapLoadedListener = object : KMPOnMapLoadedListener {
        override fun onMapLoaded() {
            isMapLoadFinish = true
            KMPLogUtils.info(TAG, "on map loaded")
            zoomMap()
        }
    }

    private var kmpCar: KMPCarManager? = null

    private var weatherManager: KMPWeatherManager? = null

    init {
        this.dmkMap = dmkMap
        kmpCar = KMPCarManager()

        this.dmkMap?.setScrollGesturesEnabled(false)//不允许用户手动拖动地图区域
        this.dmkMap?.setTiltGesturesEnabled(false)//不允许用户手动倾斜地图
        this.dmkMap?.setRotateGesturesEnabled(false)//不允许用户手动旋转地图
        this.dmkMap?.setZoomGesturesEnabled(false)//不允许用户手动缩放地图

        // Registered for the whole page life and removed in onDestroy.
        this.dmkMap?.addMapLoadListener(mapLoadedListener)
    }

    /**
     * Returns false, unlike KMPPKOrder, which returns true.
     */
    override val isShowStartAndEndMarker: Boolean
        get() = false

    /**
     * Each update re-zooms first and then calls start; once the car runs, start returns at once,
     * so later updates only move the camera.
     */
    override fun updateMapBusinessOption(options: KMPMapOrderBusinessOption) {
        super.updateMapBusinessOption(options)
        zoomMap()
        start()
    }

    override fun updateOrderStatus(orderStatus: Int) {
        super.updateOrderStatus(orderStatus)
        zoomMap()
        start()
    }

    override fun updateOrder(order: KMPOrder?) {
        super.updateOrder(order)
        zoomMap()
        start()
    }

    private fun zoomMap() {
        // The center is the order's start point, so with no order or no start point nothing is
        // zoomed.
        val center = currentOrder?.fromPoiItem?.latLng
        // 百度地图需等待地图加载完成后再缩放
        val whenMapLoadFinish = isMapLoadFinish || KMPMapType.MAP_TYPE_BD != dmkMap?.mapType
        if (center == null || businessOption == null || !whenMapLoadFinish) {
            KMPLogUtils.offlineLog(
                TAG,
                "move car order zoom fail, options or center is null isMapLoadFinish = $isMapLoadFinish"
            )
            return
        }
        // Fits the camera around the single center point, using the option's padding.
        dmkMap?.zoomFitMap(
            arrayOf(center),
            businessOption?.mapLogicDensityPadding,
            0,
            16
        )
    }

    /**
     * Needs both businessOption and currentOrder; if either is missing it returns without setting
     * isHasStart, so a later update can still start the car.
     */
    private fun start() {
        KMPLogUtils.offlineLog(TAG, "start move car $isHasStart")
        if (isHasStart) {
            return
        }
        businessOption ?: return
        currentOrder ?: return
        val options = KMPCarOptions()
        options.padding = businessOption?.mapLogicDensityPadding
        options.fromLocation = currentOrder?.fromPoiItem?.latLng
        options.orderId = currentOrder?.orderId
        KMPLogUtils.offlineLog(TAG, "start move car real ")
        kmpCar?.start(options, dmkMap)
        isHasStart = true
    }

    /**
     * 天气效果
     */
    override fun updateWeather(options: KMPWeatherOverlayOptions?) {
        super.updateWeather(options)
        KMPLogUtils.offlineLog(TAG, "start move updateWeather ")
        // The switch is read on every call and defaults to off, so no effect is drawn unless the
        // key is set to true.
        val showEnable = KMPControlUtils.boolForKey(
            "hllme_control_particle_enable",
            false
        )
        if (!showEnable) {
            KMPLogUtils.offlineLog(
                TAG,
                "mdap value hllme_control_particle_enable:$showEnable"
            )
            return
        }
        // A missing type or intensity is reported with the order id, while invalid values below
        // are only logged.
        if (options?.type == null || options.intensity == null) {
            KMPTrackReport.reportMoveCarWeatherErrorParams(currentOrder?.orderId)
            return
        }
        if (!KMPWeatherType.isValid(options.type) || !KMPWeatherIntensity.isValid(options.intensity)) {
            KMPLogUtils.offlineLog(
                TAG,
                "invalid config ,weatherType:${options.type}, intensity:${options.intensity}"
            )
            return
        }
        // The manager is built on the first valid call, with the scene and the order id of that
        // moment. Later calls reuse it, so a later change of order id does not reach it.
        if (weatherManager == null) {
            weatherManager = KMPWeatherManager(dmkMap)
            val weatheroptions = KMPWeatherOptions()
            weatheroptions.scene = "waiting_order"
            weatheroptions.orderId = currentOrder?.orderId
            weatherManager?.updateOptions(weatheroptions)
        }
        // Each call builds a new model with a single element instead of adding to an earlier one.
        val weatherModel: KMPWeatherModel = KMPWeatherModel()
        weatherModel.showType = 1
        val element = KMPWeatherElement()
        element.overlayType = options.type?.code ?: -1
        element.overlayIntensity = options.intensity?.code ?: -1
        weatherModel.weatherList = mutableListOf(element)
        weatherManager?.showWeatherEffect(weatherModel, false)
    }

    /**
     * If no weather was ever shown, the manager is still null and only the base call runs.
     */
    override fun removeWeather() {
        super.removeWeather()
        weatherManager?.removeWeatherEffect()
    }

    /**
     * Passes the page lifecycle on to the car, after the base class.
     */
    override fun onResume() {
        super.onResume()
        kmpCar?.onResume()
    }

    override fun onPause() {
        super.onPause()
        kmpCar?.onPause()
    }

    /**
     * The listener is removed first so that a late load callback cannot zoom. Weather and car are
     * then torn down, the fields are cleared, and the base class runs last.
     */
    override fun onDestroy() {
        KMPLogUtils.offlineLog(TAG, "start move onDestroy ")
        dmkMap?.removeMapLoadListener(mapLoadedListener)
        weatherManager?.onDestroy()
        weatherManager = null
        kmpCar?.onDestroy()
        dmkMap = null
        super.onDestroy()
    }

}
