/*
 * Shows a weather effect on an HLLMap and keeps one overlay handle for it. The constructor adds
 * the overlay from the options' type and intensity ordinals (0 when null) at the options' z-index.
 * update swaps the overlay only when either value changes, reusing that z-index, and remove drops
 * the current handle.
 */
package com.bellelor.kmp.base.map.overlay

import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherIntensity
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayDelegate
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayOptions
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherType
import com.wellaria.zenverex.map.HLLMap
import com.wellaria.zenverex.map.model.WeatherOverlay

class KMPWeatherOverlayImpl(
    var hllMap: HLLMap,
    var options: KMPWeatherOverlayOptions
) : KMPWeatherOverlayDelegate() {


    private var weatherOverlay: WeatherOverlay

    /**
     * Read once at construction, so later changes to options do not move the overlay between
     * layers.
     */
    private var zIndex: Float = options.zIndex.toFloat()

    private var currentType: KMPWeatherType? = options.type

    private var currentIntensity: KMPWeatherIntensity? = options.intensity

    init {
        weatherOverlay = hllMap.addWeather(
            options.type?.ordinal ?: 0,
            options.intensity?.ordinal ?: 0, zIndex
        )
    }

    override fun remove() {
        weatherOverlay.remove()
    }

    override fun update(type: KMPWeatherType?, intensity: KMPWeatherIntensity?) {
        // Only recreate the overlay when type or intensity differs from what is currently shown
        if (currentType?.ordinal != type?.ordinal || currentIntensity?.ordinal != intensity?.ordinal) {
            // The old overlay is removed before a new one is added, so the map holds only one at a
            // time.
            weatherOverlay.remove()
            weatherOverlay = hllMap.addWeather(
                type?.ordinal ?: 0,
                intensity?.ordinal ?: 0, zIndex
            )
            // Nullable ordinals are compared, so going from null to the first enum entry recreates
            // the overlay even though both are sent as 0.
            currentType = type
            currentIntensity = intensity
        }
    }
}
