package com.bellelor.map.kmp.common.core.delagate.polyline

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPMapType

/**
 * A line drawn on the map, for the shared map code.
 */
abstract class KMPPolylineDelegate {
    abstract val points: Array<KMPLatLng>?

    abstract fun remove()

    /**
     * Replaces the line's points, with a traffic texture index per point and a special point (HLL
     * maps only take the last two).
     */
    abstract fun updatePolyline(
        mapType: KMPMapType?,
        points: Array<KMPLatLng>?,
        textureIndexes: Array<out Int?>?,
        customTextureList: KMPSpecialPoint?
    )
}
