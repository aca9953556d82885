/*
 * Serializable route segment holding a coordinate polyline and KMPTmc entries, both null until
 * set.
 */
package com.bellelor.map.kmp.common.core.delagate.route.response

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import kotlinx.serialization.Serializable

@Serializable
class KMPRouteSegment {
    var polyline: Array<KMPLatLng>? = null
    var TMCs: Array<KMPTmc>? = null
}
