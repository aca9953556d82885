package com.bellelor.map.kmp.common.core.delagate.weatherOverlay

/**
 * A weather effect shown over the map, for the shared map code.
 */
abstract class KMPWeatherOverlayDelegate {
    abstract fun remove()

    abstract fun update(type: KMPWeatherType?, intensity: KMPWeatherIntensity?)
}
