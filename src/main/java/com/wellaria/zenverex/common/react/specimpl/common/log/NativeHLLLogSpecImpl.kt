/*
 * Receives log calls from JavaScript and passes them to HllLog. onlineLog uses the online
 * variants, and offLineLog and consoleLog use the plain ones.
 */
package com.wellaria.zenverex.common.react.specimpl.common.log

import com.facebook.react.bridge.ReactApplicationContext
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.eclient.react.specs.NativeHLLLogBridgeSpec

/**
 * Writes JS's log lines to the app's log. flag names the level: "e", "w", "d", anything else is info.
 */
class NativeHLLLogSpecImpl(reactContext: ReactApplicationContext) : NativeHLLLogBridgeSpec(reactContext) {

    override fun onlineLog(tag: String?, value: String?, flag: String?) {
        // A null or unknown flag is logged at info level.
        when (flag) {
            "e" -> HllLog.eOnline(tag, value)
            "w" -> HllLog.wOnline(tag, value)
            "d" -> HllLog.dOnline(tag, value)
            else -> HllLog.iOnline(tag, value)
        }
    }

    override fun offLineLog(tag: String?, value: String?, flag: String?) {
        // Offline logs take exactly the same path as console logs.
        consoleLog(tag, value, flag)
    }

    override fun consoleLog(tag: String?, value: String?, flag: String?) {
        when (flag) {
            "e" -> HllLog.e(tag, value)
            "w" -> HllLog.w(tag, value)
            "d" -> HllLog.d(tag, value)
            else -> HllLog.i(tag, value)
        }
    }
}
