package com.bellelor.map.kmp.common.core.delagate.map

import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayDelegate

/**
 * Receives the weather overlay that addWeatherOverlay made.
 */
interface KMPWeatherOverlayCallback {
    fun onFinish(overlay: KMPWeatherOverlayDelegate)
}
