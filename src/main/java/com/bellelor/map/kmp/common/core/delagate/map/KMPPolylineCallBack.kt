package com.bellelor.map.kmp.common.core.delagate.map

import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate

/**
 * Receives the line that addPolyline made.
 */
interface KMPPolylineCallBack {
    fun onFinish(polyline: KMPPolylineDelegate?)
}
