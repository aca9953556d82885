/*
 * Holds a mutable, serializable route request: start and end points, optional waypoints, four
 * on/off strategy flags, scene, order and driver details, and car info. Every field has a default,
 * so a caller sets only what it needs. setStrategy fills the four flags by position, and toString
 * prints most fields.
 */
package com.bellelor.map.kmp.common.core.delagate.route.request

import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterType
import com.bellelor.map.kmp.common.core.delagate.route.RouteScene
import com.bellelor.map.kmp.common.core.model.KMPCarInfo
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import kotlinx.serialization.Serializable

@Serializable
open class KMPRouterQuery {

    var routerType: KMPRouterType = KMPRouterType.ROUTER_DMK
    var from: KMPLatLng? = null
    var to: KMPLatLng? = null
    var wayPoints: Array<KMPLatLng>? = null
    /**
     * Always starts with four slots, indexed 0 to 3 in setStrategy's parameter order; a shorter
     * replacement array makes setStrategy throw an index exception.
     */
    var strategyFlags: Array<Boolean> = arrayOf(false, false, false, false)
    var scene: RouteScene? = null
    var trafficExtensionEnable:Boolean = false
    var roadInfoEnable: Boolean = false
    var appId: String? = null
    var orderId: String? = null
    var transportPlatformType: String? = null
    var driverIdRole: String? = null
    /**
     * The default of -1 matches none of the CALCULATE_STRATEGY_* constants below.
     */
    var calcualateStartegy: Int = -1
    var pathId: String? = null
    var orderTime: Float = -1F
    var carInfo: KMPCarInfo? = null
    var isFirstLink: Boolean = false
    var orderStatus: Int = -1

    companion object {
        const val CALCULATE_STRATEGY_TIME_FIRST = 0
        const val CALCULATE_STRATEGY_DIS_FIRST = 1
        const val CALCULATE_STRATEGY_AVOID_JAM = 2
        const val CALCULATE_STRATEGY_RECOMMEND = 3
        const val CALCULATE_STRATEGY_NO_HIGHWAY = 4
        const val CALCULATE_STRATEGY_FEE_FIRST = 6
    }

    /**
     * Writes into the existing array in place, so the array object itself is kept.
     */
    fun setStrategy(shortestTime: Boolean, distanceFirst: Boolean, avoidCost: Boolean, avoidHighway: Boolean) {
        strategyFlags[0] = shortestTime
        strategyFlags[1] = distanceFirst
        strategyFlags[2] = avoidCost
        strategyFlags[3] = avoidHighway
    }

    /**
     * Arrays are printed with contentToString so their elements appear; calcualateStartegy,
     * pathId, isFirstLink and orderStatus are not included.
     */
    override fun toString(): String {
        return "KMPRouterQuery(routerType=$routerType, from=$from, to=$to, wayPoints=${wayPoints?.contentToString()}, strategyFlags=${strategyFlags.contentToString()}, scene=$scene, trafficExtensionEnable=$trafficExtensionEnable, roadInfoEnable=$roadInfoEnable, appId=$appId, orderId=$orderId, transportPlatformType=$transportPlatformType, driverIdRole=$driverIdRole, orderTime=$orderTime, carInfo=$carInfo)"
    }
}
