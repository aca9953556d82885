/*
 * Gathers the common user, app and device fields that Foundation exposes and serializes them, with
 * a few fixed values, into one JSON string. Each field is a computed property, so every read and
 * every jsonString call queries Foundation again rather than caching. Most getters turn a null or
 * empty value into "", osVersion is passed through as-is, and brand joins two device values. The
 * two environment strings stay "" until fillEnv runs, and the operator name comes from an optional
 * caller-supplied provider.
 */
package com.ellenia.wp.argus.common

import com.ellenia.wp.foundation.Foundation
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

object ArgusCommInfo {
    const val TAG = "Argus.CommInfo"

    /**
     * A null or empty fid becomes "", so the JSON always receives a string; appId, appVersion,
     * channel and deviceId apply the same rule to their own values.
     */
    val userId: String
        get() {
            AppMethodBeat.i(442832201)
            val fid = Foundation.getWPFUserData().userFid
            val value = if (fid.isNullOrEmpty()) "" else fid
            AppMethodBeat.o(442832201)
            return value
        }

    val appId: String
        get() {
            AppMethodBeat.i(4502263)
            val argusAppId = Foundation.getWPFUserData().argusAppId
            val value = if (argusAppId.isNullOrEmpty()) "" else argusAppId
            AppMethodBeat.o(4502263)
            return value
        }

    val appVersion: String
        get() {
            AppMethodBeat.i(4502194)
            val versionName = Foundation.getWPFApplication().versionName
            val value = if (versionName.isNullOrEmpty()) "" else versionName
            AppMethodBeat.o(4502194)
            return value
        }

    val channel: String
        get() {
            AppMethodBeat.i(1531811056)
            val channel = Foundation.getWPFUserData().channel
            val value = if (channel.isNullOrEmpty()) "" else channel
            AppMethodBeat.o(1531811056)
            return value
        }

    /**
     * Unlike the neighbouring getters, this one does not check for null or empty.
     */
    val osVersion: String
        get() {
            AppMethodBeat.i(4561477)
            val value = Foundation.getWPFDevice().osVersion
            AppMethodBeat.o(4561477)
            return value
        }

    val deviceId: String
        get() {
            AppMethodBeat.i(1719606963)
            val deviceId = Foundation.getWPFUserData().deviceId
            val value = if (deviceId.isNullOrEmpty()) "" else deviceId
            AppMethodBeat.o(1719606963)
            return value
        }

    val brand: String
        get() {
            AppMethodBeat.i(1621864937)
            val brand = Foundation.getWPFDevice().brand
            val model = Foundation.getWPFDevice().model
            // Brand "X" and model "Y" give "X/Y". A null part would show up as the text "null"
            // through the string template.
            val value = "$brand/$model"
            AppMethodBeat.o(1621864937)
            return value
        }
    val city: String
        get() {
            AppMethodBeat.i(4798159)
            val cityName = Foundation.getWPFUserData().bizCityName
            // Only null is replaced; an empty name is already "" and passes through unchanged.
            val value = cityName ?: ""
            AppMethodBeat.o(4798159)
            return value
        }

    const val UNKNOWN_OPERATOR = "Unknown"

    /**
     * Mutable state read by jsonString; reads before fillEnv get "".
     */
    var performanceEnv = ""

    var logEnv = ""

    /**
     * Set by the host; when it is unset or returns null, networkOperatorName falls back to
     * UNKNOWN_OPERATOR.
     */
    var networkOperatorNameProvider: (() -> String?)? = null

    /**
     * 保存 env sdk 环境信息
     * @param perfEnv 体验 sdk 环境
     * @param logEnv 日志 sdk 环境
     */
    fun fillEnv(perfEnv: String, logEnv: String) {
        AppMethodBeat.i(4802972)
        // perfEnv is stored as given. logEnv is then taken from the system property, and trimEnd
        // drops every trailing '/', so "a/" and "a//" both become "a".
        performanceEnv = perfEnv
        // The log server is the app's API address, the setting zenverex.api.baseurl (this machine
        // by default), whatever host the app names.
        this.logEnv = System.getProperty("zenverex.api.baseurl", "http://localhost:8080/").trimEnd('/')
        AppMethodBeat.o(4802972)
    }

    /**
     * 获取通用参数的 jsonString 形式
     */
    fun jsonString(): String {
        AppMethodBeat.i(4502466)
        // Every getter is evaluated at this point, so the string reflects the current Foundation
        // state. platform and the two version values are fixed literals.
        val jsonObj = JSONObject()
            .put("userId", userId)
            .put("appId", appId)
            .put("appVersion", appVersion)
            .put("channel", channel)
            .put("osVersion", osVersion)
            .put("deviceId", deviceId)
            .put("brand", brand)
            .put("city", city)
            .put("performanceEnv", performanceEnv)
            .put("logEnv", logEnv)
            .put("platform", "Android")
            .put("glogVersion", "4.2.0")
            .put("argusVersion", "5.4.0")
            .put("operators", networkOperatorName())
        val jsonString = jsonObj.toString()
        AppMethodBeat.o(4502466)
        return jsonString
    }

    fun networkOperatorName(): String {
        AppMethodBeat.i(945245294)
        // With no provider this returns "Unknown". A provider that returns "" yields "", because
        // only null triggers the fallback.
        val operatorName = this.networkOperatorNameProvider?.invoke() ?: UNKNOWN_OPERATOR
        AppMethodBeat.o(945245294)
        return operatorName
    }
}
