/*
 * Serializable driver location sample whose isSameLoc compares only the nested coordinates,
 * ignoring time, interval, coordinate type and riskScene.
 */
package com.bellelor.map.kmp.track.base.driver.model

import kotlin.math.abs
import kotlinx.serialization.Serializable

@Serializable
class KMPLocateDriver {
    var interval_time: Int = 0
    var create_time: String? = null
    var lat_lon: KMPDriverLocation? = null
    var riskScene: Int = -1

    fun isSameLoc(locateDriver: KMPLocateDriver?): Boolean {
        if (locateDriver == null) return false
        val otherLoc = locateDriver.lat_lon
        // Two records with no location count as the same place, while one missing location means
        // different.
        if (lat_lon == null) {
            return otherLoc == null
        }
        if (otherLoc == null) {
            return false
        }

        // Locations count as equal when both coordinates differ by less than 1e-6
        val lat = abs(lat_lon?.let { it.lat - otherLoc.lat } ?: 0.0)
        // For example, latitudes 30.1234560 and 30.1234565 differ by 5e-7, so they match.
        val lng = abs(lat_lon?.let { it.lon - otherLoc.lon } ?: 0.0)
        return lat < 1e-6 && lng < 1e-6
    }
}
