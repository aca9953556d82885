/*
 * Carries the path and driver identifiers for a traffic query.
 */
package com.bellelor.map.kmp.track.base.traffic

class KMPTrafficInfoQuery {

    var pathId: String? = null
    var driverFid: String? = null

}
