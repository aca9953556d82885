/*
 * Answers a THIRD_PARTY backup-route request by building a router query from the option and the
 * platform's backup router type. It sends the query through the router delegate held in
 * KMP.options. When the search completes, the result is serialized for the offline log. Only the
 * first navigation route is reported back to the caller's callback. If KMP.options or its
 * routerDelegate is null, the safe calls skip the query, and the callback is never invoked.
 */
package com.bellelor.map.kmp.track.core.route.backup

import com.bellelor.map.kmp.common.core.KMP
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterCallBack
import com.bellelor.map.kmp.common.core.delagate.route.request.KMPRouterQuery
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPNaviRoute
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPRouteResult
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy
import com.bellelor.map.kmp.track.getPlatform
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

internal class KMPThirdPartyRouteImpl : KMPBackupRouteProxy() {

    override fun queryBackupRoute(
        option: KMPBackupRouteOption,
        callback: KMPBackupRouteCallback
    ) {
        // Requests for any other strategy return without calling the callback.
        if (option.backupStrategy != KMPBackupRouteStrategy.THIRD_PARTY) return
        // Both endpoints are required; if either is missing, the request fails at once with code
        // -1 and no route.
        if (option.from == null || option.to == null) {
            callback.handleBackupRouteResult(-1, option, null)
            return
        }
        val query = KMPRouterQuery().apply {
            // The router type comes from the platform, not from the option.
            routerType = getPlatform().backUpRouterType
            from = option.from
            to = option.to
            wayPoints = option.wayPoints
            scene = option.scene
            appId = option.appId
            orderId = option.orderId
            roadInfoEnable = option.roadInfoEnable
            trafficExtensionEnable = option.trafficExtensionEnable
            // strategyFlags must hold at least four entries; indexes 0 to 3 go to setStrategy in
            // order, and a shorter array throws when indexed.
            val strategyFlags = option.strategyFlags
            setStrategy(
                strategyFlags[0], strategyFlags[1],
                strategyFlags[2], strategyFlags[3]
            )
        }
        KMP.options?.routerDelegate?.queryRouter(
            query,
            object : KMPRouterCallBack {
                override fun onRouteSearchCompleted(resultCode: Int, routeResult: KMPRouteResult?) {
                    // Serialize the result for logging; a failure is logged and shown as null
                    val resultJson: String? = if (routeResult == null) {
                        "null"
                    } else {
                        try {
                            val json = KMPJsonUtils.json
                            json.encodeToString(
                                json.serializersModule.serializer(typeOf<KMPRouteResult>()),
                                routeResult
                            )
                        } catch (e: Exception) {
                            // On an encoding failure, only the log text is affected; the route is
                            // still reported below.
                            KMPLogUtils.offlineLog(
                                KMPJsonUtils.TAG,
                                "json encodeToString Parsing exceptions" + e.message
                            )
                            null
                        }
                    }
                    KMPLogUtils.offlineLog(
                        "KMPThirdPartyRouteImpl",
                        "onRouteSearchCompleted resultCode=$resultCode,routeResult=$resultJson"
                    )
                    val routeList: Array<KMPNaviRoute?>? = routeResult?.naviRoutes
                    // Any nonzero code, or a result without a route array, ends with no route
                    // while still forwarding the code.
                    if (resultCode != 0 || routeList == null) {
                        callback.handleBackupRouteResult(
                            resultCode,
                            option,
                            null
                        )
                        return
                    }
                    // Only the first route is returned; an empty array, or a null first entry,
                    // gives a null route with code 0.
                    callback.handleBackupRouteResult(
                        resultCode,
                        option,
                        routeList.getOrNull(0)
                    )
                }
            })
    }
}
