/*
 * Resolves a string resource named by the caller's "key" and replies with {"string": text}. When
 * the lookup or getString throws, it replies with the caller's "defaultString" instead and reports
 * the exception.
 */
package com.lantatra.sdk.module

import bridge.BridgeMethod
import bridge.BridgeModuleName
import pldhost.PldHost
import com.lantatra.sdk.core.BridgeCallback
import com.lantatra.sdk.monitor.PaladinDevMonitor
import com.lantatra.sdk.utils.ResourceUtils
import org.json.JSONObject

@BridgeModuleName(name = "localization")
class PLDLocalizationModule(host: PldHost) : PLDBridgeModule(host) {

    companion object {
        const val PARAM_KEY = "key"
        const val PARAM_DEFAULT_STRING = "defaultString"
        const val PARAM_STRING = "string"
    }

    @BridgeMethod
    fun localizedString(params: JSONObject, callback: BridgeCallback) {
        val defaultString = params.optString(PARAM_DEFAULT_STRING)
        val resultParams = JSONObject()
        try {
            val key = params.optString(PARAM_KEY)
            val resId = ResourceUtils.findStringId(host.context, key)
            resultParams.put(PARAM_STRING, host.context.getString(resId))
            callback.respond(resultParams)

        } catch (e: Exception) {
            // An absent defaultString reads as "" through optString, so this fallback reply then
            // carries an empty string.
            resultParams.put(PARAM_STRING, defaultString)
            callback.respond(resultParams)
            PaladinDevMonitor.onThrowable(e)
        }
    }

}
