/*
 * Callbacks passed through to the current order page for weather updates, driver location changes
 * and driver car movement together with its marker.
 */
package com.bellelor.map.kmp.track.entry

import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.track.base.driver.model.KMPLocateDriver
import com.bellelor.map.kmp.track.base.weather.model.KMPWeatherElement

abstract class KMPTrackListener {
    abstract fun onWeathersUpdated(weatherElements: Array<KMPWeatherElement>?)
    abstract fun onDriverLocationUpdated(locateDriver: KMPLocateDriver?)
    abstract fun onDriverCarMove(data: KMPDriverCarData, marker: KMPMarkerDelegate?)
}
