package com.ellenia.wp.argus.android.utilities

/**
 * Logger used internally by Argus.
 */
internal interface InternalLogger {

    fun debug(msg: String)

    fun info(msg: String)

    fun warn(msg: String)

    /**
     * The error defaults to null so a message can be logged alone.
     */
    fun error(msg: String, error: Throwable? = null)
}
