/*
 * Marks a coordinate at a position index with a type taken from the companion constants.
 */
package com.bellelor.map.kmp.common.core.delagate.polyline

import com.bellelor.map.kmp.common.core.model.KMPLatLng

class KMPSpecialPoint {
    var coordinate: KMPLatLng? = null
    var index: Int = 0
    /**
     * Defaults to Clear.
     */
    var type: Int = 1

    companion object {
        const val Passed: Int = 0
        const val Clear: Int = 1
        const val None: Int = 2
    }
}
