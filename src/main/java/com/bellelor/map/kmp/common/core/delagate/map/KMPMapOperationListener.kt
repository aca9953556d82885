package com.bellelor.map.kmp.common.core.delagate.map

/**
 * Told when the user starts touching the map and when the touch ends.
 */
interface KMPMapOperationListener {
    fun onMapOperationStart()

    fun onMapOperationEnd()
}
