/*
 * Runs car and truck route searches through HLLRouteSearch and reports the outcome through the KMP
 * callback. Both methods follow the same steps. A null param fails with PARAM_ERROR. On the BD map
 * with the SDK set to BD09LL, endpoints and waypoints are converted from GCJ02 to BD09. The drive
 * query is then built, a listener is attached and the search is started. The listener reads the
 * coord type again and reports -1 if it changed during the search. Otherwise it converts the
 * result into BD09 or GCJ02.
 */
package com.bellelor.kmp.base.route

import map.sdk.MapLogger
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.bellelor.kmp.base.util.KMPCoordinateConverter
import com.bellelor.map.kmp.base.util.KMPConvertUtil
import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterCallBack
import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterDelegate
import com.bellelor.map.kmp.common.core.delagate.route.request.KMPRouterQuery
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.map.common.model.MapType
import com.wellaria.zenverex.map.common.util.AppContextHolder
import com.wellaria.zenverex.route.HLLRouteSearch

/**
 *@Description :KMPRouterDelegate 实现类
 */
internal class KMPRouterDelegateImpl : KMPRouterDelegate() {
    companion object {
        /**
         * Reports local parameter failures. Codes from the search itself are passed through, and
         * -1 means the coord type changed.
         */
        const val PARAM_ERROR = -999
        const val TAG = "KMPRouterDelegateImpl"
    }


    /**
     * Overwrites the caller's from, to and wayPoints with converted values, so passing the same
     * query again converts it a second time.
     */
    override fun queryRouter(param: KMPRouterQuery?, callBack: KMPRouterCallBack?) {
        if (param == null) {
            callBack?.onRouteSearchCompleted(PARAM_ERROR, null)
            return
        }
        val routeType: MapType = KMPConvertUtil.kmpToMapType(param.routerType)
        // Captured at request time so the listener can detect a coord type switch while the search
        // runs.
        val requestCoordType = SDKInitializer.getCoordType()
        if (routeType == MapType.MAP_TYPE_BD && requestCoordType == CoordType.BD09LL) {
            MapLogger.instance.logInfoOffline(TAG, "算路请求需要转坐标系")
            // Incoming points are treated as GCJ02. Example: BD map with BD09LL converts to BD09,
            // while BD map with a GCJ02 coord type sends points unchanged.
            val source = CoordinateType.GCJ02
            val object1 = CoordinateType.BD09

            param.from = KMPCoordinateConverter.convert(source, object1, param.from)
            param.to = KMPCoordinateConverter.convert(source, object1, param.to)
            param.wayPoints = KMPCoordinateConverter.convert(source, object1, param.wayPoints)
        }
        val driveRouteQuery = KMPConvertUtil.kmpToDriveRouteQuery(param)

        // No search starts when the query cannot be built.
        if (driveRouteQuery == null) {
            callBack?.onRouteSearchCompleted(PARAM_ERROR, null)
            return
        }
        val search = HLLRouteSearch(routeType, AppContextHolder.getApplication())
        // The listener is attached before calculateDriveRoute starts the search.
        search.addRouteSearchListener { code, result ->
            val currentCoordType = SDKInitializer.getCoordType()
            // Stays GCJ02 for every non-BD route, and for BD routes unless the coord type is
            // BD09LL.
            var target = CoordinateType.GCJ02
            if (routeType == MapType.MAP_TYPE_BD) {
                // Request points were prepared for one coordinate system and the result would be
                // converted for another, so the result is dropped.
                if (currentCoordType != requestCoordType) {
                    MapLogger.instance.logInfoOffline(TAG, "算路请求结果坐标系不一致")
                    callBack?.onRouteSearchCompleted(-1, null)
                    return@addRouteSearchListener
                }
                if (currentCoordType == CoordType.BD09LL) {
                    MapLogger.instance.logInfoOffline(TAG, "算路结果需要转坐标系")
                    target = CoordinateType.BD09
                }
            }
            val routeResult = KMPConvertUtil.kmpToRouteResult(result, target)
            callBack?.onRouteSearchCompleted(code, routeResult)
        }
        search.calculateDriveRoute(driveRouteQuery)
    }

    /**
     * Same flow as queryRouter but uses calculateTruckDriveRoute, and it also overwrites the
     * caller's param. Here currentCoordType holds the request-time value and requestCoordType
     * holds the response-time value.
     */
    override fun queryTruckRouter(param: KMPRouterQuery?, callBack: KMPRouterCallBack?) {
        if (param == null) {
            callBack?.onRouteSearchCompleted(PARAM_ERROR, null)
            return
        }
        val routeType: MapType = KMPConvertUtil.kmpToMapType(param.routerType)

        val currentCoordType = SDKInitializer.getCoordType()

        if (routeType == MapType.MAP_TYPE_BD && currentCoordType == CoordType.BD09LL) {
            MapLogger.instance.logInfoOffline(TAG, "算路请求需要转坐标系")
            val source = CoordinateType.GCJ02
            val object1 = CoordinateType.BD09

            param.from = KMPCoordinateConverter.convert(source, object1, param.from)
            param.to = KMPCoordinateConverter.convert(source, object1, param.to)
            param.wayPoints = KMPCoordinateConverter.convert(source, object1, param.wayPoints)
        }

        val driveRouteQuery = KMPConvertUtil.kmpToDriveRouteQuery(param)

        if (driveRouteQuery == null) {
            callBack?.onRouteSearchCompleted(PARAM_ERROR, null)
            return
        }
        val search = HLLRouteSearch(routeType, AppContextHolder.getApplication())

        search.addRouteSearchListener { code, result ->
            val requestCoordType = SDKInitializer.getCoordType()

            var target = CoordinateType.GCJ02

            if (routeType == MapType.MAP_TYPE_BD) {
                // A switch between request and response drops the result with -1, as in
                // queryRouter.
                if (requestCoordType != currentCoordType) {
                    MapLogger.instance.logInfoOffline(TAG, "算路请求结果坐标系不一致")
                    callBack?.onRouteSearchCompleted(-1, null)
                    return@addRouteSearchListener
                }
                if (requestCoordType == CoordType.BD09LL) {
                    MapLogger.instance.logInfoOffline(TAG, "算路结果需要转坐标系")
                    target = CoordinateType.BD09
                }
            }
            val routeResult = KMPConvertUtil.kmpToRouteResult(result, target)
            callBack?.onRouteSearchCompleted(code, routeResult)
        }
        // The result arrives only through the listener added above.
        search.calculateTruckDriveRoute(driveRouteQuery)
    }

}
