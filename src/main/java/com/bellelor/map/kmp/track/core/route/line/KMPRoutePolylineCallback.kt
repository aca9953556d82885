/*
 * Receives the drawn route polyline, possibly null, after a draw finishes.
 */
package com.bellelor.map.kmp.track.core.route.line

import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate

interface KMPRoutePolylineCallback {
    fun onRoutePolylineFinish(delegate: KMPPolylineDelegate?)

}
