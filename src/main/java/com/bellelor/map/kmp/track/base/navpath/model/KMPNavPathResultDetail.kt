/*
 * Serializable record of one path, holding an id, two integers, an event line and traffic entries,
 * every field nullable and defaulting to null.
 */
package com.bellelor.map.kmp.track.base.navpath.model

import com.bellelor.map.kmp.track.base.traffic.model.KMPTrafficInfo
import kotlinx.serialization.Serializable

@Serializable
class KMPNavPathResultDetail {
    var pathId: String? = null
    var gTime: Int? = null
    var data: KMPNavEventLine? = null
    var hasRoadcondit: Int? = null
    /**
     * Both the list and its entries may be null.
     */
    var roadcondit: List<KMPTrafficInfo?>? = null
}
