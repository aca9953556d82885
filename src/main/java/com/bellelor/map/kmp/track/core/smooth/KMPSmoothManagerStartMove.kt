/*
 * Extension that forwards the KMPSmoothData currently held in an ObjectRef, together with the
 * car-move callback, to KMPSmoothManager.move.
 */
package com.bellelor.map.kmp.track.core.smooth

import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import kotlin.jvm.internal.Ref

/**
 * @param onCarMove Function2<KMPSmoothData, KMPMarkerDelegate?, Unit> 车辆移动回调
 */
internal fun KMPSmoothManager.startMove(
    firstDesc: Ref.ObjectRef<KMPSmoothData>,
    onCarMove: (KMPSmoothData, KMPMarkerDelegate?) -> Unit,
) {
    // The ref is read at call time.
    move(firstDesc.element, onCarMove)
}
