/*
 * Serializable summary of one navigation route: totals, coordinate string, segments, traffic flag
 * and waypoint indexes.
 */
package com.bellelor.map.kmp.common.core.delagate.route.response

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import kotlinx.serialization.Serializable

@Serializable
class KMPNaviRoute {
    var distance: Double = 0.0 //总距离
    var duration: Int = 0 //总时长
    var polyline: Array<KMPLatLng>? = null //polyline 是本条导航路线的地理坐标串。
    var segmentList: Array<KMPRouteSegment>? = null
    var hasTrafficInfo: Boolean = false
    var wayPointInfoIndex: Array<Int>? = null

    override fun toString():String{
        // Prints array sizes rather than contents, so polyline and segmentList show null when
        // absent; wayPointInfoIndex is left out.
        return "KMPNaviRoute(distance=${distance}, duration=${duration}, polyline=${polyline?.size},hasTrafficInfo=${hasTrafficInfo}, segmentList=${segmentList?.size})"
    }
}
