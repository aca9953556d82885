/*
 * Records timings, counters and JS exceptions, and forwards them to the track adapter from
 * NetworkClientProvider; nothing is reported while ApmConfig says monitoring is disabled. Timing
 * needs startReportEventName before endReportEventName with the same name, and the start time is
 * kept in loadTimeMap, which all callers of this singleton share. JS exceptions are mapped from
 * their type to a JS name and a type label, then packed with host details into a JSON string.
 */
package com.lantatra.sdk.adapter.track

import network.NetworkClientProvider
import pldhost.PldHost
import config.ApmConfig
import androidx.collection.ArrayMap
import com.lantatra.sdk.utils.JSONUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

object TrackManager {
    /**
     * Maps an event name to its start time in ms. A later start with the same name overwrites the
     * earlier one, and entries are not removed after reporting, so repeated end calls measure from
     * the same start.
     */
    private var loadTimeMap = HashMap<String, Long>()

    /**
     * 计时开始，记录事件的开始时间
     */
    fun startReportEventName(eventName: String) {
        AppMethodBeat.i(1221021048)
        if(ApmConfig.getInstance().isEnabled()){
            loadTimeMap[eventName] = System.currentTimeMillis()
        }
        AppMethodBeat.o(1221021048)
    }

    fun endReportEventName(eventName: String) {
        AppMethodBeat.i(4791955)
        if (ApmConfig.getInstance().isEnabled()) {
            if (loadTimeMap.containsKey(eventName)){
                val startTime = loadTimeMap[eventName]
                val endTime =System.currentTimeMillis()
                // Skips reporting when the end time is earlier than the start. For example, a
                // start of 1000 and an end of 1250 report 250.0 ms.
                if (startTime != null && endTime >= startTime) {
                    NetworkClientProvider.getTrackAdapter().reportKeyName(eventName, ( endTime - startTime ) * 1.0f)
                }
            }
        }
        AppMethodBeat.o(4791955)
    }

    fun executorReportCounter(name: String, labelMap: Map<String, String>? = ArrayMap(), extra: String? = "") {
        AppMethodBeat.i(1107349568)
        if (!ApmConfig.getInstance().isEnabled()) {
            AppMethodBeat.o(1107349568)
            return
        }
        NetworkClientProvider.getTrackAdapter().reportCounter(name, labelMap, extra)
        AppMethodBeat.o(1107349568)
    }

    fun executorReportWithJSExceptionType(jsPLDJSExceptionType: PLDJSExceptionType, description: String, stack: String) {
        AppMethodBeat.i(4844320)
        // Delegates with no host and null args, so executeJS and callJSMethod types get an empty
        // name and are not reported.
        executorReportWithJSExceptionType(jsPLDJSExceptionType, description, stack, null, null)
        AppMethodBeat.o(4844320)
    }

    fun executorReportWithJSExceptionType(jsPLDJSExceptionType: PLDJSExceptionType, description: String, stack: String, host: PldHost?, args: String?) {
        AppMethodBeat.i(4506431)
        var type = ""
        var jsName = ""
        // ui, matrix and environment have fixed names, while executeJS and callJSMethod take the
        // name from the host. Any other type leaves both the name and the type label empty.
        when (jsPLDJSExceptionType) {
            PLDJSExceptionType.ui -> {
                jsName = "paladin-ui"
                type = "ui"
            }
            PLDJSExceptionType.matrix -> {
                jsName = "paladin-matrix"
                type = "matrix"
            }
            PLDJSExceptionType.executeJS -> {
                if (host == null) {
                    jsName = ""
                } else {
                    jsName = host.getJsName()
                }
                type = "executeJS"
            }
            PLDJSExceptionType.callJSMethod -> {
                if (host == null) {
                    jsName = ""
                } else {
                    jsName = host.getJsName()
                }
                type = "callJSMethod"
            }
            PLDJSExceptionType.environment -> {
                jsName = "PLDEnvironment"
                type = "environment"
            }
            else -> {
                jsName = ""
            }
        }

        // An empty JS name stops the report, so unknown types and script errors without a host are
        // dropped.
        if (!ApmConfig.getInstance().isEnabled() || jsName?.isEmpty()!!) {
            AppMethodBeat.o(4506431)
            return
        }
        var jsVersion = ""
        if (host != null) {
            val jsBundle = host.getJsBundle()
            if (jsBundle != null) {
                val version = jsBundle.jsVersion
                jsVersion = version ?: ""
            }
        }
        // 上报参数
        val envMap = HashMap<String, Any?>()
        envMap["type"] = type
        envMap["jsname"] = jsName
        envMap["jsVersion"] = jsVersion
        envMap["description"] = description
        envMap["stack"] = stack
        // Missing args become an empty JSON object string.
        envMap["args"] = args ?: "{}"
        envMap["appId"] = ApmConfig.getInstance().getAppId()
        envMap["pldVersion"] = "3.2.0-rc.8"
        envMap["PLDMdapSearchKey"] = "AndroidPLDJSException"
        val errorParams = JSONUtils.toJsonOrEmpty(envMap)
        NetworkClientProvider.getTrackAdapter().reportExceptionWithJSName(jsName, PLDTrackConstant.Exception.PLD_JS_EXCEPTION, errorParams)
        AppMethodBeat.o(4506431)
    }
}
