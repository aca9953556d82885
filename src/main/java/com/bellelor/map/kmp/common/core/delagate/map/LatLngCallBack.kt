package com.bellelor.map.kmp.common.core.delagate.map

import com.bellelor.map.kmp.common.core.model.KMPLatLng

/**
 * Receives the coordinate of a screen point, or null.
 */
abstract class LatLngCallBack {
    abstract fun onFinish(latLng: KMPLatLng?)
}
