/*
 * Codes for root state, where 0 means the state has not been determined.
 */
package welnolor.constants

import com.wp.apm.evilMethod.core.AppMethodBeat

object RootStatus {
    init {
        AppMethodBeat.i(4594877)
        AppMethodBeat.o(4594877)
    }

    const val UNKNOWN = 0
    const val UN_ROOT = 1
    const val ROOTED = 2
}
