/*
 * Models one order as mutable fields: a start POI, an ordered stop list whose last item is the
 * passenger destination, a status and the 1-based inNode index. Derived getters turn these into
 * coordinate arrays for drawing and into the POI the current leg targets. The two change checks
 * compare this order with a newer one so that marker animations can be skipped when positions are
 * unchanged.
 */
package com.bellelor.map.kmp.track.entry.order.model

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng

class KMPOrder {
    var orderId: String? = null
    var fromPoiItem: KMPOrderPoiItem? = null
    var toPoiItemList: Array<KMPOrderPoiItem>? = null//多个中间节点,最后一个节点为乘客终点
    var isPaid: Boolean = true
    var isShareOrder: Boolean = false
    var orderUuid: String? = null
    var orderStatus: Int = 0
    var pickUpTime: Int = 0
    var driverFid: String? = null
    var routeWithNodeType: Int = KMPOrderConstants.ROUTE_WITH_CUR_NODE//绘制规划需要指定当前途经点类型0表示最后一个途经点,1表示包括所有途经点
    var frameCityId: String? = null
    var inNode: Int = 0//对应toPoiItemList字段
    var isTransferSuccess: Boolean = false
    var etaType: Int = 0
    var transportPlatformType: Int = 0
    var driverRole: String? = null
    var isReservationOrder: Boolean = false

    @Suppress("SENSELESS_COMPARISON")
    val fromAndToLocations: Array<KMPLatLng>
        get() {
            // Yields at most two points, the start and then the final stop, skipping either when
            // its coordinate is null; middle stops are ignored, so a start with three stops gives
            // two points.
            val destinations =
                ArrayList<KMPLatLng>()
            if (fromPoiItem != null && fromPoiItem?.latLng != null) {
                destinations.add(fromPoiItem?.latLng!!)
            }
            if (null != toPoiItemList && toPoiItemList!!.isNotEmpty()) {
                toPoiItemList!!.lastOrNull()?.latLng?.let(destinations::add)
            }
            return destinations.toTypedArray()
        }

    val orderNodePoi: KMPOrderPoiItem?
        /**
         * inNode 从1开始，对应 toPoiItemList 下标 inNode-1
         */
        get() {
            // Picks the POI the current leg heads to; past this status check, a null or empty stop
            // list makes every branch return null.
            if (orderStatus == KMPOrderStatus.ORDER_INCOMPLETE
                || orderStatus == KMPOrderStatus.ORDER_LOADING
            ) {
                //未完成、调度中取始作为单量的最终目的地
                return fromPoiItem
            }

            if (inNode <= 0) {
                KMPLogUtils.offlineLog(
                    "KMPOrder",
                    "inNode exception inNode=$inNode"
                )
                return toPoiItemList?.lastOrNull()
            }
            // Example with three stops: inNode 2 gives node 2 and the second stop, or node 1 and
            // the first stop in discharge status; a node of 3 or more falls to the last stop.
            val node = if (orderStatus == KMPOrderStatus.ORDER_DISCHARGE) {
                //discharge 状态 需将inNode减1
                inNode - 1
            } else {
                inNode
            }

            val size = toPoiItemList?.size ?: 0
            if (size <= node) {
                return toPoiItemList?.lastOrNull()
            }
            val idx = node - 1
            if (idx in 0..<size) {
                return toPoiItemList?.getOrNull(idx)
            }

            // Reached only when node is 0, that is discharge status with inNode 1, where it logs
            // and falls back to the last stop.
            KMPLogUtils.offlineLog(
                "KMPOrder",
                "inNode exception inNode=$inNode"
            )
            return toPoiItemList?.lastOrNull()
        }

    /**
     * 返回订单起点和全部终点，包括S点和所有经停点
     *
     * @return 订单起点和终点
     */
    fun getWholeOrderLocations(): Array<KMPLatLng> {
        val result =
            ArrayList<KMPLatLng>()
        if (null != fromPoiItem && null != fromPoiItem!!.latLng) {
            result.add(fromPoiItem!!.latLng!!)
        }
        if (!toPoiItemList.isNullOrEmpty()) {
            // Keeps list order and drops stops without a coordinate, giving the start (if set)
            // followed by every located stop.
            result.addAll(toPoiItemList!!.filter { it?.latLng != null }
                .mapNotNull { it?.latLng })
        }
        return result.toTypedArray()
    }

    /**
     * 移动终点动画时，判断位置是否有变化，有变化才移动动画，无变化无需移动
     *
     * @return true表示位置有变化
     */
    fun isEndLocationChange(nextOrder: KMPOrder?): Boolean {
        //先判断inNode changed -> true
        if (nextOrder == null || nextOrder.inNode != inNode) {
            return true
        }

        val thisToList = this.toPoiItemList
        val nextToItemList = nextOrder.toPoiItemList
        // A null stop list on either side, or a size mismatch, counts as a change without
        // comparing coordinates.
        if (thisToList == null || nextToItemList == null) {
            return true
        }
        if (thisToList.size != nextToItemList.size) {
            return true
        }

        // Pairs stops by index and compares coordinates with equals; a stop whose own coordinate
        // is null on this order is skipped, so it never marks a change.
        var result = false
        nextToItemList.forEachIndexed { index, kmpOrderPoiItem ->
            val thisItem = thisToList.getOrNull(index)
            val thisLoc = thisItem?.latLng

            if (thisItem != null && thisLoc != null) {
                if (thisLoc != kmpOrderPoiItem.latLng) {
                    //否则判断是否有经纬度不一样，有->true
                    result = true
                }
            }
        }
        return result
    }

    fun isFromLocationChange(nextOrder: KMPOrder?): Boolean {
        // A missing start coordinate on this order always counts as a change.
        fromPoiItem?.latLng ?: return true
        var isFromChange = false
        // isFromChange is set only when the next start coordinate is non-null and equal to this
        // one, so a null next order or next coordinate also reports a change.
        if (nextOrder?.fromPoiItem?.latLng != null && nextOrder.fromPoiItem?.latLng == fromPoiItem?.latLng) {
            isFromChange = true
        }
        return !isFromChange
    }

    override fun toString(): String {
        return "KMPOrder(orderId=$orderId, " +
                "fromPoiItem=$fromPoiItem," +
                " toPoiItemList=${toPoiItemList?.contentToString()}, " +
                "isPaid=$isPaid," +
                " isShareOrder=$isShareOrder, " +
                "orderUuid=$orderUuid," +
                " orderStatus=$orderStatus," +
                " pickUpTime=$pickUpTime," +
                " driverFid=$driverFid," +
                " routeWithNodeType=$routeWithNodeType," +
                " frameCityId=$frameCityId," +
                " inNode=$inNode," +
                " isTransferSuccess=$isTransferSuccess, " +
                "etaType=$etaType, " +
                "transportPlatformType=$transportPlatformType, " +
                "driverRole=$driverRole, " +
                "isReservationOrder=$isReservationOrder" +
                ") orderId=$orderId)"
    }

}
