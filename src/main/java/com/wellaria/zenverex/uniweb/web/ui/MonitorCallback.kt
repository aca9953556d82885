/*
 * Writes WebMonitor events to Android's Log at debug priority, using the flag as the tag.
 */
package com.wellaria.zenverex.uniweb.web.ui

import android.util.Log
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebMonitor

class MonitorCallback: WebMonitor.MonitorCallback {
    override fun track(flag: String, vararg params: String) {
        // Params print as a bracketed list, e.g. track("load", "a", "b") logs [a, b].
        Log.d(flag, params.contentToString())
    }

    override fun error(flag: String, msg: String?) {
        Log.d(flag, "$msg")
    }

    override fun handle(flag: String, msg: String?) {
        Log.d(flag, "$msg")
    }
}
