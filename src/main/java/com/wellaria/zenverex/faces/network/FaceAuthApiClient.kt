/*
 * Talks to the face-auth backend for an H5 flow. fetchModuleConfig requests a judge ticket, then
 * requests the judge config with that ticket and scene, and returns a componentName/configuration
 * wrapper or an error string. queryFaceResult later sends the SDK outcome to getJudgeConfig and
 * turns the reply into an H5 result JSON. Every request goes through requestApi, which posts a
 * JSON body built from a parameter map on the io scheduler and calls back on the main thread.
 * lastTicket, lastScene and lastJudgeConfigData are object-wide state shared between calls, so the
 * result query and the H5 cancel/timeout helpers depend on an earlier fetchModuleConfig to fill
 * the ticket.
 */
package com.wellaria.zenverex.faces.network

import android.os.Build
import com.ellenia.wp.foundation.Foundation
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.managers.EAppManager
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.lannovo.adapter.OneRisk
import com.wellaria.zenverex.lannovo.config.LannoVoType
import gnet.android.http.MediaType
import gnet.android.http.RequestBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object FaceAuthApiClient {
    private const val TAG = "FaceAuthApiClient"

    /** 原生层失败 */
    const val H5_NATIVE_FAIL_CODE = -999999

    /**
     * 本地 SDK/配置异常 → code -9999。
     */
    const val H5_SDK_FAIL_CODE = -9999

    /**
     * 用户取消 SDK → code -8888，附带最近一次的 ticket。
     */
    const val H5_SDK_USER_CANCEL_CODE = -8888

    /**
     * Compared both against the HTTP-level result.ret in requestApi and against the data-layer
     * business code. It has the same value as the 999999 terminal code in parseConfigResponse and
     * isJudgeConfigTerminalNoSdk.
     */
    private const val LIMIT_ERROR_CODE = 999999

    /**
     * Sent as client_type on every request through putRequiredFaceAuthBaseParams.
     */
    private const val CLIENT_TYPE_ANDROID = 2

    private const val KEY_CLIENT_TYPE = "client_type"

    private const val KEY_APP_VERSION = "app_version"

    private const val KEY_DEVICE_ID = "device_id"

    private const val KEY_DEVICE_TYPE = "device_type"

    private const val KEY_NET_TYPE = "network_type"

    private const val KEY_CITY_ID = "city_id"

    private const val KEY_TICKET = "ticket"

    private const val KEY_SCENE = "scene"

    /**
     * paramsToJsonBody fills this key from the global public request params when the map has no
     * non-blank value.
     */
    private const val KEY_SU = "_su"

    private const val KEY_REMOTE_ADDR = "remote_addr"

    /**
     * Set after a successful config fetch and cleared on the limit code. buildJudgeRequestParams
     * and the H5 result builders use it as the ticket whenever the incoming JSON has none.
     */
    private var lastTicket: String? = null

    /**
     * Fallback scene for buildJudgeRequestParams. The limit paths do not clear it.
     */
    private var lastScene: String? = null

    // 最近一次判级响应的 data 层 JSON
    private var lastJudgeConfigData: JSONObject? = null

    /**
     * Chains two requests, getJudgeTicket and then getJudgeConfig, and reuses the same onResult
     * for transport errors in either step. A successful config sets lastTicket and lastScene for
     * later queryFaceResult calls.
     */
    fun fetchModuleConfig(h5JsonObject: JsonObject, onResult: (JSONObject?, String?) -> Unit) {
        val params = buildConfigRequestParams(h5JsonObject)
        requestApi(
            getter = { service, requestBody -> service.getJudgeTicket(requestBody) },
            params = params,
            apiName = "getJudgeTicket",
            onResult = onResult
        ) { data ->
            // 处理平台业务 code（区别于 HTTP ret）
            val (ticket, scene, dataCode, dataLayer) = parseTicketResponse(data)
            // With no ticket, only business code 999999 counts as a result: a terminal wrapper is
            // built from the data layer. Any other code, including -1 from a parse failure, ends
            // with "invalid ticket".
            if (ticket.isNullOrBlank()) {
                if (dataCode == LIMIT_ERROR_CODE) {
                    lastJudgeConfigData = runCatching { JSONObject(dataLayer.toString()) }.getOrNull()
                    val configJson = buildWrappedJudgeTerminalPayload(LIMIT_ERROR_CODE, dataLayer)
                    lastTicket = null
                    lastScene = scene
                    onResult(configJson, null)
                } else {
                    onResult(null, "invalid ticket")
                }
                return@requestApi
            }
            // Copies the ticket-request map, so the first request's params stay unchanged, then
            // adds the ticket and any non-blank scene. Example: base params plus ticket "t1" and
            // scene "2".
            val configParams = HashMap(params).apply {
                put(KEY_TICKET, ticket)
                if (!scene.isNullOrBlank()) {
                    put(KEY_SCENE, scene)
                }
            }
            // remote_addr is sent only to getJudgeConfig, not to getJudgeTicket.
            putJudgeConfigRequiredExtras(configParams)
            requestApi(
                getter = { service, requestBody -> service.getJudgeConfig(requestBody) },
                params = configParams,
                apiName = "getJudgeConfig",
                onResult = onResult
            ) { configData ->
                val configJson = parseConfigResponse(configData, ticketFallback = ticket, sceneFallback = scene)
                if (configJson == null) {
                    onResult(null, "invalid config data")
                    return@requestApi
                }
                // A ticket or scene in the config response wins. Otherwise the values from the
                // ticket step are kept.
                lastTicket = configJson.ticket ?: ticket
                lastScene = configJson.scene ?: scene
                onResult(configJson.configJson, null)
            }
        }
    }

    /**
     * 调用 getJudgeConfig 查询判级结果，并转为 H5 可读 JSON。
     *
     * @param sdkError native 侧 sdk 失败信息，用于生成 one_risk
     */
    fun queryFaceResult(
        h5JsonObject: JsonObject,
        sdkResult: JSONObject?,
        authType: LannoVoType?,
        sdkError: JSONObject? = null,
        onResult: (JSONObject?, String?) -> Unit
    ) {
        // The map holds environment fields, then ticket and scene (falling back to the last ones),
        // then every sdkResult key, then one_risk. remote_addr is added after that.
        val params = buildJudgeRequestParams(h5JsonObject, sdkResult, authType, sdkError)
        putJudgeConfigRequiredExtras(params)
        requestApi(
            getter = { service, requestBody -> service.getJudgeConfig(requestBody) },
            params = params,
            apiName = "getJudgeConfig.result",
            onResult = onResult
        ) { resultData ->
            rememberJudgeConfigDataFromResponse(resultData)
            // The raw data is stored as lastJudgeConfigData before conversion, so it keeps fields
            // that the H5 body drops.
            onResult(toH5JudgeResult(JSONObject(resultData.toString())), null)
        }
    }

    /**
     * 将 getJudgeConfig 响应转为 H5 可读 JSON。
     */
    fun toH5JudgeResult(data: JSONObject): JSONObject {
        // If building the H5 body throws, H5 receives a copy of the raw data instead. If copying
        // fails too, it receives an empty object.
        return runCatching { buildH5JudgeResultBody(data) }.getOrElse {
            runCatching { JSONObject(data.toString()) }.getOrElse { JSONObject() }
        }
    }

    /** getJudgeTicket 解析后的 ticket 信息 */
    data class JudgeTicketParseResult(
        val ticket: String?,
        val scene: String?,
        /** 平台业务 code */
        val dataCode: Int,
        /** data 层 JSON */
        val dataLayer: JSONObject
    )

    /**
     * Looks for the ticket in data.ticket, then data.extendResult[0].ticket, then the top-level
     * ticket. Blank strings count as missing. Example:
     * {"data":{"extendResult":[{"ticket":"t1"}],"code":"100200"}} gives ticket t1 and dataCode
     * 100200. Any exception yields a null ticket with code -1.
     */
    private fun parseTicketResponse(data: JsonObject): JudgeTicketParseResult {
        return try {
            val top = JSONObject(data.toString())
            // When there is no "data" object, the top level itself is treated as the data layer.
            val dataJson = top.optJSONObject("data") ?: top
            var ticket: String? = dataJson.optString(KEY_TICKET).takeIf { it.isNotBlank() }
            if (ticket.isNullOrBlank()) {
                val extendArray = dataJson.optJSONArray("extendResult")
                if (extendArray != null && extendArray.length() > 0) {
                    val first = extendArray.optJSONObject(0)
                    if (first != null) {
                        ticket = first
                            .optString(KEY_TICKET)
                            .takeIf { it.isNotBlank() }
                    }
                }
            }
            // Skipped when the data layer is the top object, since that object was already read.
            if (ticket.isNullOrBlank() && dataJson !== top) {
                ticket = top.optString(KEY_TICKET).takeIf { it.isNotBlank() }
            }
            val scene = sceneFromJson(dataJson) ?: sceneFromJson(top)
            val dataCode = readJudgeConfigBusinessCode(dataJson)
            JudgeTicketParseResult(ticket, scene, dataCode, dataJson)
        } catch (_: Exception) {
            JudgeTicketParseResult(null, null, -1, JSONObject())
        }
    }

    /** 读取非空白的 scene，缺失或空白时返回 null */
    private fun sceneFromJson(obj: JSONObject): String? {
        // Using opt(...).toString() lets a numeric scene such as 3 become "3". The isNull check
        // keeps a JSON null from turning into the text "null".
        val raw = if (obj.has(KEY_SCENE) && !obj.isNull(KEY_SCENE)) obj.opt(KEY_SCENE)?.toString() else null
        return raw?.takeIf { it.isNotBlank() }
    }

    /** parseConfigResponse 返回结果 */
    data class FaceConfigResponse(
        val configJson: JSONObject,
        val ticket: String?,
        val scene: String?
    )

    /**
     * 面容下发配置响应（data 层）：
     * 1. 含 judge_config.data 时直接包装为配置；
     * 2. 100200 / 100300 从 extendResult[0] 取配置；100000 / 100201 / 999999 组装终态配置回调 JSON。
     */
    private fun parseConfigResponse(
        data: JsonObject,
        ticketFallback: String? = null,
        sceneFallback: String? = null
    ): FaceConfigResponse? {
        return try {
            // Stored before parsing, so a response that fails to parse is still remembered.
            rememberJudgeConfigDataFromResponse(data)
            val root = JSONObject(data.toString())
            val ticket = root.optString(KEY_TICKET).ifBlank { ticketFallback }
            val scene = sceneFromJson(root) ?: sceneFallback

            val judgeConfig = root.optJSONObject("judge_config")
            // judge_config.data takes priority over the business code. It may be an object or a
            // JSON string. A missing, blank or other-typed value makes the whole parse return
            // null.
            if (judgeConfig != null) {
                val jsonData = judgeConfig.opt("data") ?: return null
                val configJson = when {
                    jsonData is JSONObject -> wrapLannoVoConfig(jsonData)
                    jsonData is String && jsonData.isNotBlank() -> wrapLannoVoConfig(JSONObject(jsonData))
                    else -> null
                } ?: return null
                return FaceConfigResponse(configJson = configJson, ticket = ticket, scene = scene)
            }

            val code = readJudgeConfigBusinessCode(root)
            // For 100200, configuration is preferred over component_parameters; for 100300 the
            // reverse. An unknown code tries both orders, then a terminal wrapper, unless the code
            // is -1 (missing or unparseable), which yields null.
            val configJson = when (code) {
                100200 -> parseExtendResultLannoVoConfig(root, preferConfigurationOverParameters = true)
                100300 -> parseExtendResultLannoVoConfig(root, preferConfigurationOverParameters = false)
                // H5 预审终态：组装为与原生一致的配置回调结构（componentName + configuration）
                100000, 100201, 999999 -> buildWrappedJudgeTerminalPayload(code, root)
                else -> {
                    // 兜底尝试
                    parseExtendResultLannoVoConfig(root, preferConfigurationOverParameters = true)
                        ?: parseExtendResultLannoVoConfig(root, preferConfigurationOverParameters = false)
                        ?: if (code != -1) buildWrappedJudgeTerminalPayload(code, root) else null
                }
            } ?: return null

            FaceConfigResponse(configJson = configJson, ticket = ticket, scene = scene)
        } catch (e: Exception) {
            // Every parse failure becomes null, which fetchModuleConfig reports as "invalid config
            // data".
            HllLog.eOnline(TAG, "parse config error: ${e.message}")
            null
        }
    }

    /**
     * Accepts a number or a numeric string, trimming the string first: " 100200 " gives 100200. A
     * missing, null, non-numeric or other-typed code gives -1. A fractional number is truncated by
     * toInt.
     */
    private fun readJudgeConfigBusinessCode(root: JSONObject): Int {
        if (!root.has("code") || root.isNull("code")) return -1
        return when (val raw = root.opt("code")) {
            is Number -> raw.toInt()
            is String -> raw.trim().toIntOrNull() ?: -1
            else -> -1
        }
    }

    /**
     * Builds {componentName, configuration} from extendResult[0]. The name comes from
     * component_name, then service_name, then "face". Returns null when the array is missing or
     * empty, or when neither config object is present.
     */
    private fun parseExtendResultLannoVoConfig(
        root: JSONObject,
        preferConfigurationOverParameters: Boolean
    ): JSONObject? {
        val extendResultArray = root.optJSONArray("extendResult") ?: return null
        if (extendResultArray.length() == 0) return null
        val extendResultItem = extendResultArray.optJSONObject(0) ?: return null
        val componentParameters = pickExtendResultConfiguration(
            extendResultItem,
            preferConfigurationOverParameters
        ) ?: return null
        val componentName = extendResultItem.optString("component_name").takeIf { it.isNotBlank() }
            ?: extendResultItem.optString("service_name").takeIf { it.isNotBlank() }
            ?: "face"
        // Copying the config means the added valid_times does not change the parsed response
        // object.
        val configurationJson = JSONObject(componentParameters.toString())
        putValidTimesIfPresent(extendResultItem, root, configurationJson)
        val responseJson = JSONObject().apply {
            put("componentName", componentName)
            put("configuration", configurationJson)
        }
        return wrapLannoVoConfig(responseJson)
    }

    private fun putValidTimesIfPresent(
        extendResultItem: JSONObject?,
        root: JSONObject,
        configurationJson: JSONObject
    ) {
        // valid_times from the extend item wins over the root value. A non-numeric value becomes 0
        // through optInt.
        if (extendResultItem?.has("valid_times") == true && !extendResultItem.isNull("valid_times")) {
            configurationJson.put("valid_times", extendResultItem.optInt("valid_times"))
        } else if (root.has("valid_times") && !root.isNull("valid_times")) {
            configurationJson.put("valid_times", root.optInt("valid_times"))
        }
    }

    private fun pickExtendResultConfiguration(
        extendResultItem: JSONObject,
        preferConfigurationOverParameters: Boolean
    ): JSONObject? {
        // optJSONObject gives null for a non-object value, so a configuration sent as a string is
        // ignored here.
        val hasConfiguration = extendResultItem.optJSONObject("configuration")
        val hasParameters = if (extendResultItem.has("component_parameters")
            && !extendResultItem.isNull("component_parameters")
        ) {
            extendResultItem.optJSONObject("component_parameters")
        } else {
            null
        }
        return if (preferConfigurationOverParameters) {
            hasConfiguration ?: hasParameters
        } else {
            hasParameters ?: hasConfiguration
        }
    }

    /**
     * An object that already has a componentName key is returned unchanged. Otherwise the name is
     * always "" because the key is absent. A nested configuration object is used if present, else
     * the whole object: {"a":1} becomes {"componentName":"","configuration":{"a":1}}.
     */
    private fun wrapLannoVoConfig(config: JSONObject): JSONObject {
        if (config.has("componentName")) return config
        val componentName = config.optString("componentName", "")
        val configuration = if (config.has("configuration")) {
            config.optJSONObject("configuration") ?: config
        } else {
            config
        }
        return JSONObject().apply {
            put("componentName", componentName)
            put("configuration", configuration)
        }
    }

    /**
     * Same name lookup as parseExtendResultLannoVoConfig, but with "" instead of "face" as the
     * last resort.
     */
    private fun componentNameFromJudgeExtendFirst(root: JSONObject): String {
        val arr = root.optJSONArray("extendResult") ?: return ""
        if (arr.length() == 0) return ""
        val ext = arr.optJSONObject(0) ?: return ""
        return ext.optString("component_name").takeIf { it.isNotBlank() }
            ?: ext.optString("service_name").takeIf { it.isNotBlank() }
            ?: ""
    }

    /**
     * Code 999999 returns only {"code":999999}. Otherwise the body carries non-empty frontMsg,
     * backMsg and request_id, is_cancel_order, the code, a ticket, extendResult and componentName.
     */
    private fun buildH5JudgeResultBody(src: JSONObject): JSONObject {
        val code = readJudgeConfigBusinessCode(src)
        if (code == LIMIT_ERROR_CODE) {
            return JSONObject().apply {
                put("code", code)
            }
        }
        return JSONObject().apply {
            if (src.has("frontMsg") && !src.isNull("frontMsg")) {
                src.optString("frontMsg").takeIf { it.isNotEmpty() }?.let { put("frontMsg", it) }
            }
            if (src.has("backMsg") && !src.isNull("backMsg")) {
                src.optString("backMsg").takeIf { it.isNotEmpty() }?.let { put("backMsg", it) }
            }
            if (src.has("is_cancel_order") && !src.isNull("is_cancel_order")) {
                put("is_cancel_order", src.optInt("is_cancel_order"))
            }
            put("code", code)
            // A blank response ticket falls back to lastTicket. If both are blank, the ticket key
            // is left out.
            val ticket = src.optString(KEY_TICKET).ifBlank { lastTicket?.takeIf { it.isNotBlank() }.orEmpty() }
            if (ticket.isNotEmpty()) put(KEY_TICKET, ticket)
            if (src.has("request_id") && !src.isNull("request_id")) {
                src.optString("request_id").takeIf { it.isNotEmpty() }?.let { put("request_id", it) }
            }
            val ext = src.opt("extendResult")
            // For 100200, H5 receives extendResult as a single object: the first element, or {}
            // when there is none. Every other code receives an array.
            if (code == 100200) {
                put("extendResult", extractFirstExtendResult(ext) ?: JSONObject())
            } else {
                put("extendResult", extendResultToH5Array(ext))
            }
            put("componentName", componentNameFromJudgeExtendFirst(src))
        }
    }

    /**
     * 组装终态配置回调：`configuration` 含 code、非空的 frontMsg/backMsg、非空时的 extendResult、
     * valid_times、request_id 与 is_cancel_order；`componentName` 取 extendResult[0] 的
     * `component_name`（为空时取 `service_name`）。
     */
    private fun buildWrappedJudgeTerminalPayload(code: Int, root: JSONObject): JSONObject {
        // frontMsg and backMsg are added only when non-empty. request_id, by contrast, is added
        // whenever present and not null, even if empty.
        val configuration = JSONObject()
        configuration.put("code", code)
        root.optString("frontMsg", "").takeIf { it.isNotEmpty() }?.let { configuration.put("frontMsg", it) }
        root.optString("backMsg", "").takeIf { it.isNotEmpty() }?.let { configuration.put("backMsg", it) }

        val arr = root.optJSONArray("extendResult")
        if (arr != null && arr.length() > 0) {
            // The response's own array instance is placed in the configuration.
            configuration.put("extendResult", arr)
            val ext = arr.optJSONObject(0)
            putValidTimesIfPresent(ext, root, configuration)
        } else {
            putValidTimesIfPresent(null, root, configuration)
        }
        if (root.has("request_id") && !root.isNull("request_id")) {
            configuration.put("request_id", root.optString("request_id"))
        }
        if (root.has("is_cancel_order") && !root.isNull("is_cancel_order")) {
            configuration.put("is_cancel_order", root.optInt("is_cancel_order"))
        }

        val wrapper = JSONObject().apply {
            put("componentName", componentNameFromJudgeExtendFirst(root))
            put("configuration", configuration)
        }
        // The wrapper always has a componentName key, possibly "", so wrapLannoVoConfig returns it
        // as is.
        return wrapLannoVoConfig(wrapper)
    }

    /**
     * An array is copied, a single object becomes a one-element array, and anything else becomes
     * an empty array.
     */
    private fun extendResultToH5Array(ext: Any?): JSONArray {
        return when (ext) {
            is JSONArray -> JSONArray(ext.toString())
            is JSONObject -> JSONArray().apply { put(JSONObject(ext.toString())) }
            else -> JSONArray()
        }
    }

    /**
     * Returns a copy of the first array element, or a copy of a single object. Returns null for an
     * empty array or any other type.
     */
    private fun extractFirstExtendResult(ext: Any?): JSONObject? {
        return when (ext) {
            is JSONArray -> {
                if (ext.length() > 0) {
                    ext.optJSONObject(0)?.let { JSONObject(it.toString()) }
                } else {
                    null
                }
            }
            is JSONObject -> JSONObject(ext.toString())
            else -> null
        }
    }

    /**
     * The code is whatever the caller passes. The ticket is included only when lastTicket is
     * non-blank.
     */
    private fun h5SdkTimeoutJudgeResult(sdkCode: Int): JSONObject {
        return JSONObject().apply {
            put("code", sdkCode)
            lastTicket?.takeIf { it.isNotBlank() }?.let { put(KEY_TICKET, it) }
        }
    }

    private fun h5SdkUserCancelJudgeResult(): JSONObject {
        return JSONObject().apply {
            put("code", H5_SDK_USER_CANCEL_CODE)
            lastTicket?.takeIf { it.isNotBlank() }?.let { put(KEY_TICKET, it) }
        }
    }

    /** [h5SdkTimeoutJudgeResult] 的 JSON 字符串形式 */
    fun h5SdkTimeoutJudgeResultJson(sdkCode: Int): String {
        val json = h5SdkTimeoutJudgeResult(sdkCode)
        // Round-trips through Gson. If parsing fails or toJson yields null, the org.json string is
        // returned instead.
        val gsonJson = runCatching { EGsonUtil.fromJson(json.toString(), JsonObject::class.java) }.getOrNull()
        return EGsonUtil.toJson(gsonJson) ?: json.toString()
    }

    fun h5SdkUserCancelJudgeResultJson(): String {
        val json = h5SdkUserCancelJudgeResult()
        val gsonJson = runCatching { EGsonUtil.fromJson(json.toString(), JsonObject::class.java) }.getOrNull()
        return EGsonUtil.toJson(gsonJson) ?: json.toString()
    }

    /**
     * 原生层失败时回给 H5 的判级结果（code = [H5_NATIVE_FAIL_CODE]）
     */
    fun h5NativeFailJudgeResult(): JSONObject {
        // Every field is present with an empty or zero value, so H5 gets the full shape. Here
        // extendResult is an object, not an array.
        val extendResult = JSONObject().apply {
            put("component_name", "")
            put("configuration", "")
            put("eye_scene", "")
            put("request_id", "")
            put(KEY_SCENE, 0)
            put("su", "")
            put(KEY_TICKET, "")
            put("valid_times", 0)
            put("copywriting_information", "")
        }
        return JSONObject().apply {
            put("code", H5_NATIVE_FAIL_CODE)
            put("extendResult", extendResult)
            put(KEY_TICKET, "")
        }
    }

    fun h5NativeFailJudgeResultJson(): String {
        val json = h5NativeFailJudgeResult()
        val gsonJson = runCatching { EGsonUtil.fromJson(json.toString(), JsonObject::class.java) }.getOrNull()
        return EGsonUtil.toJson(gsonJson) ?: json.toString()
    }

    fun h5SdkFailJudgeResultJson(): String {
        val json = JSONObject().apply { put("code", H5_SDK_FAIL_CODE) }
        val gsonJson = runCatching { EGsonUtil.fromJson(json.toString(), JsonObject::class.java) }.getOrNull()
        return EGsonUtil.toJson(gsonJson) ?: json.toString()
    }

    /** configuration.code 为终态码（无需拉起 SDK）时返回 true */
    fun isJudgeConfigTerminalNoSdk(configJson: JSONObject): Boolean {
        // Without a configuration object the answer is false. A missing code reads as -1 (false).
        // optInt also accepts a numeric string such as "100000".
        val configuration = configJson.optJSONObject("configuration") ?: return false
        return when (configuration.optInt("code", -1)) {
            100000,
            100201,
            999999
            -> true
            else -> false
        }
    }

    private fun buildJudgeRequestParams(
        h5JsonObject: JsonObject,
        sdkResult: JSONObject?,
        authType: LannoVoType? = null,
        sdkError: JSONObject? = null
    ): HashMap<String, Any> {
        val params = buildConfigRequestParams(h5JsonObject)
        // A non-blank ticket from H5 wins over lastTicket. Scene below follows the same rule.
        val ticket = h5JsonObject.get(KEY_TICKET)?.takeIf { !it.isJsonNull }?.asString.takeIf { !it.isNullOrBlank() }
            ?: lastTicket
        val scene = h5JsonObject.get(KEY_SCENE)?.takeIf { !it.isJsonNull }?.asString.takeIf { !it.isNullOrBlank() }
            ?: lastScene
        if (!ticket.isNullOrBlank()) params[KEY_TICKET] = ticket
        if (!scene.isNullOrBlank()) params[KEY_SCENE] = scene
        // Every SDK result key is copied after ticket and scene, so an SDK key with the same name
        // overrides them. Nested objects and arrays are sent as JSON strings.
        val keys = sdkResult?.keys()
        while (keys != null && keys.hasNext()) {
            val key = keys.next()
            val value = sdkResult.opt(key) ?: continue
            params[key] = when (value) {
                is JSONObject, is JSONArray -> value.toString()
                else -> value
            }
        }
        // one_risk is built only when authType is given. If building it fails, the error is logged
        // and the request is still sent without it.
        if (authType != null) {
            try {
                val oneRisk = OneRisk.makeOneRisk(authType, sdkResult ?: JSONObject(), sdkError)
                if (!oneRisk.isNullOrBlank()) params["one_risk"] = oneRisk
            } catch (e: Exception) {
                HllLog.eOnline(TAG, "one_risk makeOneRisk error: ${e.message}")
            }
        }
        return params
    }

    private fun paramsToJsonBody(params: HashMap<String, Any>): RequestBody {
        // Works on a copy, so the caller's map never gains the fallback _su.
        val body = HashMap<String, Any>(params)
        val su = body[KEY_SU]?.toString()
        if (su.isNullOrBlank()) {
            val publicParams = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext())
            val fallbackSu = publicParams[KEY_SU]?.toString().orEmpty()
            if (fallbackSu.isNotBlank()) {
                body[KEY_SU] = fallbackSu
            }
        }
        val json = EGsonUtil.getEmptyGson().toJson(body)
        return RequestBody.create(MediaType.parse("application/json"), json)
    }

    private const val JUDGE_CONFIG_CODE_STRATEGY_PASS = 100000

    private const val JUDGE_CONFIG_CODE_FAIL_END = 100201

    private const val JUDGE_CONFIG_CODE_VENDOR_SDK = 100200

    private const val JUDGE_CONFIG_CODE_RESULT_PAGE = 100300

    private const val JUDGE_CONFIG_CODE_SCENE_DEGRADE = 999999

    /** 写入 client_type / app_version / device_id 基础参数。 */
    private fun putRequiredFaceAuthBaseParams(h5JsonObject: JsonObject, params: HashMap<String, Any>) {
        // device_id is written here and again by buildConfigRequestParams, using the same call
        // both times.
        params[KEY_CLIENT_TYPE] = CLIENT_TYPE_ANDROID
        params[KEY_APP_VERSION] = EAppManager.getInstance().getVersionName(ZenverexUtils.getContext()).orEmpty()
        params[KEY_DEVICE_ID] = Foundation.getWPFUserData().deviceId
    }

    /** 含 [putRequiredFaceAuthBaseParams] 的完整前置，再写与本次 result 无关的环境字段 */
    private fun buildConfigRequestParams(h5JsonObject: JsonObject): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            putRequiredFaceAuthBaseParams(h5JsonObject, this)
            // H5's network_type wins. Otherwise the APN type is normalized: "wifi" gives "WIFI",
            // null gives "".
            val netType = h5JsonObject.get(KEY_NET_TYPE)?.takeIf { !it.isJsonNull }?.asString
                ?: normalizeNetType(ENeedAbandonedUtil.getAPNType(ZenverexUtils.getContext()))
            put("network_type", netType)
            put("device_type", Build.MODEL)
            put("device_id", Foundation.getWPFUserData().deviceId)
            put(
                KEY_CITY_ID,
                h5JsonObject.get(KEY_CITY_ID)?.takeIf { !it.isJsonNull }?.asInt
                    ?: ESharedUtil.findCityIdByStr()
            )
        }
    }

    private fun normalizeNetType(raw: String?): String {
        if (raw.isNullOrBlank()) return ""
        return when {
            // Locale.ROOT keeps the uppercase result independent of the device language.
            raw.equals("WiFi", ignoreCase = true) -> "WIFI"
            else -> raw.uppercase(Locale.ROOT)
        }
    }

    /**
     * 本机内网 IP，取不到或出错时返回空串。
     */
    private fun resolveClientRemoteAddr(): String = try {
        // A null device, a missing address or any exception all give "".
        Foundation.getWPFDevice()?.internalIpAddress?.trim().orEmpty()
    } catch (_: Exception) {
        ""
    }

    /**
     * Adds remote_addr only when an address was found, so the key is otherwise absent.
     */
    private fun putJudgeConfigRequiredExtras(params: HashMap<String, Any>) {
        val remoteAddr = resolveClientRemoteAddr()
        if (remoteAddr.isNotBlank()) {
            params[KEY_REMOTE_ADDR] = remoteAddr
        }
    }

    private fun requestApi(
        getter: (FaceAuthApi, RequestBody) -> Observable<HttpResult<JsonObject>>,
        params: HashMap<String, Any>,
        apiName: String,
        onResult: (JSONObject?, String?) -> Unit,
        onSuccess: (JsonObject) -> Unit
    ) {
        // The service is obtained anew for each request.
        val api = EGNetUtil.gNetOrOkHttpObtainRetrofitService(FaceAuthApi::class.java)
        getter(api, paramsToJsonBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result == null) {
                        onResult(null, "empty response")
                        return@subscribe
                    }
                    // Checked before the general ret != 0 branch, so 999999 is answered with a
                    // payload, not an error message.
                    if (result.ret == LIMIT_ERROR_CODE) {
                        // 达到次数上限：按接口分别回包
                        when (apiName) {
                            "getJudgeTicket", "getJudgeConfig" -> {
                                lastJudgeConfigData = runCatching { JSONObject(JSONObject().also { it.put("code", LIMIT_ERROR_CODE) }.toString()) }.getOrNull()
                                lastTicket = null
                                onResult(buildWrappedJudgeTerminalPayload(LIMIT_ERROR_CODE, JSONObject()), null)
                            }
                            "getJudgeConfig.result" -> {
                                lastJudgeConfigData = JSONObject().apply { put("code", LIMIT_ERROR_CODE) }
                                onResult(JSONObject().apply { put("code", LIMIT_ERROR_CODE) }, null)
                            }
                            else -> {
                                HllLog.eOnline(TAG, "$apiName limit ret=${result.ret} msg=${result.msg}")
                                onResult(null, result.msg ?: "face auth limit")
                            }
                        }
                        return@subscribe
                    }
                    // Any other nonzero ret is an error. H5 gets the server msg, or "api error"
                    // when msg is null.
                    if (result.ret != 0) {
                        HllLog.eOnline(TAG, "$apiName failed ret=${result.ret} msg=${result.msg}")
                        onResult(null, result.msg ?: "api error")
                        return@subscribe
                    }
                    val data = result.data
                    if (data == null) {
                        onResult(null, "empty data")
                        return@subscribe
                    }
                    // onSuccess runs on the main thread, as does every onResult call made from
                    // this subscription.
                    onSuccess(data)
                },
                { throwable ->
                    HllLog.eOnline(TAG, "$apiName error: ${throwable.message}")
                    // Transport failures pass the throwable message to the caller, or "network
                    // error" when the message is null.
                    onResult(null, throwable.message ?: "network error")
                }
            )
    }

    /** 保存最近一次判级响应的 JSON 拷贝，解析失败时置空。 */
    private fun rememberJudgeConfigDataFromResponse(data: JsonObject) {
        // Stores a copy of the response. A parse failure clears the previous value instead of
        // keeping it.
        lastJudgeConfigData = runCatching { JSONObject(data.toString()) }.getOrNull()
    }
}
