package com.bellelor.map.kmp.common.core.delagate.route

import com.bellelor.map.kmp.common.core.delagate.route.response.KMPRouteResult

/**
 * Answer of a route search: a result code (0 success) and the routes.
 */
interface KMPRouterCallBack {

    fun onRouteSearchCompleted(resultCode: Int, routeResult: KMPRouteResult?)
}
