package com.bellelor.map.kmp.common.core.delagate.map

import com.bellelor.map.kmp.common.core.model.KMPLatLng

/**
 * Told each time the map's own location changes.
 */
interface KMPMapLocationListener {
    fun onMapLocationUpdate(latLng: KMPLatLng?)
}
