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
         * Returns inNode unchanged unless appSource is 5. In that case orders with status 15 or 16
         * get inNode + 1 (for example inNode 2 with status 15 gives 3), and the bump is logged.
         */
        private fun getInNode(
            businessOptions: MapOrderBusinessOption
        ): Int {
            AppMethodBeat.i(4449588)
            // This early return also calls AppMethodBeat.o with the entry id, so each i call stays
            // paired with an o call.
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
         * A null item gives null. Otherwise only address, poi id, lat/lng, city id and title are
         * copied.
         */
        private fun poiItemToKmp(poiItem: PoiItem?): KMPOrderPoiItem? {
            AppMethodBeat.i(962703487)
            if (poiItem == null) {
                AppMethodBeat.o(962703487)
                return null
            }
            val kmpItem = KMPOrderPoiItem()
            kmpItem.setAddress(poiItem.getAddress())
            kmpItem.setPoiId(poiItem.getPoiId())
            kmpItem.setLatLng(KMPConvertUtil.latLngToKMP(poiItem.getLatLng()))
            kmpItem.setCityId(poiItem.getCityId())
            kmpItem.setTitle(poiItem.getTitle())
            AppMethodBeat.o(962703487)
            return kmpItem
        }

        /**
         * businessOption may be null. Every read is a null-safe chain, so null values reach the
         * converters instead of throwing here. Padding is set only when its conversion is
         * non-null.
         */
        fun businessOptionToKmp(businessOption: MapOrderBusinessOption?): KMPMapOrderBusinessOption {
            AppMethodBeat.i(1359772831)
            val kmpOption = KMPMapOrderBusinessOption()
            val padding = KMPConvertUtil.rectToKMP(
                businessOption?.getMapOptions()?.getPadding()
            )
            if (padding != null) {
                kmpOption.setMapLogicDensityPadding(padding)
            }
            kmpOption.setLogicDensityWidth(
                KMPDisplayUtil.pxToDp(businessOption?.getOrderOverlayOptions()?.getLineWidth())
            )
            kmpOption.setStrategyFlags(businessOption?.getStrategyFlags()?.toTypedArray())
            kmpOption.setDriverLocation(
                KMPConvertUtil.latLngToKMP(
                    businessOption?.getFirstDriverLocation()
                )
            )
            kmpOption.setUserOrderRole(businessOption?.getOrderRole())
            AppMethodBeat.o(1359772831)
            return kmpOption
        }

        fun kmpToEtaEdaInfo(
            ret: Int,
            distance: Int,
            maxTime: Int,
            minTime: Int
        ): KMPEtaEdaInfo {
            AppMethodBeat.i(4576515)
            val kmpEtaEdaInfo = KMPEtaEdaInfo()
            kmpEtaEdaInfo.setRet(ret)
            kmpEtaEdaInfo.setDistance(distance)
            kmpEtaEdaInfo.setMaxTime(maxTime)
            kmpEtaEdaInfo.setMinTime(minTime)
            AppMethodBeat.o(4576515)
            return kmpEtaEdaInfo
        }

        /**
         * Returns null when the option or its orderInfo is null. Fields are otherwise copied one
         * to one, except inNode, which goes through getInNode.
         */
        fun orderInfoToKmp(businessOption: MapOrderBusinessOption?): KMPOrder? {
            AppMethodBeat.i(728855906)
            if (businessOption == null || businessOption.orderInfo == null) {
                AppMethodBeat.o(728855906)
                return null
            }
            val kmpOrder = KMPOrder()
            kmpOrder.setOrderId(businessOption.orderInfo.orderId)
            kmpOrder.setDriverFid(businessOption.orderInfo.driverFid)
            kmpOrder.setShareOrder(businessOption.orderInfo.isShareOrder)
            kmpOrder.setOrderUuid(businessOption.orderInfo.orderUuid)
            kmpOrder.setOrderStatus(businessOption.orderInfo.orderStatus)
            kmpOrder.setFrameCityId(businessOption.orderInfo.frameCityId)
            kmpOrder.setInNode(
                getInNode(
                    businessOption
                )
            )
            kmpOrder.setPaid(businessOption.orderInfo.isPaid)
            kmpOrder.setTransferSuccess(businessOption.orderInfo.isTransferSuccess)
            // toInt() narrows pickUpTime to Int.
            kmpOrder.setPickUpTime(
                businessOption.orderInfo.pickUpTime.toInt()
            )
            kmpOrder.setRouteWithNodeType(businessOption.orderInfo.routeWithNodeType)
            kmpOrder.setFromPoiItem(poiItemToKmp(businessOption.orderInfo.fromPoiItem))
            // A null toPoiItemList stays null. A non-null list becomes an array with null entries
            // dropped, so an empty or all-null list gives an empty array rather than null.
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
            kmpOrder.setToPoiItemList(items)
            kmpOrder.setEtaType(businessOption.orderInfo.etaType)
            kmpOrder.setReservationOrder(businessOption.orderInfo.isReservationOrder)
            kmpOrder.setTransportPlatformType(businessOption.orderInfo.transportPlatformType)
            kmpOrder.setDriverRole(businessOption.orderInfo.driverRole)
            AppMethodBeat.o(728855906)
            return kmpOrder
        }
    }


}
