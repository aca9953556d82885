/*
 * Holds one mutable track point: coordinates, direction, speed, pathId, dist2e and time2e, with
 * mmIdx at -1 and the numbers at NaN until they are set.
 */
package com.bellelor.map.kmp.track.base.match

import com.bellelor.map.kmp.common.core.utils.KMPFmt

data class Position(
    var lat: Double = Double.NaN,
    var lon: Double = Double.NaN,
    var direction: Double = Double.NaN,
    var speed: Double = Double.NaN,
    var mmIdx: Int = -1,
    var pathId: String = "",
    var dist2e: Double = Double.NaN,
    var time2e: Double = Double.NaN,
) {

    /**
     * Prints mmIdx, then lon before lat, then direction, speed and dist2e, each passed through
     * KMPFmt; pathId and time2e are left out.
     */
    override fun toString(): String {
        return "${mmIdx.toString()} " +
                "${KMPFmt.invoke(lon)},${KMPFmt.invoke(lat)}, " +
                "${KMPFmt.invoke(direction, 1)}, ${KMPFmt.invoke(speed, 1)}, ${
                    KMPFmt.invoke(dist2e, 1)
                }"
    }
}
