package com.bellelor.map.kmp.common.core.delagate.map

/**
 * Told once the map has loaded.
 */
interface KMPOnMapLoadedListener {
    fun onMapLoaded()
}
