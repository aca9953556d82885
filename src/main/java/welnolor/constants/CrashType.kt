/*
 * Integer codes for crash categories. The values are not contiguous, so code should compare
 * against these names and not rely on ordering or ranges.
 */
package welnolor.constants

import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * Description:  各种Crash type
 */
object CrashType {
    init {
        AppMethodBeat.i(4498207)
        AppMethodBeat.o(4498207)
    }

    const val JAVA_CRASH = 1
    const val NATIVE_CRASH = 2
    const val ANR = 20
    const val CUSTOM_ERROR = 30
    const val RN_CRASH = 50

    const val RN_ABORT_CRASH = 49
}
