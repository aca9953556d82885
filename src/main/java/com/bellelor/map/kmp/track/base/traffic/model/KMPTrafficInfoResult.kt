/*
 * Serializable holder for a nullable list of KMPTrafficInfo entries and a nullable pathId; both
 * default to null when absent.
 */
package com.bellelor.map.kmp.track.base.traffic.model

import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.serialization.Serializable

@Serializable
class KMPTrafficInfoResult {
    companion object {
        init {
            AppMethodBeat.i(4579559)
            AppMethodBeat.o(4579559)
        }
    }
    var roadcondit: List<KMPTrafficInfo>? = null
    var pathId: String? = null
}
