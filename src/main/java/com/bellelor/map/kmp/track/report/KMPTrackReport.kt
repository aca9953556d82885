/*
 * Builds analytics events for order tracking, routing, traffic, weather and order-page metrics.
 * Each public method fills a fresh KMPMap of string keys and hands it to
 * KMPAnalyzeUtils.reportSensorsData under an event name, mostly "map_sdk". The private helpers
 * turn the options' backup route strategy and the platform's backUpRouterType into label strings
 * that several reporters put in the map. The companion holds no state besides constants, so the
 * reporters can be called in any order. Some of them return early without reporting when their
 * input shows nothing to report.
 */
package com.bellelor.map.kmp.track.report

import com.bellelor.map.kmp.common.core.delagate.analy.KMPAnalyzeUtils
import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterType
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherIntensity
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherType
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.common.core.type.KMPMap
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils
import com.bellelor.map.kmp.track.getPlatform
import com.bellelor.map.kmp.track.base.loop.model.KMPFindOneData
import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy
import com.bellelor.map.kmp.track.data.KMPTrackOptions
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.utils.KMPOrderPathUtils

class KMPTrackReport {
    companion object {
        /**
         * Gives etaType 1 and 2 their own labels. Every other value, including 0 and negatives,
         * gets the third label, so the category is never blank.
         */
        private fun getVehicleType(etaType: Int): String {
            return when (etaType) {
                1 -> "跑腿"
                2 -> "无人车"
                else -> "小B"
            }
        }

        /**
         * Branches are tested top down. THIRD_PARTY resolves by the platform router type, and
         * THIRD_PARTY with a router type other than ROUTER_BD or ROUTER_DMK falls through to an
         * empty string. Any strategy besides THIRD_PARTY, MT and DMK also yields an empty string.
         */
        private fun getBackTypeByRouteType(trackOptions: KMPTrackOptions): String {
            return when {
                trackOptions.backupStrategy === KMPBackupRouteStrategy.THIRD_PARTY && getPlatform().backUpRouterType === KMPRouterType.ROUTER_BD -> "baidu"
                trackOptions.backupStrategy === KMPBackupRouteStrategy.THIRD_PARTY && getPlatform().backUpRouterType === KMPRouterType.ROUTER_DMK -> "dmk"
                trackOptions.backupStrategy === KMPBackupRouteStrategy.MT -> "mt_driverless"
                trackOptions.backupStrategy === KMPBackupRouteStrategy.DMK -> "dmk"
                else -> ""
            }
        }

        /**
         * Follows the same branch order as getBackTypeByRouteType but returns path labels.
         * THIRD_PARTY with ROUTER_DMK and the DMK strategy both give "dmk_path".
         */
        private fun getTrackTypeByRouteType(trackOptions: KMPTrackOptions): String {
            return when {
                trackOptions.backupStrategy === KMPBackupRouteStrategy.THIRD_PARTY && getPlatform().backUpRouterType === KMPRouterType.ROUTER_BD -> "baidu_path"
                trackOptions.backupStrategy === KMPBackupRouteStrategy.THIRD_PARTY && getPlatform().backUpRouterType === KMPRouterType.ROUTER_DMK -> "dmk_path"
                trackOptions.backupStrategy === KMPBackupRouteStrategy.MT -> "mt_driverless_path"
                trackOptions.backupStrategy === KMPBackupRouteStrategy.DMK -> "dmk_path"
                else -> ""
            }
        }

        /**
         * Prefixes the path label with real_track_ or fake_track_ according to realTrack. For
         * example, MT with realTrack false gives "fake_track_mt_driverless_path". Unmatched
         * strategies give "" whatever realTrack is.
         */
        private fun getTrackPathTypeByRouteType(trackOptions: KMPTrackOptions, realTrack: Boolean): String {
            return when {
                trackOptions.backupStrategy === KMPBackupRouteStrategy.THIRD_PARTY && getPlatform().backUpRouterType === KMPRouterType.ROUTER_BD -> if (realTrack) "real_track_baidu_path" else "fake_track_baidu_path"
                trackOptions.backupStrategy === KMPBackupRouteStrategy.THIRD_PARTY && getPlatform().backUpRouterType === KMPRouterType.ROUTER_DMK -> if (!realTrack) "fake_track_dmk_path" else "real_track_dmk_path"
                trackOptions.backupStrategy === KMPBackupRouteStrategy.MT -> if (realTrack) "real_track_mt_driverless_path" else "fake_track_mt_driverless_path"
                trackOptions.backupStrategy === KMPBackupRouteStrategy.DMK -> if (!realTrack) "fake_track_dmk_path" else "real_track_dmk_path"
                else -> ""
            }
        }

        fun reportTrackBackPath(code: Int, isFakePath: Boolean, trackOptions: KMPTrackOptions) {
            val argsMap = KMPMap<String, Any>()
            // isFakePath is negated because the helper expects realTrack, so isFakePath true
            // selects the fake_track_ label.
            argsMap.put("map_sdk_order_track_complete", getTrackPathTypeByRouteType(trackOptions, !isFakePath))
            argsMap.put("track_type", getTrackTypeByRouteType(trackOptions))
            argsMap.put("error_code", code)
            argsMap.put("order_vehicle_category", trackOptions.orderVehicleCategory)
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        /**
         * Reports the route category label for the backup strategy, not the path label used by
         * reportTrackBackPath.
         */
        fun reportBackPathResult(code: Int, trackOptions: KMPTrackOptions) {
            val argsMap = KMPMap<String, Any>()
            argsMap.put("map_sdk_order_route_category", getBackTypeByRouteType(trackOptions))
            argsMap.put("error_code", code)
            argsMap.put("order_vehicle_category", trackOptions.orderVehicleCategory)
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        /**
         * 成功但没有轨迹点时 error_code 记为 -1
         */
        fun reportTraceComplete(code: Int, findOneData: KMPFindOneData?, firstRequest: Int, trackOptions: KMPTrackOptions, decisionRes: Int) {
            // The parameter is shadowed by a var so that a success code can be downgraded below.
            var code = code
            val pathId = KMPOrderPathUtils.getValidPoint(findOneData)
            // A success code of 0 with null data or a null or empty path list is sent as -1, which
            // separates "succeeded but no points" from a real success. Non-zero codes pass through
            // unchanged.
            if (code == 0) {
                if (findOneData == null || findOneData.orderPathList.isNullOrEmpty()) {
                    code = -1
                }
            }
            // track_timely stays -1 when there is no last point. Otherwise it is currentTimeMillis
            // minus the newest point's gtime; for example, now 10000 and gtime 7000 give 3000.
            var interval = -1
            val last = findOneData?.orderPathList?.lastOrNull()
            if (last != null) {
                interval = (KMPTimeUtils.currentTimeMillis() - last.gtime).toInt()
            }

            val argsMap = KMPMap<String, Any>()
            argsMap.put("map_sdk_order_trace", "navi")
            argsMap.put("error_code", code)
            argsMap.put("path_id", pathId)
            argsMap.put("track_timely", interval)
            argsMap.put("first_request", firstRequest)
            argsMap.put("order_vehicle_category", trackOptions.orderVehicleCategory)
            // A negative decisionRes leaves the decision_res key out entirely rather than sending
            // a sentinel.
            if (decisionRes >= 0) {
                argsMap.put("decision_res", decisionRes)
            }
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        /**
         * All values are fixed: navi labels with error_code 0, independent of the backup strategy.
         */
        fun reportRealTrackNaviPath(trackOptions: KMPTrackOptions) {
            val argsMap = KMPMap<String, Any>()
            argsMap.put("map_sdk_order_track_complete", "real_track_navi_path")
            argsMap.put("track_type", "navi")
            argsMap.put("error_code", 0)
            argsMap.put("order_vehicle_category", trackOptions.orderVehicleCategory)
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        /**
         * Always uses the fake_track_ label for the strategy and the driver_location track type,
         * whatever the code is.
         */
        fun reportFakeTrackFail(code: Int, trackOptions: KMPTrackOptions) {
            val argsMap = KMPMap<String, Any>()
            argsMap.put("map_sdk_order_track_complete", getTrackPathTypeByRouteType(trackOptions, false))
            argsMap.put("track_type", "driver_location")
            argsMap.put("error_code", code)
            argsMap.put("order_vehicle_category", trackOptions.orderVehicleCategory)
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        fun trackTransferCalculateRouteResult(resultCode: Int) {
            val argsMap = KMPMap<String, Any>()
            // The category depends only on the platform router type, not on track options. Any
            // router other than ROUTER_DMK or ROUTER_BD sends an empty string.
            val category: String = when (getPlatform().backUpRouterType) {
                KMPRouterType.ROUTER_DMK -> "dmk"
                KMPRouterType.ROUTER_BD -> "baidu"
                else -> ""
            }
            argsMap.put("map_sdk_order_route_category", category)
            // Unlike the other reporters, error_code is sent as a String here.
            argsMap.put("error_code", resultCode.toString())
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        /**
         * 轨迹 转单路径无效 数据
         */

        fun trackTransferOrderClearPath() {
            // Carries no order or vehicle fields, and error_code is fixed at 0.
            val argsMap = KMPMap<String, Any>()
            argsMap.put("map_sdk_order_track_complete", "transfer_track_no_path")
            argsMap.put("error_code", 0)
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        /**
         * 剩路上报效果次数
         */
        fun reportRemainingRouteEffect(orderUUID: String?, orderStatus: String?, routeSpacing: String?, userOrderRole: Int?) {
            val argsMap = KMPMap<String, Any>()
            // Null inputs become empty strings so that every key is present with a non-null value.
            argsMap.put("order_uuid", orderUUID ?: "")
            argsMap.put("order_status", orderStatus ?: "")
            argsMap.put("route_spacing", routeSpacing ?: "")
            // Only role 1 selects the receiver label. Role 0, null and every other value get the
            // orderer label.
            when (userOrderRole) {
                0 -> {
                    argsMap.put("page_source", "下单人司货同显")
                }

                1 -> {
                    argsMap.put("page_source", "收货人司货同显")
                }

                else -> {
                    argsMap.put("page_source", "下单人司货同显")
                }
            }
            KMPAnalyzeUtils.reportSensorsData("goods_route_effect", argsMap)
        }

        /**
         * 轨迹 输入参数无效 数据
         */

        fun reportInvalidParams(order: KMPOrder, pageSource: String) {
            val argsMap = KMPMap<String, Any>()
            argsMap.put("page_source", pageSource)
            argsMap.put("order_display_id", order.orderId ?: "")
            // errorType stays empty unless a check fails. An empty result means the order passed,
            // and nothing is reported.
            var errorType = ""
            // Valid statuses are 0 through 0x12 inclusive.
            if (order.orderStatus < 0 || order.orderStatus > 0x12) {
                errorType = "order_status_invalid"
            }
            // The location check runs after the status check and overwrites its result. A missing
            // fromPoiItem or coordinates rejected by isValid give order_latlng_invalid, so only
            // one error_type is sent even when both checks fail.
            val fromPoiItem = order.fromPoiItem
            if (fromPoiItem != null) {
                if (!KMPLatLonUtils.isValid(order.fromPoiItem?.latLng?.latitude, order.fromPoiItem?.latLng?.longitude)) {
                    errorType = "order_latlng_invalid"
                }
            } else {
                errorType = "order_latlng_invalid"
            }
            if (errorType.isEmpty()) {
                return
            }
            argsMap.put("error_type", errorType)
            argsMap.put("order_status", order.orderStatus)
            // Falls back to "0,0" when there is no latLng. Otherwise latitude and longitude are
            // joined by a comma, even when they failed validation.
            if (order.fromPoiItem?.latLng != null) {
                argsMap.put("order_latlng", order.fromPoiItem?.latLng?.latitude.toString() + "," + order.fromPoiItem?.latLng?.longitude)
            } else {
                argsMap.put("order_latlng", "0,0")
            }
            argsMap.put("arg1", "base_map")
            argsMap.put("arg2", "shipment_track")
            argsMap.put("arg3", "param_invalid")
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        /**
         * 天气效果展示次数
         */
        fun reportShowWeather(orderId: String?, scene: String, type: KMPWeatherType?, intensity: KMPWeatherIntensity?) {
            val argsMap = KMPMap<String, Any>()
            argsMap.put("order_display_id", orderId ?: "")
            argsMap.put("map_sdk_weather_scene", scene)
            // Sends enum ordinals, so reordering KMPWeatherType or KMPWeatherIntensity changes the
            // reported values. A null type or intensity is sent as the string "null", because
            // Kotlin's toString on a null Int? gives that.
            argsMap.put("type", type?.ordinal.toString())
            argsMap.put("intensity", intensity?.ordinal.toString())
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        /**
         * 绑定路线 完成
         */

        fun reportBindRouteTraceComplete(code: Int, trackOptions: KMPTrackOptions) {
            val argsMap = KMPMap<String, Any>()
            argsMap.put("error_code", code)
            // Uses the same arg1 and arg2 tags as reportInvalidParams; only arg3 tells the events
            // apart.
            argsMap.put("arg1", "base_map")
            argsMap.put("arg2", "shipment_track")
            argsMap.put("arg3", "map_sdk_bind_route")
            argsMap.put("order_vehicle_category", trackOptions.orderVehicleCategory)
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        /**
         * 移车天气数据无效上报
         */
        fun reportMoveCarWeatherErrorParams(orderId: String?) {
            val argsMap = KMPMap<String, Any>()
            // Sends the same arg1 to arg3 tags as reportInvalidParams, with a fixed page_source
            // and error_type and no status or location fields.
            argsMap.put("page_source", "周边运力")
            argsMap.put("order_display_id", orderId ?: "")
            argsMap.put("error_type", "weather_data_invalid")
            argsMap.put("arg1", "base_map")
            argsMap.put("arg2", "shipment_track")
            argsMap.put("arg3", "param_invalid")
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        /**
         * 导航算路完成
         */
        fun reportNaviRouteComplete(code: Int, trackOptions: KMPTrackOptions) {
            val argsMap = KMPMap<String, Any>()
            // The route category is fixed to navi, unlike reportBackPathResult, which derives it
            // from the backup strategy.
            argsMap.put("map_sdk_order_route_category", "navi")
            argsMap.put("error_code", code)
            argsMap.put("order_vehicle_category", trackOptions.orderVehicleCategory)
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        fun reportDriverLocation(code: Int, trackOptions: KMPTrackOptions) {
            val argsMap = KMPMap<String, Any>()
            argsMap.put("map_sdk_order_driver_location", "location")
            argsMap.put("error_code", code)
            argsMap.put("order_vehicle_category", trackOptions.orderVehicleCategory)
            KMPAnalyzeUtils.reportSensorsData("map_sdk", argsMap)
        }

        fun trackTransferOrderExpo(isPause: Boolean, entryTime: Int, orderId: String?) {
            // entryTime is compared against currentTimeSecond, so it must be in seconds. For
            // example, entry 100 and now 160 give a stay_time of "60".
            val interval = KMPTimeUtils.currentTimeSecond() - entryTime
            val argsMap = KMPMap<String, Any>()

            argsMap.putOrDefault("order_display_id", orderId, "")
            argsMap.putOrDefault("stay_time", interval.toString(), "")

            // front_rear_stage is 1 while not paused and 0 when paused.
            argsMap.put("front_rear_stage", if (isPause.not()) 1 else 0)

            KMPAnalyzeUtils.reportSensorsData("orderpage_map_operation", argsMap)
        }

        fun reportTrafficSizeModify(operation: Int, size: Int) {
            // A size of zero or less sends nothing. Operation and size are sent as strings.
            if (size <= 0) {
                return
            }
            val argsMap = KMPMap<String, Any>()
            argsMap.put("operation", operation.toString())
            argsMap.put("size", size.toString())
            KMPAnalyzeUtils.reportSensorsData("traffic_size_modify", argsMap)
        }

        /**
         * Several of these String flags share a value: both UPDATE_FROM_REFRESH and NEED_REQUEST
         * are "1", and OTHER, NOT_NEED_REQUEST and REQUEST are all "0". A reported value therefore
         * means something only together with the key it was sent under.
         */
        const val TRAFFIC_INFO_UPDATE_FROM_OTHER = "0"
        const val TRAFFIC_INFO_UPDATE_FROM_REFRESH = "1"
        const val TRAFFIC_INFO_NEED_REQUEST = "1"
        const val TRAFFIC_INFO_NOT_NEED_REQUEST = "0"
        const val TRAFFIC_INFO_REQUEST = "0"
        const val TRAFFIC_INFO_CHECK_FAIL = "-1"
        /**
         * These are Ints, unlike the String flags above, which matches the Int operation parameter
         * of reportTrafficSizeModify.
         */
        const val TRAFFIC_MODIFY_SUBLIST = 0
        const val TRAFFIC_MODIFY_ADD = 1

        /**
         * 逗号分隔的多个 pathId 逐个上报
         */
        fun reportTrafficResultByPathIds(pathIds: String?, trafficInfoStatus: String, updateFrom: String, requestTrafficInfo: String) {
            // Null or empty input sends nothing. Empty segments are dropped, so "a,,b," yields two
            // reports, for a and b, each with the same status arguments.
            if (pathIds.isNullOrEmpty()) return
            pathIds.split(",").filter { it.isNotEmpty() }.toTypedArray().takeIf { it.isNotEmpty() }?.forEach { pathId ->
                reportTrafficResult(pathId, trafficInfoStatus, updateFrom, requestTrafficInfo)
            }
        }

        /**
         * Sent under its own event name rather than map_sdk, one event per pathId.
         */
        fun reportTrafficResult(pathId: String, trafficInfoStatus: String, updateFrom: String, requestTrafficInfo: String) {
            val argsMap = KMPMap<String, Any>()
            argsMap.put("path_id", pathId)
            argsMap.put("traffic_info_status", trafficInfoStatus)
            argsMap.put("update_from", updateFrom)
            argsMap.put("request_traffic_info", requestTrafficInfo)
            KMPAnalyzeUtils.reportSensorsData("tx_traffic_info_status", argsMap)
        }

        /**
         * 订单页 停留时长统计
         */

        fun reportOrderPageStayTime(
            event: String, mapType: KMPMapType?,
            sceneName: String, order: KMPOrder, time: Int,
            businessOption: KMPMapOrderBusinessOption?,

            ) {
            val argsMap = KMPMap<String, Any>()
            argsMap.put("order_uuid", order.orderUuid ?: "")
            argsMap.put("order_id", order.orderId ?: "")
            argsMap.put("order_status", order.orderStatus)
            argsMap.put("stay_time", time)

            // The receiver label is used only when businessOption is non-null and userOrderRole is
            // 1. A null option, a null role or any other role gives the orderer label.
            if ( businessOption?.userOrderRole != null && businessOption.userOrderRole == 1 ) {
                argsMap.put("page_source", "收货人司货同显")
            } else {
                argsMap.put("page_source", "下单人司货同显")
            }

            // The is_jishi label is chosen solely by isReservationOrder.
            argsMap.put("is_jishi", if (order.isReservationOrder) {
                "预约单"
            } else {
                "即时单"
            })
            argsMap.put("page_name", sceneName)
            // Only MAP_TYPE_DMK gets the dmkmap label. A null or any other map type reports the
            // other map source.
            argsMap.put("map_source", if (mapType == KMPMapType.MAP_TYPE_DMK) "dmkmap" else "baidu")
            // Here the vehicle category comes from etaType via getVehicleType, not from
            // trackOptions as in the other reporters.
            argsMap.put("order_vehicle_category", getVehicleType(order.etaType))
            argsMap.put("transport_type", order.transportPlatformType)
            argsMap.put("transporter_role", order.driverRole ?: "")
            // The event name is supplied by the caller, unlike most reporters in this class, which
            // fix it.
            KMPAnalyzeUtils.reportSensorsData(event, argsMap)
        }
    }

}
