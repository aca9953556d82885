/*
 * Serializable settings holding an on/off flag plus minimum and maximum counts, defaulting to
 * enabled, 2 and 4; toString lists min before max.
 */
package com.bellelor.map.kmp.car.core

import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.serialization.Serializable

@Serializable
class KMPMoveCarControl {
    var enable: Boolean = true
    var max_count: Int = 4
    var min_count: Int = 2

    override fun toString(): String {
        AppMethodBeat.i(4820445)
        val toString =
            "MoveCarMarsConfig{" + "mEnable=" + enable + ", mMinCount=" + min_count + ", mMaxCount=" + max_count + '}'
        AppMethodBeat.o(4820445)
        return toString
    }
}
