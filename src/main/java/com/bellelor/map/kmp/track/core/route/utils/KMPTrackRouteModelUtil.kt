/*
 * Builds a KMPTrackRouteModel from a KMPNaviRoute plus caller-supplied flags and a backup track.
 * It stamps the model with the current time in seconds and logs it. A null route yields null.
 */
package com.bellelor.map.kmp.track.core.route.utils

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPNaviRoute
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel

class KMPTrackRouteModelUtil {

    companion object {

        /**
         * 转换KMPTrackRouteModel
         * @param pathId String? 轨迹ID，可能为空
         * @param naviRoute KMPNaviRoute? 导航路线
         * @param isBackUpPath Boolean 是否为备份路径
         * @param isCachePath Boolean 是否为缓存路径
         * @param backupTrackList List<KMPLatLng>? 备份轨迹列表
         * @return KMPTrackRouteModel? 转换后的模型，null表示导航路线为空
         */
        fun convertKMPTrackRouteModel(
            pathId: String?,
            naviRoute: KMPNaviRoute?,
            isBackUpPath: Boolean,
            isCachePath: Boolean,
            backupTrackList: List<KMPLatLng>?,
        ): KMPTrackRouteModel? {
            val route: KMPTrackRouteModel
            // Returning before any model is created means callers get null, never a half-filled
            // model, when there is no route.
            if (naviRoute == null) return null
            route = KMPTrackRouteModel()
            route.isBackUpPath = isBackUpPath
            route.isCachePath = isCachePath
            route.pathId = pathId
            // pathId keeps the raw value, even null or empty, while uuid is never empty: a pathId
            // of "" gets a fresh id from UUIDUtils.getUUID.
            route.uuid = if (pathId.isNullOrEmpty()) UUIDUtils.getUUID() else pathId
            route.duration = naviRoute.duration
            route.distance = naviRoute.distance
            // toList gives the model its own list, so later changes to the route's polyline list
            // do not appear here; a null polyline stays null.
            route.polyline = naviRoute.polyline?.toList()
            route.dataTime = KMPTimeUtils.currentTimeSecond()
            route.hasTrafficInfo = naviRoute.hasTrafficInfo
            // Segment traffic data is converted through KMPNaviRouteUtil.convertTextureIndexes and
            // stored as an array.
            route.trafficInfoList = KMPNaviRouteUtil.convertTextureIndexes(naviRoute.segmentList).toTypedArray()
            route.backupTrackList = backupTrackList
            KMPLogUtils.offlineLog("KMPTrackRouteModel", route.toString())
            return route
        }
    }
}
