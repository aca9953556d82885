/*
 * Codes for whether the app runs in the foreground or background, with 0 meaning the state is
 * unknown.
 */
package welnolor.constants

import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * Description: 常量
 */
object RunningStatus {
    init {
        AppMethodBeat.i(4806444)
        AppMethodBeat.o(4806444)
    }

    const val UNKNOWN = 0
    const val FOREGROUND = 1
    const val BACKGROUND = 2
}
