/*
 * Turns a smoothed driver position and the current order into a KMPDriverCarData with distance
 * text, ETA text, highlight strings and driver hint. convertSmoothDataToTrackDriverLocation
 * returns early for several cases in order: no order, a finished order (checked by
 * isNeedShowEtaEda), a driver within MIN_DISTANCE, and the loading or unloading statuses. Only
 * after those does it fill the ETA fields, using formatDistance for the distance text and
 * KMPOrderUtils to choose the wording. Each return path calls AppMethodBeat.o with the id passed
 * to AppMethodBeat.i, so any new return must do the same.
 */
package com.bellelor.map.kmp.track.utils

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.track.base.match.KMPGeoCalculator
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.bellelor.map.kmp.track.entry.KMPDriverCarData
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus
import com.wp.apm.evilMethod.core.AppMethodBeat

class KMPConvertDataUtils {
    companion object {
        /**
         * @description: 格式化距离数字
         */
        private fun formatDistance(dis: Double): String {
            AppMethodBeat.i(4555029)
            // Only values strictly above 1000 switch to kilometres, so 1000 gives "1000米". Metre
            // values are truncated, so 500.7 gives "500米".
            val distanceStr = if (dis > 1000) {
                val km = dis / 1000.0
                // Whole kilometres drop the decimal, so 2000 gives "2公里". Other values are
                // truncated, not rounded, to one decimal: 1290 gives 12.9, then 12, then "1.2公里".
                if (km % 1 == 0.0) {
                    "${km.toInt()}公里"
                } else {
                    // 保留一位小数
                    val format = (km * 10).toInt() / 10.0
                    "$format" + "公里"
                }
            } else {
                "${dis.toInt()}米"
            }
            AppMethodBeat.o(4555029)
            return distanceStr
        }

        /**
         * @description: 司机位置转换 人司车
         */
        fun convertSmoothDataToTrackDriverLocation(
            data: KMPSmoothData,
            order: KMPOrder?,
            businessOption: KMPMapOrderBusinessOption?
        ): KMPDriverCarData {
            AppMethodBeat.i(2049430920)
            val info = KMPDriverCarData()

            order ?: run {
                AppMethodBeat.o(2049430920)
                return info
            }

            // 完成单后直接return
            if (!isNeedShowEtaEda(order)) {
                AppMethodBeat.o(2049430920)
                return info
            }

            // 判断是否已到达收发货地附近
            if (data.distance in 0.0..MIN_DISTANCE.toDouble() &&
                (order.orderStatus == KMPOrderStatus.ORDER_LOADED || order.orderStatus == KMPOrderStatus.ORDER_INCOMPLETE)
            ) {
                // This is reached only for distances from 0 to MIN_DISTANCE (20) while the order
                // is loaded or not yet picked up. For example, 15 while loaded gives the
                // near-receiver text with no duration.
                if (order.orderStatus == KMPOrderStatus.ORDER_LOADED) {
                    info.distanceFormat = "已到收货地附近"
                } else {
                    info.distanceFormat = "已到发货地附近"
                }
                // 展示字段置空
                info.durationFormat = ""
                info.durationHighlightText = ""
                info.distanceHighlightText = ""
                AppMethodBeat.o(2049430920)
                return info
            }

            // While loading or unloading, no ETA is shown. The distance is calculated in a
            // straight line to the current destination instead of taken from data.distance, and
            // only when the driver hint switch is on.
            if (order.orderStatus == KMPOrderStatus.ORDER_LOADING
                || order.orderStatus == KMPOrderStatus.ORDER_DISCHARGE
            ) {
                if (!KMPShipmentTrackMdapUtils.isDriverHintEnabled()) {
                    AppMethodBeat.o(2049430920)
                    return info
                }
                val poi = KMPOrderUtils.getOrderCurrentDestination(order, businessOption)
                poi?.latLng?.let {
                    // ll2Distance takes longitude before latitude for both points. If the
                    // destination or its latLng is null, info comes back empty.
                    val distance = KMPGeoCalculator.ll2Distance(data.lon, data.lat, it.longitude, it.latitude)
                    KMPLogUtils.offlineLog(
                        "KMPConvertDataUtils",
                        "convertSmoothDataToTrackDriverLocation() poi:$poi, loc:${data.lon},${data.lat}, distance:$distance"
                    )
                    info.distance = distance.toDouble()
                    // Beyond 100, only info.distance is set and distanceFormat stays unset.
                    if (distance <= 100) {
                        if (order.orderStatus == KMPOrderStatus.ORDER_LOADING) {
                            info.distanceFormat = "司机已到达，请尽快装货"
                        } else {
                            info.distanceFormat = "司机已到达，请尽快卸货"
                        }
                    }
                }
                AppMethodBeat.o(2049430920)
                return info
            }
            
            // A non-positive distance or duration leaves no usable ETA.
            if (data.distance <= 0) {
                AppMethodBeat.o(2049430920)
                return info
            }
            if (data.duration <= 0) {
                AppMethodBeat.o(2049430920)
                return info
            }

            info.duration = data.duration
            info.distance = data.distance

            info.durationFormat = "预计" + data.getDurationStr() + "到达"
            // 时间高亮时不显示"预计"两个字
            info.durationHighlightText = data.getDurationStr()
            // 司机提示
            info.hintMsg = data.driverHint.message
            info.hintLevel = data.driverHint.level

            val distanceStr = formatDistance(data.distance)
            info.distanceHighlightText = distanceStr

            // Statuses other than these two return with the ETA and hint filled in but no distance
            // text.
            if (order.orderStatus == KMPOrderStatus.ORDER_INCOMPLETE) {
                info.distanceFormat = "距发货地" + distanceStr
            } else if (order.orderStatus == KMPOrderStatus.ORDER_LOADED) {
                // The check routeWithNodeType == 1 is the same test as KMPOrderUtils.isSmallCar.
                if (order.routeWithNodeType == 1) {
                    info.distanceFormat = "全程" + distanceStr
                    AppMethodBeat.o(2049430920)
                    return info
                }

                val toPoiList = order.toPoiItemList
                val toPoiCount = toPoiList?.size

                // 是否收货人
                val isNeederPerson = KMPOrderUtils.isConsignee(businessOption)
                // 是否单经点
                val isSingleTurnPoint = (toPoiCount?.let { it == 1 } ?: false)
                // 是否到达最后一个经点
                val isLastTurningPoint = (toPoiCount != null && order.inNode == toPoiCount)

                // Distance is measured to the receiver for a consignee, for a single drop point,
                // or when inNode equals the drop-point count (for example, 3 of 3). If
                // toPoiItemList is null, the last two checks are false.
                info.distanceFormat =
                    if ((isNeederPerson || isSingleTurnPoint || isLastTurningPoint)) {
                        // 展示距收货地的距离
                        "距收货地" + distanceStr
                    } else {
                        // 展示距下一经点的距离
                        "距下一途经点" + distanceStr
                    }
            }
            AppMethodBeat.o(2049430920)
            return info
        }

        /**
         * Returns false for a null order or for any of the three finished statuses.
         */
        fun isNeedShowEtaEda(order: KMPOrder?): Boolean {
            AppMethodBeat.i(11959015)
            order ?: run {
                AppMethodBeat.o(11959015)
                return false
            }

            // 完成单后直接return
            if (order.orderStatus == KMPOrderStatus.DRIVER_COMPLETED ||
                order.orderStatus == KMPOrderStatus.SEND_BILL ||
                order.orderStatus == KMPOrderStatus.COMPLAIN_BILL
            ) {
                AppMethodBeat.o(11959015)
                return false
            }
            AppMethodBeat.o(11959015)
            return true
        }
    }
}
