package com.bellelor.map.kmp.common.core.delagate.weatherOverlay

/**
 * What weather overlay to draw: its type, intensity and drawing order.
 */
class KMPWeatherOverlayOptions {
    var type: KMPWeatherType? = null
    var intensity: KMPWeatherIntensity? = null
    var zIndex: Int = 0
}
