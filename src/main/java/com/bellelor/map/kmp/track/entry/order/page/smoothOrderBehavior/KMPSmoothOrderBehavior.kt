/*
 * Role-specific strategy for an order page that smooth-moves a car. It adjusts move data before
 * movement and supplies pass points, the destination and extra zoom points. It also builds ETA/EDA
 * driver data and controls drawing, searching, removing and completing the remaining route.
 * KMPSmoothBehaviorFactory creates instances, and onDestroy marks the end of an instance's use.
 */
package com.bellelor.map.kmp.track.entry.order.page.smoothOrderBehavior

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.bellelor.map.kmp.track.entry.KMPDriverCarData
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder

interface KMPSmoothOrderBehavior {

    // 是否画剩余路线
    var drawRemainingRoute: Boolean

    /**
     * 车开始移动前，检查参数，更新参数值
     */
    fun editCarMoveData(data: KMPSmoothData?): KMPSmoothData?

    fun getPassList(orderInfo: KMPOrder?, option: KMPMapOrderBusinessOption?): List<KMPLatLng>?

    /**
     * 目的地
     */
    fun getDestination(orderInfo: KMPOrder?, option: KMPMapOrderBusinessOption?): KMPLatLng?

    /**
     * 额外参与缩放的点
     */
    fun getAdditionalZoomPoints(orderInfo: KMPOrder?): Array<KMPLatLng>?

    /**
     * eta, eda
     */
    fun calculateEtaEdaInfo(data: KMPSmoothData, order: KMPOrder?, option: KMPMapOrderBusinessOption?): KMPDriverCarData

    fun onDestroy()

    fun drawRemainingRouteAfterMainRoute(isBackupRoute: Boolean): Boolean

    /**
     * The result is delivered through completion instead of a return value, so an implementation
     * may answer later.
     */
    fun remainingSearchAction(isSearching: Boolean,  completion: (Boolean) -> Unit)

    fun removeRemainingRoute()

    // 返回true，可以return
    fun remainingRouteCompleteAction(remainingRouteInfo: KMPTrackRouteModel?): Boolean

}
