/*
 * Computes a backup route through the globally configured router delegate using the DMK router
 * type. An option for another strategy is ignored without any callback. If the start or end is
 * missing, it reports -1 at once. Otherwise it copies the option's fields into a fresh
 * KMPRouterQuery and sends it. When the asynchronous reply arrives, it logs the result as JSON and
 * forwards at most the first navi route.
 */
package com.bellelor.map.kmp.track.core.route.backup

import com.bellelor.map.kmp.common.core.KMP
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterCallBack
import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterType
import com.bellelor.map.kmp.common.core.delagate.route.request.KMPRouterQuery
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPRouteResult
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * 司乘备线
 */
class KMPDMKRouteImpl : KMPBackupRouteProxy() {

    override fun queryBackupRoute(option: KMPBackupRouteOption, callback: KMPBackupRouteCallback) {
        // After this guard the callback never fires for a non-DMK option; KMPBackupRouteManager
        // only sends DMK options here.
        if (option.backupStrategy != KMPBackupRouteStrategy.DMK) {
            return
        }

        //check params
        if (option.from == null ||
            option.to == null
        ) {
            // Missing endpoints are reported as code -1 with no route, and no router query is
            // sent.
            callback.handleBackupRouteResult(-1, option, null)
            return
        }

        //build DMK router param
        val query = KMPRouterQuery()
        query.routerType = KMPRouterType.ROUTER_DMK
        query.from = option.from
        query.to = option.to
        query.wayPoints = option.wayPoints
        query.scene = option.scene
        query.appId = option.appId
        query.orderId = option.orderId
        query.orderStatus = option.orderStatus
        query.transportPlatformType = option.transportPlatformType
        query.driverIdRole = option.driverIdRole
        query.roadInfoEnable = option.roadInfoEnable
        query.trafficExtensionEnable = option.trafficExtensionEnable
        //算路策略，长度为4
        val strategyFlags = option.strategyFlags
        // Indices 0 to 3 are read directly, so strategyFlags must hold at least four entries or
        // this throws before any query is sent.
        query.setStrategy(strategyFlags[0], strategyFlags[1], strategyFlags[2], strategyFlags[3])

        // If KMP.options or its routerDelegate is null, the safe calls skip the query and the
        // callback is never invoked.
        KMP.options?.routerDelegate?.queryRouter(query, object : KMPRouterCallBack {
            override fun onRouteSearchCompleted(resultCode: Int, routeResult: KMPRouteResult?) {
                // 路线结果转为 JSON 用于日志，失败时记为 null
                val routeResultJson: String? = if (routeResult == null) {
                    "null"
                } else {
                    try {
                        val json = KMPJsonUtils.json
                        // The serializer is resolved from the shared Json instance's module using
                        // the full runtime type, so encoding follows that instance's
                        // configuration.
                        json.encodeToString(json.serializersModule.serializer(typeOf<KMPRouteResult>()), routeResult)
                    } catch (e: Exception) {
                        KMPLogUtils.offlineLog(
                            KMPJsonUtils.TAG,
                            "json encodeToString Parsing exceptions" + e.message
                        )
                        null
                    }
                }
                KMPLogUtils.offlineLog(
                    "KMPDMKRouteImpl",
                    "onRouteSearchCompleted option:$option, resultCode=$resultCode,routeResult=$routeResultJson"
                )
                val naviRoutes = routeResult?.naviRoutes
                //success
                if (resultCode == 0 && !naviRoutes.isNullOrEmpty()) {
                    // Only the first route is passed on; with code 0 and three routes, the caller
                    // gets naviRoutes[0] and the rest are dropped.
                    callback.handleBackupRouteResult(resultCode, option, naviRoutes[0])

                } else {//error
                    // Also reached when the code is 0 but no routes came back, so the caller sees
                    // code 0 with a null route. A nonzero code is passed through unchanged.
                    callback.handleBackupRouteResult(resultCode, option, null)

                }
            }
        })
    }
}
