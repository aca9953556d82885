/*
 * Serializable weather overlay point: a type and intensity at a longitude and latitude, each
 * defaulting to zero.
 */
package com.bellelor.map.kmp.track.base.weather.model

import kotlinx.serialization.Serializable

@Serializable
class KMPWeatherElement {
    var overlayType: Int = 0
    var overlayIntensity: Int = 0
    var lon: Double = 0.0
    var lat: Double = 0.0
}
