/*
 * Serializable record of a start point index and status, both defaulting to 0.
 */
package com.bellelor.map.kmp.track.base.traffic.model

import kotlinx.serialization.Serializable

@Serializable
class KMPTrafficInfo {

    var startPointIndex: Int = 0
    var status: Int = 0

}
