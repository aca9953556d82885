/*
 * Sends analytics events about nearby move-car display, route search and start through
 * KMPAnalyzeUtils.reportSensorsData, each built as a KMPMap of string keys to values. Three events
 * add a map_source label that getMapSource derives from the delegate's map type. reportCarShowNew
 * instead posts the shared "map_sdk" event with fixed arg1 to arg3 tags. Every method is wrapped
 * in paired AppMethodBeat.i/o calls with its own id, so o must run before each return.
 */
package com.bellelor.map.kmp.car.report

import com.bellelor.map.kmp.common.core.delagate.analy.KMPAnalyzeUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.common.core.type.KMPMap
import com.wp.apm.evilMethod.core.AppMethodBeat

class MoveCarReport {

    companion object {

        /**
         * 周边车辆展示成功汇报
         */
        fun reportCarShow(carCount: Int, mapDelegate: KMPMapDelegate?) {
            AppMethodBeat.i(4493661)

            val params = KMPMap<String, Any>()
            params.put("move_car_count", carCount)
            params.put("map_source", getMapSource(mapDelegate))
            KMPAnalyzeUtils.reportSensorsData("nearby_move_car_show_success", params)

            AppMethodBeat.o(4493661)
        }

        /**
         * expectCarNum is sent as need_segment_count and actualCarNum as split_segment_count,
         * letting the two be compared.
         */
        fun reportCarShowNew(expectCarNum: Int, actualCarNum: Int, orderId: String?) {
            AppMethodBeat.i(1085094446)
            val params = KMPMap<String, Any>()
            params.put("arg1", "base_map")
            params.put("arg2", "shipment_track")
            params.put("arg3", "route_split_exception")
            params.put("page_source", "周边运力")
            // A null orderId is sent as an empty string, so the key is always present.
            params.put("order_display_id", orderId ?: "")
            params.put("need_segment_count", expectCarNum)
            params.put("split_segment_count", actualCarNum)
            KMPAnalyzeUtils.reportSensorsData("map_sdk", params)
            AppMethodBeat.o(1085094446)
        }


        /**
         * 规划路线完成汇报
         */
        fun reportRouteSearchCompleted(errorCode: Int, mapDelegate: KMPMapDelegate?) {
            AppMethodBeat.i(219821312)

            val params = KMPMap<String, Any>()
            params.put("error_code", errorCode)
            params.put("map_source", getMapSource(mapDelegate))
            KMPAnalyzeUtils.reportSensorsData("nearby_move_car_route_search_completed", params)

            AppMethodBeat.o(219821312)
        }

        /**
         * 开始汇报
         */
        fun reportStart(mapDelegate: KMPMapDelegate?) {
            AppMethodBeat.i(1972947061)

            val params = KMPMap<String, Any>()
            params.put("map_source", getMapSource(mapDelegate))
            KMPAnalyzeUtils.reportSensorsData("nearby_move_car_start", params)

            AppMethodBeat.o(1972947061)
        }

        fun getMapSource(mapDelegate: KMPMapDelegate?): String {
            AppMethodBeat.i(1292249926)

            // Map types are matched by identity (===) against the KMPMapType constants. A null
            // delegate yields "", and any type other than DMK or GD falls through to "baidu".
            val source = if (mapDelegate == null) {
                ""
            } else if (mapDelegate.mapType === KMPMapType.MAP_TYPE_DMK) {
                "acmemap"
            } else if (mapDelegate.mapType === KMPMapType.MAP_TYPE_GD) {
                "gaode"
            } else {
                "baidu"
            }

            AppMethodBeat.o(1292249926)

            return source
        }

    }

}
