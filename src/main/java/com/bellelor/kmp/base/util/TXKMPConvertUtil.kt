/*
 * Converts the map SDK's order business options into the KMP model objects. orderInfoToKmp builds
 * a KMPOrder from the option's orderInfo, getting the in-node value from getInNode and each point
 * of interest from poiItemToKmp. businessOptionToKmp copies map padding, line width, strategy
 * flags, first driver location and order role into a KMPMapOrderBusinessOption, and
 * kmpToEtaEdaInfo packs four ints into a KMPEtaEdaInfo. The methods keep no state, and each one
 * calls AppMethodBeat.o with the same id as its AppMethodBeat.i on every return path.
 */
package com.bellelor.kmp.base.util

import apiconfig.ApiConfig
import com.bellelor.map.kmp.base.util.KMPConvertUtil
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.KMPEtaEdaInfo
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderPoiItem
import com.wellaria.zenverex.mb.entity.PoiItem
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption
import com.wp.apm.evilMethod.core.AppMethodBeat
import map.sdk.MapLogger

class TXKMPConvertUtil {
    companion object {
        /**
         * Returns orderInfo.inNode unchanged unless appSource is 5. In that case an orderStatus of
         * 15 or 16 raises the node by one and logs it, so inNode 3 with status 16 gives 4, while
         * status 14 gives 3. Reads orderInfo without a null check, so callers must check it first,
         * as orderInfoToKmp does.
         */
        private fun getInNode(
            businessOptions: MapOrderBusinessOption
        ): Int {
            AppMethodBeat.i(4449588)
            if (ApiConfig.getInstance().appSource != 5) {
                val node = businessOptions.orderInfo.inNode
                AppMethodBeat.o(4449588)
                return node
            }
            val info = businessOptions.orderInfo
            val orderStatus = info.orderStatus
            val inNode = info.inNode
            val status = orderStatus
            val increasedInNode = if (status == 15 || status == 16) {
                (inNode + 1).also {
                    MapLogger.getInstance().logInfoOffline(
                        "KMPMapOrderBusiness",
                        "add inNode=$it,status=$status"
                    )
                }
            } else {
                inNode
            }
            AppMethodBeat.o(4449588)
            return increasedInNode
        }

        /**
         * Maps one PoiItem field by field; a null input gives null rather than an empty item, so
         * callers can drop missing points.
         */
        private fun poiItemToKmp(poiItem: PoiItem?): KMPOrderPoiItem? {
            AppMethodBeat.i(962703487)
            if (poiItem == null) {
                AppMethodBeat.o(962703487)
                return null
            }
            val kmpItem = KMPOrderPoiItem()
            kmpItem.address = (poiItem.getAddress())
            kmpItem.poiId = (poiItem.getPoiId())
            kmpItem.latLng = (KMPConvertUtil.latLngToKMP(poiItem.getLatLng()))
            kmpItem.cityId = (poiItem.getCityId())
            kmpItem.title = (poiItem.getTitle())
            AppMethodBeat.o(962703487)
            return kmpItem
        }

        /**
         * Every source lookup is null-safe, so a null option still gives a fresh
         * KMPMapOrderBusinessOption; fields other than padding take whatever the conversions
         * return, null included.
         */
        fun businessOptionToKmp(businessOption: MapOrderBusinessOption?): KMPMapOrderBusinessOption {
            AppMethodBeat.i(1359772831)
            val kmpOption = KMPMapOrderBusinessOption()
            val padding = KMPConvertUtil.rectToKMP(
                businessOption?.getMapOptions()?.getPadding()
            )
            // Padding is written only when the conversion produced a value, so otherwise the model
            // keeps its default padding.
            if (padding != null) {
                kmpOption.mapLogicDensityPadding = (padding)
            }
            kmpOption.logicDensityWidth = (
                KMPDisplayUtil.pxToDp(businessOption?.getOrderOverlayOptions()?.getLineWidth())
            )
            // The strategy flag list is copied into an array, and a null list stays null.
            kmpOption.strategyFlags = (businessOption?.getStrategyFlags()?.toTypedArray())
            kmpOption.driverLocation = (
                KMPConvertUtil.latLngToKMP(
                    businessOption?.getFirstDriverLocation()
                )
            )
            kmpOption.userOrderRole = (businessOption?.getOrderRole())
            AppMethodBeat.o(1359772831)
            return kmpOption
        }

        /**
         * Stores the four values exactly as given, with no validation.
         */
        fun kmpToEtaEdaInfo(
            ret: Int,
            distance: Int,
            maxTime: Int,
            minTime: Int
        ): KMPEtaEdaInfo {
            AppMethodBeat.i(4576515)
            val kmpEtaEdaInfo = KMPEtaEdaInfo()
            kmpEtaEdaInfo.ret = (ret)
            kmpEtaEdaInfo.distance = (distance)
            kmpEtaEdaInfo.maxTime = (maxTime)
            kmpEtaEdaInfo.minTime = (minTime)
            AppMethodBeat.o(4576515)
            return kmpEtaEdaInfo
        }

        /**
         * Returns null when either the option or its orderInfo is missing, because every later
         * field read dereferences orderInfo.
         */
        fun orderInfoToKmp(businessOption: MapOrderBusinessOption?): KMPOrder? {
            AppMethodBeat.i(728855906)
            if (businessOption == null || businessOption.orderInfo == null) {
                AppMethodBeat.o(728855906)
                return null
            }
            val kmpOrder = KMPOrder()
            kmpOrder.orderId = (businessOption.orderInfo.orderId)
            kmpOrder.driverFid = (businessOption.orderInfo.driverFid)
            kmpOrder.isShareOrder = (businessOption.orderInfo.isShareOrder)
            kmpOrder.orderUuid = (businessOption.orderInfo.orderUuid)
            kmpOrder.orderStatus = (businessOption.orderInfo.orderStatus)
            kmpOrder.frameCityId = (businessOption.orderInfo.frameCityId)
            // inNode is not copied directly, since getInNode may raise it by one depending on
            // appSource and orderStatus.
            kmpOrder.inNode = (
                getInNode(
                    businessOption
                )
            )
            kmpOrder.isPaid = (businessOption.orderInfo.isPaid)
            kmpOrder.isTransferSuccess = (businessOption.orderInfo.isTransferSuccess)
            kmpOrder.pickUpTime = (
                businessOption.orderInfo.pickUpTime.toInt()
            )
            kmpOrder.routeWithNodeType = (businessOption.orderInfo.routeWithNodeType)
            kmpOrder.fromPoiItem = (poiItemToKmp(businessOption.orderInfo.fromPoiItem))
            // A null source list leaves toPoiItemList null and an empty list gives an empty array.
            // Null entries are dropped, so [a, null, b] becomes a two-element array.
            var items: Array<KMPOrderPoiItem>? = null
            val toPoiItemList = businessOption.orderInfo.toPoiItemList
            if (toPoiItemList != null) {
                val itemList = kotlin.collections.ArrayList<KMPOrderPoiItem>()
                for (poiItem in toPoiItemList) {
                    val item = poiItemToKmp(poiItem)
                    if (item != null) {
                        itemList.add(item)
                    }
                }
                items = itemList.toTypedArray()
            }
            kmpOrder.toPoiItemList = (items)
            kmpOrder.etaType = (businessOption.orderInfo.etaType)
            kmpOrder.isReservationOrder = (businessOption.orderInfo.isReservationOrder)
            kmpOrder.transportPlatformType = (businessOption.orderInfo.transportPlatformType)
            kmpOrder.driverRole = (businessOption.orderInfo.driverRole)
            AppMethodBeat.o(728855906)
            return kmpOrder
        }
    }


}
