package com.ellenia.wp.argus.android.logger

/**
 * Filter for logs.
 */
interface Filter {
    /**
     * Decides per tag and level whether a record is logged.
     */
    fun isLoggable(tag: String, level: Level): Boolean
}
