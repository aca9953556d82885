/*
 * Serializable camera state: a nullable center point, with bearing, tilt and zoom as doubles.
 */
package com.bellelor.map.kmp.common.core.delagate.map.model

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import kotlinx.serialization.Serializable

@Serializable
class KMPCameraPosition {
    // Declaration order defines the serialized element order
    var centerPoint: KMPLatLng? = null
    var bearing: Double = 0.0
    var tilt: Double = 0.0
    var zoom: Double = 0.0

    /**
     * Repeats the initializer defaults, so a new instance has zeros and no center.
     */
    constructor() {
        bearing = 0.0
        zoom = 0.0
        tilt = 0.0
        centerPoint = null
    }

}
