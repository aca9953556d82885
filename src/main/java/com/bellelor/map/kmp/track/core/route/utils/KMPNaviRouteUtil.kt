/*
 * Turns two kinds of route results into KMPNaviRoute objects and derives per-point traffic status
 * lists for drawing. For a navigation path result, naviLink coordinate strings from every step of
 * the first path are joined into one route polyline, each step becomes a segment, and traffic runs
 * are cut out of the whole polyline and attached to the first segment only.
 * convertTrafficInfoToList and convertTextureIndexes turn traffic runs into one status per point,
 * and modifyTrafficData then forces that list to pointSize - 1 entries. Every method that calls
 * AppMethodBeat.i calls AppMethodBeat.o with the same id on each return path, so any new early
 * return needs both.
 */
package com.bellelor.map.kmp.track.core.route.utils

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPNaviRoute
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPRouteSegment
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPTmc
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.track.base.driverless.model.KMPDriverlessMTResult
import com.bellelor.map.kmp.track.base.navpath.model.KMPNavPathResultDetail
import com.bellelor.map.kmp.track.base.navpath.model.KMPNaviStepDetail
import com.bellelor.map.kmp.track.base.traffic.model.KMPTrafficInfo
import com.bellelor.map.kmp.track.report.KMPTrackReport
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

internal class KMPNaviRouteUtil {

    companion object {

        const val TAG = "KMPNaviRouteUtil"

        /**
         * 把 KMPNavPathResultDetail 转化为 KMPNaviRoute
         */
        fun convertKMPNavPathResultDetail(result: KMPNavPathResultDetail?): KMPNaviRoute? {
            AppMethodBeat.i(4606227)
            if (result == null) {
                AppMethodBeat.o(4606227)
                return null
            }
            val route = KMPNaviRoute()
            // Only the first path is used; with no paths the route is still returned, with
            // duration, distance, polyline and segments left unset.
            result.data?.paths?.firstOrNull()?.let { pathsData ->
                route.duration = pathsData.duration
                route.distance = pathsData.distance
                val polyline = convertStepPointToAll(pathsData.steps)
                route.polyline = polyline
                // Traffic runs are attached only when the flag is 1 and their start indices pass
                // validation against the joined polyline, while hasTrafficInfo records the flag
                // alone, so it can be true while no segment carries TMCs.
                val validateTraffic =
                    (result.hasRoadcondit == 1) && isTrafficDataValidate(result.roadcondit, polyline?.size ?: 0)
                route.hasTrafficInfo = result.hasRoadcondit == 1
                route.segmentList = convertKMPRouteSegment(result, polyline, validateTraffic)
            }
            AppMethodBeat.o(4606227)
            return route
        }

        /**
         * 把 KMPDriverlessMTResult 转化为 KMPNaviRoute
         */
        fun convertDriverLessMTResult(result: KMPDriverlessMTResult?): KMPNaviRoute? {
            AppMethodBeat.i(946509376)
            if (result == null) {
                AppMethodBeat.o(946509376)
                return null
            }
            // Mt results carry only duration, distance and a polyline; no segments or traffic are
            // built here.
            val route = KMPNaviRoute()
            route.duration = result.duration
            route.distance = result.distance
            route.polyline = convertDriverLessPolyline(result)
            AppMethodBeat.o(946509376)
            return route
        }

        /**
         * 转化 Mt 数据 polyline 值
         */
        private fun convertDriverLessPolyline(result: KMPDriverlessMTResult?): Array<KMPLatLng>? {
            AppMethodBeat.i(788723304)
            val steps = result?.steps
            // Null or empty steps give null, but steps whose polylines are all empty or unparsable
            // give an empty array instead.
            if (steps.isNullOrEmpty()) {
                AppMethodBeat.o(788723304)
                return null
            }
            val resultPoi = mutableListOf<KMPLatLng>()
            steps.forEach { step ->
                if (step?.polyline.isNullOrEmpty()) {
                    return@forEach
                }
                // Mt step polylines are parsed in longitude-first order, the same as naviLink
                // coords.
                val latLngList = convertPolylineStrToLatLngList(step?.polyline, false)
                if (latLngList.isNullOrEmpty()) {
                    return@forEach
                }
                resultPoi.addAll(latLngList)
            }
            val toTypedArray = resultPoi.toTypedArray()
            AppMethodBeat.o(788723304)
            return toTypedArray
        }


        /**
         * 把 steps 中所有 naviLink 的点合并为一个 KMPLatLng 数组
         */
        private fun convertStepPointToAll(stepList: Array<KMPNaviStepDetail?>?): Array<KMPLatLng>? {
            AppMethodBeat.i(1461445005)
            if (stepList.isNullOrEmpty()) {
                AppMethodBeat.o(1461445005)
                return null
            }
            val resultPoi = mutableListOf<KMPLatLng>()
            // Points are concatenated in step then link order, and a point shared by the end of
            // one link and the start of the next is kept twice.
            stepList.forEach { step ->
                step?.naviLink?.forEach { navi ->
                    convertPolylineStrToLatLngList(navi?.coords, false)?.let {
                        resultPoi.addAll(it)
                    }
                }
            }
            val toTypedArray = resultPoi.toTypedArray()
            AppMethodBeat.o(1461445005)
            return toTypedArray
        }

        /**
         * 把 polyline 的String格式 转化成 List KMPLatLng
         */
        private fun convertPolylineStrToLatLngList(polylineStr: String?, isLatLng: Boolean): List<KMPLatLng>? {
            AppMethodBeat.i(4816875)
            if (polylineStr.isNullOrEmpty()) {
                AppMethodBeat.o(4816875)
                return null
            }
            val split = polylineStr.split(";")
            if (split.isEmpty()) {
                AppMethodBeat.o(4816875)
                return null
            }
            // Pieces that fail to parse, including empty ones from "a,b;;c,d", are dropped, so the
            // list can be shorter than the number of separators suggests and can be empty.
            val collect = split.mapNotNull { convertLatLngStrToObj(it, isLatLng) }.toMutableList()
            AppMethodBeat.o(4816875)
            return collect
        }

        /**
         * isLatLng 为 true 时按 "纬度,经度" 解析，否则按 "经度,纬度" 解析
         */
        private fun convertLatLngStrToObj(latLngStr: String?, isLatLng: Boolean): KMPLatLng? {
            AppMethodBeat.i(847152708)
            // Anything but exactly two comma-separated fields gives null; "1,2,3" splits into
            // three and is rejected.
            if (latLngStr.isNullOrEmpty() || !latLngStr.contains(",")) {
                AppMethodBeat.o(847152708)
                return null
            }
            val split = latLngStr.split(",")
            if (split.size != 2) {
                AppMethodBeat.o(847152708)
                return null
            }

            var convertPoint: KMPLatLng? = null
            try {
                convertPoint = if (isLatLng) {
                    KMPLatLng.create(split[0].toDouble(), split[1].toDouble())
                } else {
                    // With isLatLng false the fields are swapped, so "116.3,39.9" is passed to
                    // create as (39.9, 116.3).
                    KMPLatLng.create(split[1].toDouble(), split[0].toDouble())
                }
            } catch (e: Exception) {
            }
            AppMethodBeat.o(847152708)
            return convertPoint
        }

        /**
         * 把 KMPNavPathResultDetail 的 steps 转化为 KMPRouteSegment，路况信息挂在第一段上
         */
        private fun convertKMPRouteSegment(
            result: KMPNavPathResultDetail?,
            polyline: Array<out KMPLatLng?>?,
            hasTrafficInfo: Boolean
        ): Array<KMPRouteSegment>? {
            AppMethodBeat.i(4782861)
            // A null polyline means no segments at all, even when steps exist.
            if (result == null || polyline == null) {
                AppMethodBeat.o(4782861)
                return null
            }
            val resultSegmentList = arrayListOf<KMPRouteSegment>()
            // Reads the same first path that convertKMPNavPathResultDetail used, so segment
            // polylines are slices of the route polyline in order.
            result.data?.paths?.let { pathsData ->
                pathsData[0]?.let { obj ->
                    obj.steps?.forEach { step ->
                        val segment = KMPRouteSegment()
                        // Wrapping the single step lets convertStepPointToAll build the polyline
                        // of just this step.
                        val stepArray = arrayOf(step)
                        segment.polyline = convertStepPointToAll(stepArray)
                        resultSegmentList.add(segment)
                    }
                }
            }
            if (resultSegmentList.isNotEmpty() && hasTrafficInfo) {
                // Traffic indices refer to the whole route polyline, so all runs hang on the first
                // segment rather than being split by step.
                resultSegmentList[0].TMCs = convertKMPTrafficInfo(result.roadcondit, polyline)
            }
            val segments = resultSegmentList.toTypedArray()
            AppMethodBeat.o(4782861)
            return segments
        }

        /**
         * 按路况起始点索引把 polyline 切分为 KMPTmc
         */
        private fun convertKMPTrafficInfo(
            trafficInfoList: List<KMPTrafficInfo?>?,
            polyline: Array<out KMPLatLng?>?
        ): Array<KMPTmc>? {
            AppMethodBeat.i(4512394)
            if (trafficInfoList == null || polyline == null) {
                AppMethodBeat.o(4512394)
                return null
            }
            val tmcList = arrayListOf<KMPTmc>()
            // Each run covers polyline points from its own start index to the next run's start
            // index, or to the last point for the final run.
            trafficInfoList.forEachIndexed { index, trafficInfo ->
                if (trafficInfo == null) {
                    // A single null entry discards all runs built so far and returns null.
                    AppMethodBeat.o(4512394)
                    return null
                }
                val lastIndex = if (index == trafficInfoList.size - 1) {
                    polyline.size - 1
                } else {
                    trafficInfoList[index + 1]?.startPointIndex ?: -1
                }
                val startIndex = trafficInfo.startPointIndex
                // Runs whose range falls outside the polyline are skipped without affecting the
                // others.
                if (lastIndex <= 0 || lastIndex >= polyline.size || startIndex < 0 || startIndex >= polyline.size) {
                    return@forEachIndexed
                }
                val tmc = KMPTmc()
                tmc.status = trafficInfo.status

                val latList = mutableListOf<KMPLatLng>()
                // Starts after startIndex so neighbouring runs share no point, except the first
                // run, which also takes point 0. With starts [0, 3, 7] and 10 points the runs hold
                // points 0..3, 4..7 and 8..9, ten in total.
                if (index == 0) {
                    latList.add(polyline[0]!!)
                }
                for (i in (startIndex + 1)..lastIndex) {
                    if (i < polyline.size) {
                        latList.add(polyline[i]!!)
                    }
                    if (i == lastIndex) {
                        break
                    }
                }
                tmc.polyline = latList.toTypedArray()
                tmcList.add(tmc)
            }
            val toTypedArray = tmcList.toTypedArray()
            AppMethodBeat.o(4512394)
            return toTypedArray
        }

        /**
         * Gives one status per drawn line between consecutive points: the very first point adds
         * nothing, and each later point adds its run's status. A run whose first point equals the
         * previously counted point adds nothing for it, so runs that repeat their joining point do
         * not add an extra entry. For the runs 0..3, 4..7 and 8..9 above this gives 9 entries.
         */
        fun convertTextureIndexes(routeSegments: Array<KMPRouteSegment>?): List<Int> {
            AppMethodBeat.i(377141214)
            val resultList = arrayListOf<Int>()
            if (routeSegments.isNullOrEmpty()) {
                AppMethodBeat.o(377141214)
                return resultList
            }
            var tempPoint: KMPLatLng? = null
            var isFirstPoint = true
            routeSegments.forEach { segment ->
                if (segment.TMCs.isNullOrEmpty()) {
                    return@forEach
                }
                // TMCs elements are declared non-null (Array<KMPTmc>), so the !! does not throw
                // for them.
                segment.TMCs!!.forEach { tmc: KMPTmc? ->
                    tmc!!.polyline?.let { polyline ->
                        if (polyline.isEmpty()) {
                            return@let
                        }
                        polyline.forEachIndexed { index, latLng ->
                            if (isFirstPoint) {
                                isFirstPoint = false
                            } else {
                                // tempPoint changes only on points that add a status, so it always
                                // holds the last point that was counted.
                                if (index == 0 && tempPoint != null && tempPoint == polyline[index]) {
                                    // 首尾点相连
                                } else {
                                    tempPoint = polyline[index]
                                    resultList.add(convertTrafficStatusIndex(tmc.status))
                                }
                            }
                        }
                    }
                }
            }
            AppMethodBeat.o(377141214)
            return resultList
        }

        /**
         * translation trafficInfoList to trafficInfoIndexArray
         */
        fun convertTrafficInfoToList(
            trafficInfoList: List<KMPTrafficInfo?>?,
            polyline: List<KMPLatLng?>?
        ): Array<Int>? {
            AppMethodBeat.i(4791220)
            if (trafficInfoList == null || polyline == null) {
                AppMethodBeat.o(4791220)
                return null
            }
            // Unordered start indices or a last start past the end give null rather than a partial
            // list.
            if (!isTrafficDataValidate(trafficInfoList, polyline.size)) {
                AppMethodBeat.o(4791220)
                return null
            }
            val indexList = arrayListOf<Int>()
            // Produces one status per polyline point, not per line: starts [0, 3, 7] over 10
            // points give 4, 4 and 2 entries, 10 in total, which modifyTrafficData then trims by
            // one from the front.
            trafficInfoList.forEachIndexed { index, trafficInfo ->
                if (trafficInfo == null) {
                    AppMethodBeat.o(4791220)
                    return null
                }
                val lastIndex = if (index == trafficInfoList.size - 1) {
                    polyline.size - 1
                } else {
                    trafficInfoList[index + 1]?.startPointIndex ?: -1
                }
                val startIndex = trafficInfo.startPointIndex
                if (lastIndex <= 0 || lastIndex >= polyline.size || startIndex < 0 || startIndex >= polyline.size) {
                    return@forEachIndexed
                }

                val status = convertTrafficStatusIndex(trafficInfo.status)
                // Only the first run also covers point 0, mirroring convertKMPTrafficInfo.
                if (index == 0) {
                    indexList.add(status)
                }
                for (i in (startIndex + 1)..lastIndex) {
                    indexList.add(status)
                    if (i == lastIndex) {
                        break
                    }
                }
            }
            val toTypedArray = indexList.toTypedArray()
            AppMethodBeat.o(4791220)
            return toTypedArray
        }

        /**
         * 校验路况起始点索引是否严格递增且最后一个不越界
         */
        private fun isTrafficDataValidate(trafficInfoList: List<KMPTrafficInfo?>?, length: Int): Boolean {
            AppMethodBeat.i(829910600)
            if (trafficInfoList.isNullOrEmpty()) {
                AppMethodBeat.o(829910600)
                return false
            }
            trafficInfoList.forEachIndexed { index, trafficInfo ->
                if (trafficInfo == null) {
                    AppMethodBeat.o(829910600)
                    return false
                }
                if (index == trafficInfoList.size - 1) {
                    if (trafficInfo.startPointIndex > length - 1) {
                        AppMethodBeat.o(829910600)
                        return false
                    }
                } else {
                    val nextInfo = trafficInfoList[index + 1]
                    if (nextInfo == null) {
                        AppMethodBeat.o(829910600)
                        return false
                    }
                    if (trafficInfo.startPointIndex >= nextInfo.startPointIndex) {
                        AppMethodBeat.o(829910600)
                        return false
                    }
                }
            }
            AppMethodBeat.o(829910600)
            return true
        }

        // 超出 1..4 范围的路况状态按 0 处理
        private fun convertTrafficStatusIndex(trafficStatus: Int): Int {
            // Values outside 1..4, such as 0, 5 or -1, become 0.
            if (trafficStatus > 4 || trafficStatus < 1) {
                return 0
            }
            return trafficStatus
        }

        /**
         * 把路况索引数量修正为 pointSize - 1：多则丢弃前面的，少则在前面补第一个值
         */
        fun modifyTrafficData(textureIndexes: Array<Int>?, pointSize: Int): Array<Int> {
            AppMethodBeat.i(647295601)
            val modifyList = arrayListOf<Int>()
            if (textureIndexes.isNullOrEmpty()) {
                for (i in 0 until pointSize - 1) {
                    modifyList.add(0)
                }
            } else {
                val sourceSize = textureIndexes.size
                if (sourceSize > pointSize - 1) {
                    // Keeps the last pointSize - 1 values: 6 values with pointSize 5 gives index
                    // 2, so values 2..5 remain.
                    val index = sourceSize - pointSize + 1
                    // The first argument tells the report which way the size was fixed: 0 for
                    // dropping values from the front, 1 for padding them.
                    KMPTrackReport.reportTrafficSizeModify(0, index)
                    KMPLogUtils.offlineLog(TAG, "textureIndexes sublist $index")
                    for (i in index until textureIndexes.size) {
                        modifyList.add(textureIndexes[i])
                    }
                } else if (sourceSize < pointSize - 1) {
                    // With 2 values and pointSize 5, addSize is 2, so the first value is written
                    // twice in front of the original two.
                    val addSize = pointSize - 1 - sourceSize
                    KMPTrackReport.reportTrafficSizeModify(1, addSize)
                    KMPLogUtils.offlineLog(TAG, "textureIndexes add $addSize")
                    val first = textureIndexes[0]
                    for (i in 0 until addSize) {
                        modifyList.add(first)
                    }
                    modifyList.addAll(textureIndexes)
                } else {
                    modifyList.addAll(textureIndexes)
                }
            }
            // Logging happens on every call, including when no resize was needed.
            printTrafficInfoIndex(modifyList)
            AppMethodBeat.o(647295601)
            return modifyList.toTypedArray()
        }

        /**
         * 只打印路况状态发生变化处的索引（首尾点始终打印）
         */
        private fun printTrafficInfoIndex(result: List<Int>) {
            AppMethodBeat.i(4822055)
            try {
                val resultMap = mutableMapOf<Int, Int>()
                var tempStatus = -1
                // For [1, 1, 2, 2, 2] the map is {0=1, 2=2, 4=2}: index 0 and the last index are
                // always kept, and other indices only where the status differs from the one
                // before.
                result.forEachIndexed { index, status ->
                    if (index != 0 && index != result.size - 1 && tempStatus == status) {
                        return@forEachIndexed
                    }
                    tempStatus = status
                    resultMap[index] = status
                }
                val jsonStr = try {
                    val json = KMPJsonUtils.json
                    // The serializer is looked up at runtime from typeOf, since the map is encoded
                    // through the shared KMPJsonUtils.json instance.
                    json.encodeToString(json.serializersModule.serializer(typeOf<MutableMap<Int, Int>>()), resultMap)
                } catch (e: Exception) {
                    KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json encodeToString Parsing exceptions" + e.message)
                    // A failed encode is logged under the JSON utility's tag and the message below
                    // then shows trafficInfoIndex=null.
                    null
                }
                KMPLogUtils.offlineLog(
                    TAG,
                    "trafficInfoIndex=$jsonStr"
                )
            } catch (e: Exception) {
                KMPLogUtils.offlineLog(TAG, "printTrafficInfoIndex$e")
            }
            AppMethodBeat.o(4822055)
        }
    }
}
