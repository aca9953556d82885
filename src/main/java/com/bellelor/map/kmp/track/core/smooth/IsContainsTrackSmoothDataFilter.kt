/*
 * Per-item callback that uses a shared BooleanRef to flag any KMPSmoothData matching both the
 * given point and the given route, as judged by KMPSmoothManager's isSamePoint and isSamePath.
 */
package com.bellelor.map.kmp.track.core.smooth

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.track.base.loop.model.KMPOrderPathData
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import kotlin.jvm.internal.Ref

internal class IsContainsTrackSmoothDataFilter(
    private val receiver: KMPSmoothManager,
    private val pathData: KMPOrderPathData,
    private val route: KMPTrackRouteModel,
    private val result: Ref.BooleanRef
) : (KMPSmoothData) -> Unit {
    override fun invoke(data: KMPSmoothData) {
        if (receiver.isSamePoint(pathData, data) && receiver.isSamePath(route, data)) {
            KMPLogUtils.offlineLog(receiver.TAG, "smoothDataList has  same, filtered")
            // The flag is only ever set to true, never cleared, so a single match keeps it true
            // for the whole pass.
            result.element = true
            return
        }
    }
}
