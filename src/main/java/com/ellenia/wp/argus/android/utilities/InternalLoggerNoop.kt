package com.ellenia.wp.argus.android.utilities

/**
 * Logger that discards all messages.
 */
internal object InternalLoggerNoop : InternalLogger {

    /**
     * Lets callers hold a non-null logger that writes nothing.
     */
    override fun debug(msg: String) {
        // no-op
    }

    override fun info(msg: String) {
        // no-op
    }

    override fun warn(msg: String) {
        // no-op
    }

    override fun error(msg: String, error: Throwable?) {
        // no-op
    }
}
