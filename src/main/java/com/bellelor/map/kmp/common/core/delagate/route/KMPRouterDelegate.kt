package com.bellelor.map.kmp.common.core.delagate.route

import com.bellelor.map.kmp.common.core.delagate.route.request.KMPRouterQuery

/**
 * Plans routes for the shared map code with the host's route search.
 */
abstract class KMPRouterDelegate {

    abstract fun queryRouter(param: KMPRouterQuery?, callBack: KMPRouterCallBack?)

    abstract fun queryTruckRouter(param: KMPRouterQuery?, callBack: KMPRouterCallBack?)
}
