package com.ellenia.wp.argus.android.logger

/**
 * Log levels; each value is the android.util.Log priority of the same name. NONE logs nothing.
 */
enum class Level(val value: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    NONE(Int.MAX_VALUE);

    companion object {
        /**
         * An unknown value gives NONE.
         */
        @JvmStatic
        fun fromValue(value: Int): Level = values().firstOrNull { it.value == value } ?: NONE
    }
}
