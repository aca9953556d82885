/*
 * Serializable traffic segment of a route response, pairing a status code from the companion
 * constants with the nullable points it covers.
 */
package com.bellelor.map.kmp.common.core.delagate.route.response

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import kotlinx.serialization.Serializable

@Serializable
class KMPTmc {

    /**
     * Defaults to TRAFFIC_UNKNOWN until set or deserialized.
     */
    var status: Int = 0
    var polyline: Array<KMPLatLng>? = null

    companion object {
        // 0:未知；1:道路畅通；2:道路缓行；3:道路拥堵；4:道路严重拥堵；5:道路未考虑； 6:轮渡
        const val TRAFFIC_UNKNOWN = 0
        const val TRAFFIC_FAST = 1
        const val TRAFFIC_SLOW = 2
        const val TRAFFIC_JAM = 3
        const val TRAFFIC_HEAVY_JAM = 4
        const val TRAFFIC_INTERNAL = 5
        const val TRAFFIC_FERRY = 6
    }
}
