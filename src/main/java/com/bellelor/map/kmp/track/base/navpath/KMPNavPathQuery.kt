/*
 * Mutable query input; the manager sends nothing unless both strings are non-empty.
 */
package com.bellelor.map.kmp.track.base.navpath

class KMPNavPathQuery {
    var pathIds: String? = null
    var driverFid: String? = null
    var needTrafficInfo = false
}
