/*
 * Sends every WebLogger call to Android's Log at debug priority under the given tag, with a short
 * prefix before the message.
 */
package com.wellaria.zenverex.uniweb.web.ui

import android.util.Log
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger

class LoggerCallback : WebLogger.LoggerCallback {

    override fun v(tag: String, log: String) {
        Log.d(tag, "v: $log")
    }

    override fun d(tag: String, log: String) {
        // As with v, this logs at debug priority with the "v: " prefix; i, w and e do the same.
        Log.d(tag, "v: $log")
    }

    override fun i(tag: String, log: String) {
        Log.d(tag, "v: $log")
    }

    override fun w(tag: String, log: String) {
        Log.d(tag, "v: $log")
    }

    override fun e(tag: String, log: String) {
        Log.d(tag, "v: $log")
    }

    override fun offline(tag: String, log: String) {
        Log.d(tag, "offline: $log")
    }

    override fun online(tag: String, log: String) {
        Log.d(tag, "online: $log")
    }
}
