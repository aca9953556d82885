/*
 * Serializable latitude/longitude pair with an integer coordinate type, all zero by default.
 */
package com.bellelor.map.kmp.track.base.driver.model

import kotlinx.serialization.Serializable

@Serializable
class KMPDriverLocation {
    var lat: Double = 0.0
    var lon: Double = 0.0
    var coord_type: Int = 0
}
