/*
 * Serializable route response; the routes array and each of its slots may be null.
 */
package com.bellelor.map.kmp.common.core.delagate.route.response

import kotlinx.serialization.Serializable

@Serializable
class KMPRouteResult {
    var naviRoutes: Array<KMPNaviRoute?>? = null
}
