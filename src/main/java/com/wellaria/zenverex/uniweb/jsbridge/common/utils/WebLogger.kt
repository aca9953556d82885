/*
 * Forwards log messages to one app-supplied callback and never writes to Logcat itself, so nothing
 * is emitted until a callback is installed. The level methods all use the fixed "UniWeb" tag and
 * go through callbackLog, which maps Android Log level constants to the callback's matching
 * method, while online and offline skip that mapping and call the callback directly.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import android.util.Log

object WebLogger {

    private const val TAG = "UniWeb"

    interface LoggerCallback {
        fun v(tag: String, log: String)
        fun d(tag: String, log: String)
        fun i(tag: String, log: String)
        fun w(tag: String, log: String)
        fun e(tag: String, log: String)
        fun online(tag: String, log: String)
        fun offline(tag: String, log: String)
    }

    private var callback: LoggerCallback? = null

    /**
     * Any level other than the five listed, such as Log.ASSERT, matches no branch and is dropped.
     */
    fun callbackLog(level: Int, tag: String, log: String) {
        when (level) {
            Log.VERBOSE -> callback?.v(tag, log)
            Log.DEBUG -> callback?.d(tag, log)
            Log.INFO -> callback?.i(tag, log)
            Log.WARN -> callback?.w(tag, log)
            Log.ERROR -> callback?.e(tag, log)
        }

    }

    /**
     * Replaces any earlier callback; passing null turns forwarding off again.
     */
    fun setLogCallback(loggerCallback: LoggerCallback?) {
        callback = loggerCallback
    }

    fun v(msg: String) {
        callbackLog(Log.VERBOSE, TAG, msg)
    }

    fun d(msg: String) {
        callbackLog(Log.DEBUG, TAG, msg)
    }

    fun i(msg: String) {
        callbackLog(Log.INFO, TAG, msg)
    }

    fun w(msg: String) {
        callbackLog(Log.WARN, TAG, msg)
    }

    fun e(msg: String) {
        callbackLog(Log.ERROR, TAG, msg)
    }

    /**
     * online and offline have no Log level, so they call the callback directly.
     */
    fun online(msg: String) {
        callback?.online(TAG, msg)
    }

    fun offline(msg: String) {
        callback?.offline(TAG, msg)
    }
}
