/*
 * Callback contract a consumer subclasses to get smoothing results: the moved car with its marker,
 * raw track points, drawn route polylines, ETA/EDA-only updates and refreshed driver location. All
 * five hooks are abstract, so every subclass must implement each one.
 */
package com.bellelor.map.kmp.track.data

import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.track.base.driver.model.KMPLocateDriver
import com.bellelor.map.kmp.track.base.loop.model.KMPOrderPathData
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.data.model.KMPSmoothData

abstract class KMPSmoothListener {
    abstract fun onCarMove(data: KMPSmoothData?, carMarker: KMPMarkerDelegate?)
    abstract fun onGetCarTrack(track: List<KMPOrderPathData?>?)
    abstract fun onDrawRoute(polyline: KMPPolylineDelegate?, trackRouteModel: KMPTrackRouteModel?)
    abstract fun onGetOnlySmoothEtaEda(isBackUpData: Boolean)
    abstract fun onDriverLocationUpdated(locateDriver: KMPLocateDriver?)

}
