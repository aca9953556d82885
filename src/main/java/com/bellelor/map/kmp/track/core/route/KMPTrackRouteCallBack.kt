/*
 * Receives the result code and an optional list of route models when a track route query finishes.
 */
package com.bellelor.map.kmp.track.core.route

import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel

abstract class KMPTrackRouteCallBack {
    abstract fun onTrackRouteFinish(resultCode: Int, data: List<KMPTrackRouteModel>?)
}
