package com.bellelor.map.kmp.common.core.delagate.map

import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate

/**
 * Receives the marker that addMarker made, or null when it made none.
 */
abstract class KMPMarkerCallBack {
    abstract fun onFinish(marker: KMPMarkerDelegate?)
}
