/*
 * Immutable axis-aligned box given by X and Y bounds; construction throws IllegalArgumentException
 * when a minimum exceeds its maximum.
 */
package com.bellelor.map.kmp.track.base.match

import com.wp.apm.evilMethod.core.AppMethodBeat

data class Rectangle(val minX: Double,val maxX: Double,val minY: Double,val maxY: Double) {
    init {
        AppMethodBeat.i(1388029136)
        require(minX <= maxX) { "minX (${minX}) must be less than or equal to maxX (${maxX})" }
        require(minY <= maxY) { "minY (${minY}) must be less than or equal to maxY (${maxY})" }
        AppMethodBeat.o(1388029136)
    }

    override fun toString(): String {
        AppMethodBeat.i(4862311)
        // Prints min corner then max corner with a trailing comma, e.g. bounds 1..3, 2..4 give
        // "[1.0,2.0], [3.0,4.0],".
        val result = "[$minX,$minY], [$maxX,$maxY],"
        AppMethodBeat.o(4862311)
        return result
    }
}
