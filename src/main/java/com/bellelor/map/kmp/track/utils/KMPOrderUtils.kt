/*
 * Reads an order's pickup point, its drop points, inNode, status and integer type codes to answer
 * routing questions. These include the current destination, the pass points for a backup route,
 * whether a remaining-route request is needed, and the category and route app id strings. The
 * private node list puts the pickup point at index 0, followed by the drop points, and
 * hasRemainingNode measures inNode against that list. Every method treats a null order or option
 * as false, null or "0", and each return is preceded by the matching AppMethodBeat.o call.
 */
package com.bellelor.map.kmp.track.utils

import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegateUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderPoiItem
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus
import com.wp.apm.evilMethod.core.AppMethodBeat

class KMPOrderUtils {

    companion object {

        /**
         * Returns null if either the pickup point or the drop list is missing.
         */
        private fun getAllNodePoiItems(orderInfo: KMPOrder?): List<KMPOrderPoiItem>? {
            AppMethodBeat.i(4614915)
            val fromPoiItem = orderInfo?.fromPoiItem
            val toPoiItemList = orderInfo?.toPoiItemList
            if (fromPoiItem == null || toPoiItemList.isNullOrEmpty()) {
                AppMethodBeat.o(4614915)
                return null
            }
            val allPoiItems = mutableListOf<KMPOrderPoiItem>()
            allPoiItems.add(fromPoiItem)
            allPoiItems.addAll(toPoiItemList)
            AppMethodBeat.o(4614915)
            return allPoiItems
        }

        private fun hasRemainingNode(orderInfo: KMPOrder?): Boolean {
            AppMethodBeat.i(4818973)
            orderInfo ?: run {
                AppMethodBeat.o(4818973)
                return false
            }
            val inNode = orderInfo.inNode
            val allPoiItems = getAllNodePoiItems(orderInfo)
            // For a pickup and 3 drops, the size is 4, so inNode values 0 to 2 give true and 3
            // gives false.
            if (allPoiItems.isNullOrEmpty() || inNode < 0 || inNode >= allPoiItems.size - 1) {
                AppMethodBeat.o(4818973)
                return false
            } else {
                AppMethodBeat.o(4818973)
                return true
            }
        }

        /**
         * A consignee gets the last drop point while the order is loaded or unloading. Every other
         * role or status gets orderNodePoi, which may be null.
         */
        fun getOrderCurrentDestination(
            orderInfo: KMPOrder?,
            option: KMPMapOrderBusinessOption?,
        ): KMPOrderPoiItem? {
            AppMethodBeat.i(4487628)
            orderInfo ?: run {
                AppMethodBeat.o(4487628)
                return null
            }

            val isConsignee = isConsignee(option)
            if (isConsignee) {
                if (orderInfo.orderStatus == KMPOrderStatus.ORDER_LOADED
                    || orderInfo.orderStatus == KMPOrderStatus.ORDER_DISCHARGE
                ) {
                    val returnWithPoi = orderInfo.toPoiItemList?.lastOrNull()
                    AppMethodBeat.o(4487628)
                    return returnWithPoi
                }
            }
            val nodePoi = orderInfo.orderNodePoi
            AppMethodBeat.o(4487628)
            return nodePoi
        }

        /**
         * Driverless orders return driverRole, or "0" if it is null. Otherwise an etaType of 1 or
         * 2 maps to "1" or "2", and any other value maps to "0".
         */
        fun getOrderVehicleCategory(orderInfo: KMPOrder?): String {
            AppMethodBeat.i(4796433)
            orderInfo ?: run {
                AppMethodBeat.o(4796433)
                return "0"
            }
            if (isHLLDriverLess(orderInfo)) {
                val driverRole = orderInfo.driverRole ?: "0"
                AppMethodBeat.o(4796433)
                return driverRole
            }
            val etaType = orderInfo.etaType
            if (etaType == 2) {
                AppMethodBeat.o(4796433)
                return "2"
            } else if (etaType == 1) {
                AppMethodBeat.o(4796433)
                return "1"
            }
            AppMethodBeat.o(4796433)
            return "0"
        }

        /**
         * Never returns null despite the nullable type. Non-driverless, non-company cases get an
         * empty string.
         */
        fun getHLLRouteAppId(orderInfo: KMPOrder?): String? {
            AppMethodBeat.i(4490384)
            val result = if (isHLLDriverLess(orderInfo)) {
                "YOUR_DRIVERLESS_ROUTE_APP_ID"
            } else {
                if (KMPBaseDelegateUtils.isCompany()) {
                    "YOUR_COMPANY_ROUTE_APP_ID"
                } else {
                    ""
                }
            }
            AppMethodBeat.o(4490384)
            return result
        }

        fun isConsignee(option: KMPMapOrderBusinessOption?): Boolean {
            AppMethodBeat.i(4505721)
            // A null option compares unequal to 1, so it gives false.
            val isConsignee = option?.userOrderRole == 1
            AppMethodBeat.o(4505721)
            return isConsignee
        }

        fun isHLLDriverLess(orderInfo: KMPOrder?): Boolean {
            AppMethodBeat.i(4571057)
            val result = orderInfo?.transportPlatformType == 10
            AppMethodBeat.o(4571057)
            return result
        }

        fun isSmallCar(orderInfo: KMPOrder?): Boolean {
            AppMethodBeat.i(946489131)
            val result = orderInfo?.routeWithNodeType == 1
            AppMethodBeat.o(946489131)
            return result
        }

        /**
         * Returns null unless the order is loaded, has at least two drop points, and 1 <= inNode <
         * drop count. A null drop list also falls through to null.
         */
        fun getBackupRoutePassList(
            orderInfo: KMPOrder?,
            option: KMPMapOrderBusinessOption?,
        ): List<KMPLatLng>? {
            // 未装货 、已完成、未知
            AppMethodBeat.i(4826877)
            orderInfo?.run {
                if (orderStatus != KMPOrderStatus.ORDER_LOADED) {
                    AppMethodBeat.o(4826877)
                    return null
                }
                val inNode = inNode
                toPoiItemList?.run {
                    if (size < 2 || inNode < 1 || inNode >= size) {
                        AppMethodBeat.o(4826877)
                        return null
                    }
                    val result = mutableListOf<KMPLatLng>()
                    // Collects points from index inNode - 1 through size - 2, so the final drop
                    // point is never included. For example, 4 drops with inNode 2 give indices 1
                    // and 2. Points with a null latLng are skipped, so the list can be empty.
                    for (i in inNode - 1 until size - 1) {
                        getOrNull(i)?.latLng?.run {
                            result.add(this)
                        }
                    }
                    AppMethodBeat.o(4826877)
                    return result
                }
            }
            AppMethodBeat.o(4826877)
            return null
        }

        fun needRemainingRoute(orderInfo: KMPOrder?): Boolean {
            AppMethodBeat.i(768019796)
            orderInfo ?: run {
                AppMethodBeat.o(768019796)
                return false
            }
            // 仅装货后才过滤经点
            if (orderInfo.orderStatus != KMPOrderStatus.ORDER_LOADED) {
                AppMethodBeat.o(768019796)
                return false
            }
            // True only for a loaded order whose routeWithNodeType is not 1 and which still has a
            // node left after inNode.
            val needRemainingRoute =
                !isSmallCar(orderInfo) && hasRemainingNode(orderInfo)
            AppMethodBeat.o(768019796)
            return needRemainingRoute
        }
    }
}
