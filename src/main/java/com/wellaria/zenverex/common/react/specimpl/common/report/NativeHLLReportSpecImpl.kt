/*
 * Reports a named tracking event from React Native to ESensorsDataUtil.reportSensorsData, copying
 * the optional ReadableMap entries into a JSONObject of event properties.
 */
package com.wellaria.zenverex.common.react.specimpl.common.report

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.wellaria.zenverex.common.react.utils.toSpecLog
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLReportBridgeSpec
import org.json.JSONObject

class NativeHLLReportSpecImpl(reactContext: ReactApplicationContext) : NativeHLLReportBridgeSpec(reactContext) {
    companion object {
        private const val TAG = "NativeHLLRepor"
    }

    override fun track(name: String?, data: ReadableMap?) {
        // A null name drops the event after a log line, while a null map still reports the event
        // through the overload that takes no properties.
        if (name == null) {
            "track name = null, skip track".toSpecLog(TAG)
            return
        }
        if (data == null) {
            ESensorsDataUtil.reportSensorsData(name)
            return
        }
        val properties = JSONObject()
        // A null iterator leaves the properties empty; each entry's value goes in unchanged under
        // its own key.
        val entryIterator = data.entryIterator
        entryIterator?.forEach {
            val key = it.key
            properties.put(key, it.value)
        }
        ESensorsDataUtil.reportSensorsData(name, properties)
    }
}
