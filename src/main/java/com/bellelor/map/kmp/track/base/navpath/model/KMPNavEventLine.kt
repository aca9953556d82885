/*
 * Serializable route record: nullable origin, destination and an array of possibly-null path
 * details.
 */
package com.bellelor.map.kmp.track.base.navpath.model

import kotlinx.serialization.Serializable

@Serializable
class KMPNavEventLine {
    var origin: String? = null
    var destination: String? = null
    var paths: Array<KMPNavEventLineDetail?>? = null
}
