/*
 * Serializable path: distance and duration default to zero, while the id and the array of
 * possibly-null steps may be null.
 */
package com.bellelor.map.kmp.track.base.navpath.model

import kotlinx.serialization.Serializable

@Serializable
class KMPNavEventLineDetail {
    var distance: Double = 0.0
    var pathId: String? = null
    var duration: Int = 0
    var steps: Array<KMPNaviStepDetail?>? = null
}
