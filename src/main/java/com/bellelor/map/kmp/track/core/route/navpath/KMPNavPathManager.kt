/*
 * Fetches navigation routes by path id and caches them in memory, asking the query manager only
 * for ids not yet cached. queryNavPath filters the comma-separated ids and reports tracking
 * events. On response it converts each returned path into a KMPNaviRoute and stores it under its
 * id, where findPathById reads it later. Once onDestroy has been called, late responses are
 * dropped and the callback is not called.
 */
package com.bellelor.map.kmp.track.core.route.navpath

import com.bellelor.map.kmp.common.core.delagate.route.response.KMPNaviRoute
import com.bellelor.map.kmp.track.base.navpath.KMPNavPathQuery
import com.bellelor.map.kmp.track.base.navpath.KMPNavPathQueryCallback
import com.bellelor.map.kmp.track.base.navpath.KMPNavPathQueryManager
import com.bellelor.map.kmp.track.base.navpath.model.KMPNavMultiPathResult
import com.bellelor.map.kmp.track.core.route.utils.KMPNaviRouteUtil
import com.bellelor.map.kmp.track.report.KMPTrackReport

/*
* 定制的 客户端路线拉取
* */
class KMPNavPathManager {

    companion object {
        const val TAG = "KMPNavPathManager"

        /**
         * Passed to the callback without querying when every requested id is already cached, and
         * also when pathIds is null or empty.
         */
        const val ERROR_CODE_ALREADY_DOWNLOAD = -2 // id 都已下载并缓存
    }

    private val manager = KMPNavPathQueryManager()
    /**
     * Keyed by path id; entries are added when a response arrives and are never removed here.
     */
    private val mNaviRouteMap: MutableMap<String, KMPNaviRoute>
    init {
        mNaviRouteMap = mutableMapOf()
    }

    private var isDestroy = false
    private fun getUnDownPath(pathIds: String?): String? {
        if (pathIds.isNullOrEmpty()) {
            return null
        }
        // Example: with "a" cached, "a,,b" leaves ["b"], so the method returns "b"; empty pieces
        // are skipped.
        val list = pathIds.split(",").filter { it.isNotEmpty() && !mNaviRouteMap.containsKey(it) }
        if (list.isEmpty()) {
            return null
        }
        return list.joinToString(",")
    }

    fun findPathById(id: String?): KMPNaviRoute? {
        if (id.isNullOrEmpty()) {
            return null
        }

        mNaviRouteMap[id]?.let {
            return it
        }
        return null
    }

    fun queryNavPath(option: KMPNavPathQuery, callback: KMPNavPathCallback) {
        val unDownPath = getUnDownPath(option.pathIds)
        if (unDownPath.isNullOrEmpty()) {
            // 已经全部下载了
            callback.handleNavPathResult(ERROR_CODE_ALREADY_DOWNLOAD)
            return
        }

        // Builds a new query that asks only for the uncached ids, so cached paths are not
        // requested again.
        val newQuery = KMPNavPathQuery()
        newQuery.pathIds = unDownPath
        newQuery.needTrafficInfo = option.needTrafficInfo
        newQuery.driverFid = option.driverFid
        // 埋点
        if (option.needTrafficInfo) {
            KMPTrackReport.reportTrafficResultByPathIds(
                unDownPath,
                "0",
                "0",
                "1"
            )
        }
        manager.queryNavPath(newQuery, object : KMPNavPathQueryCallback() {
            override fun handleNaviPathResult(
                resultCode: Int,
                query: KMPNavPathQuery,
                result: KMPNavMultiPathResult?
            ) {
                // After onDestroy the response is ignored and the caller's callback is never
                // invoked.
                if (isDestroy) {
                    return
                }
                result?.navInfos?.forEach {
                    val pathId = it?.pathId
                    // Entries with no id, or that fail conversion, are skipped and not cached.
                    if (pathId.isNullOrEmpty()) {
                        return@forEach
                    }

                    val resultDetail = KMPNaviRouteUtil.convertKMPNavPathResultDetail(it)
                    if (resultDetail != null) {
                        mNaviRouteMap[pathId] = resultDetail
                        // 第一段路线没有路况信息时上报
                        val segmentList = resultDetail.segmentList
                        if (segmentList != null) {
                            val firstSeg = segmentList.firstOrNull()
                            // True when the segment list is empty, or when its first segment has
                            // null or empty TMCs.
                            val needTrafficRepair = firstSeg?.TMCs.isNullOrEmpty()
                            if (needTrafficRepair) {
                                // 客户端算路 无路况信息 上报
                                KMPTrackReport.reportTrafficResult(
                                    pathId,
                                    "-1",
                                    "0",
                                    if (option.needTrafficInfo) "1" else "0"
                                )
                            }
                        }
                    }
                }
                // Runs with the manager's code even when result is null or nothing was cached.
                callback.handleNavPathResult(resultCode)
            }
        })
    }

    fun onDestroy() {
        this.isDestroy = true
    }
}
