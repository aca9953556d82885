/*
 * Serializable hint record whose three fields default to -1, -1 and an empty message; equality,
 * hashing and the text form all use all three fields.
 */
package com.bellelor.map.kmp.track.base.loop.model

import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.serialization.Serializable

@Serializable
class KMPHintConfig(
    var type: Int = -1,
    var level: Int = -1,
    var message: String = "",
) {

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(4594888)
        // Every return path calls AppMethodBeat.o with the same id as the entry call.
        if (this === other) {
            AppMethodBeat.o(4594888)
            return true
        }
        if (other !is KMPHintConfig) {
            AppMethodBeat.o(4594888)
            return false
        }
        val result = type == other.type && level == other.level && message == other.message
        AppMethodBeat.o(4594888)
        return result
    }

    override fun hashCode(): Int {
        // Type 1 and level 2 give 1023 plus the message's hash.
        var result = type
        result = 31 * result + level
        result = 31 * result + message.hashCode()
        return result
    }

    fun isValid(): Boolean {
        AppMethodBeat.i(4596334)
        // The defaults fail this check because level -1 lies outside 1..3.
        val result = (level in 1..3 && !message.isBlank())
        AppMethodBeat.o(4596334)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(4487885)
        val result = "type:$type,level:$level,message:$message"
        AppMethodBeat.o(4487885)
        return result
    }

}
