package com.bellelor.map.kmp.common.core.delagate.route

/**
 * Why a route is asked for; reported with the request.
 */
enum class RouteScene {
    TRACK_ROUTE,
    REMAINING_ROUTE,
    TRANSFORM_ORDER,
    MOVE_CAR_SCENE
}
