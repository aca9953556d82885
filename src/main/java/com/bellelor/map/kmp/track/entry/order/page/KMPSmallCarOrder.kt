/*
 * Chooses where route planning ends for a small-car order. While the order is loaded or
 * discharging, the target is the node POI when routeWithAllNodeDisable is set, and otherwise the
 * last destination in toPoiItemList. In any other status it is the origin. Pass points come from
 * the shared backup-route helper.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus
import com.bellelor.map.kmp.track.utils.KMPOrderUtils

/**
 * Description: 小车单
 */
class KMPSmallCarOrder(dmkMap: KMPMapDelegate) : KMPSmoothOrder(dmkMap) {

    private val dmkMap: KMPMapDelegate = dmkMap

    /**
     * Description: 获取终点位置
     */
    override fun getDestination(): KMPLatLng? {
        // A null order or status makes this false, so it falls through to the origin branch, which
        // then also yields null.
        val isLoading = currentOrder?.orderStatus == KMPOrderStatus.ORDER_LOADED
                || currentOrder?.orderStatus == KMPOrderStatus.ORDER_DISCHARGE
        return if (isLoading) {
            if (routeWithAllNodeDisable) {
                currentOrder?.orderNodePoi?.latLng
            } else {
                // 目的地列表最后元素
                currentOrder?.toPoiItemList?.lastOrNull()?.latLng
            }
        } else {
            // 其他状态下以起点为目的地
            currentOrder?.fromPoiItem?.latLng
        }
    }

    /**
     * 获取路线规划需要途经的点
     */
    override fun getPassList(): List<KMPLatLng>? = KMPOrderUtils.getBackupRoutePassList(currentOrder, businessOption)
}
