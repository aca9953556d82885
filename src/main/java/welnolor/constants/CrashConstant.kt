/*
 * Shared constants for caught-exception tags, length and size limits, free memory and disk
 * thresholds, the ANR reason text and the app type. The code does not state the units of these
 * limits.
 */
package welnolor.constants

import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * Description: 各种常量
 */
object CrashConstant {
    init {
        AppMethodBeat.i(389729252)
        AppMethodBeat.o(389729252)
    }

    // caughtExp变量

    const val CAUGHT_EXP_DEFAULT = "base"

    const val CAUGHT_EXP_ZIP = "zip"

    const val JAVA_CRASH_MESSAGE_LENGTH_LIMIT = 1000
    /**
     * 20480 is 20 * 1024, written here as a literal, while the buffer limits below are written as
     * products of 4 * 1024.
     */
    const val JAVA_CRASH_STACK_LENGTH_LIMIT = 20480
    const val MAX_HISTORY_CAUGHT_EXP_FILE_SIZE = 50
    const val MIN_FREE_MEMORY = 16
    const val MIN_BUFFER_LENGTH = 4 * 1024
    const val ANR_REASON = "ANR_EXCEPTION"
    const val MIN_DISK_SIZE = 500
    const val MAX_EXP_STR_LENGTH = 4 * 1024

    const val APP_TYPE = 1
}
