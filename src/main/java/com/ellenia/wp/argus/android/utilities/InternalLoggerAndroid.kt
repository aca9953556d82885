/*
 * Sends info, warn and error messages to Android Log under the tag Argus, while debug messages are
 * dropped.
 */
package com.ellenia.wp.argus.android.utilities

import android.util.Log

internal class InternalLoggerAndroid : InternalLogger {

    override fun debug(msg: String) {
        // debug output is disabled
    }

    override fun info(msg: String) {
        Log.i("Argus", msg)
    }

    override fun warn(msg: String) {
        Log.w("Argus", msg)
    }

    override fun error(msg: String, error: Throwable?) {
        Log.e("Argus", msg, error)
    }
}
