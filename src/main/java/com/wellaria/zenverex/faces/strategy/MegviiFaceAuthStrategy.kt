/*
 * Builds the Megvii launch parameters from H5 input and app config: a verify URL with client_type
 * and uuid query parameters added, a nested extra_params object, and optional UI flags.
 * buildFaceExtraParams layers H5 extra params, config extra_params, business defaults, a join id
 * and app request headers in that order. Earlier sources win, except where later steps fill blanks
 * or overwrite headers. The config used is the nested "configuration" object when present,
 * otherwise the root.
 */
package com.wellaria.zenverex.faces.strategy

import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.managers.EAppManager
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.lannovo.config.LannoVoType
import com.wellaria.zenverex.utils.H5JsonParamReader
import java.util.UUID
import org.json.JSONObject

/**
 * 旷视（Megvii）：[LannoVoType.HLLLannoVoTypeFace]（`face`）
 */
internal class MegviiFaceAuthStrategy : FaceAuthVendorStrategy {

    override val authType: LannoVoType = LannoVoType.HLLLannoVoTypeFace

    override fun buildExtraParams(h5: JsonObject, configJson: JSONObject): JSONObject {
        val result = JSONObject()
        val mergedConfiguration = configJson.optJSONObject("configuration") ?: configJson
        result.put(
            "verify_url",
            resolveVerifyUrl(h5, mergedConfiguration).appendVerifyUrlQueryParams(),
        )
        result.put("extra_params", buildFaceExtraParams(h5, mergedConfiguration))
        H5JsonParamReader.putIfPresent(
            result,
            "hide_guide_page",
            h5,
            "hide_guide_page",
            "hideGuidePage",
        )
        H5JsonParamReader.putIfPresent(
            result,
            "check_privacy_agreement",
            h5,
            "check_privacy_agreement",
            "checkPrivacyAgreement",
        )
        return result
    }

    /**
     * Returns the receiver unchanged and untrimmed when it is blank or when URI building throws.
     * Otherwise it appends client_type=2 and a fresh random uuid, so two calls on the same base
     * give different URLs; an existing query such as b=1 is kept, giving b=1&client_type=2&uuid=….
     */
    private fun String.appendVerifyUrlQueryParams(): String {
        val base = trim()
        if (base.isEmpty()) return this
        return runCatching {
            Uri.parse(base)
                .buildUpon()
                .appendQueryParameter("client_type", CLIENT_TYPE_ANDROID.toString())
                .appendQueryParameter("uuid", UUID.randomUUID().toString())
                .build()
                .toString()
        }.getOrDefault(this)
    }

    /** H5 优先，其次配置，最后按运行环境兜底。 */
    private fun resolveVerifyUrl(h5: JsonObject, configuration: JSONObject): String {
        // Only a non-empty trimmed string under verify_url, then verifyUrl, counts; numbers,
        // objects and blank strings fall through to config.
        for (key in arrayOf("verify_url", "verifyUrl")) {
            if (h5.has(key) && !h5.get(key).isJsonNull) {
                val el: JsonElement = h5.get(key)
                if (el.isJsonPrimitive && el.asJsonPrimitive.isString) {
                    val fromH5 = el.asString.trim()
                    if (fromH5.isNotEmpty()) {
                        return fromH5
                    }
                }
            }
        }

        for (key in arrayOf("verify_url", "verifyUrl")) {
            // optString with an empty default turns a missing key into "", which the emptiness
            // check skips.
            val fromConfig = configuration.optString(key, "").trim()
            if (fromConfig.isNotEmpty()) {
                return fromConfig
            }
        }

        // With neither source set, the stored "environment" value (default "prd") picks the base:
        // "pre" and "stg" have their own URLs, and any other value takes the third.
        return resolveVerifyUrlBase(resolveRunEnv())
    }

    private fun buildFaceExtraParams(h5: JsonObject, configuration: JSONObject): JSONObject {
        // snake_case extra_params wins over extraParams; either is copied through its JSON text,
        // so later edits leave the H5 object untouched.
        val fromH5 = when {
            h5.has("extra_params") && h5.get("extra_params").isJsonObject ->
                JSONObject(h5.get("extra_params").toString())
            h5.has("extraParams") && h5.get("extraParams").isJsonObject ->
                JSONObject(h5.get("extraParams").toString())
            else -> JSONObject()
        }
        // Order matters: config keys fill gaps first, so a config business_params object is copied
        // in whole when H5 has none, and mergeBusinessParams then starts from it.
        mergeMissingKeysFromConfigExtra(fromH5, configuration)
        mergeBusinessParams(fromH5, h5, configuration)
        H5JsonParamReader.putIfPresent(
            fromH5,
            "join_id",
            h5,
            "join_id",
            "driver_join_id",
            "driverJoinId",
        )
        mergeMegviiCommonHeaderParams(fromH5, h5)
        return fromH5
    }

    /** App 请求头写入 `common_header_params`（值均为字符串）。 */
    private fun mergeMegviiCommonHeaderParams(faceExtra: JSONObject, h5: JsonObject) {
        fun overlayJson(target: JSONObject, source: JSONObject?) {
            if (source == null) return
            val keys = source.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (key.isNullOrBlank()) continue
                val value = source.opt(key) ?: continue
                target.put(key, if (value is String) value else value.toString())
            }
        }

        val out = JSONObject()
        // Existing common_header_params go in first and app headers are written after them, so an
        // app header replaces an H5 one with the same name.
        overlayJson(out, faceExtra.optJSONObject("common_header_params"))
        EAppManager.getHeadMap(ZenverexUtils.getContext()).forEach { (k, v) ->
            if (!k.isNullOrBlank() && v != null) {
                out.put(k, v)
            }
        }
        faceExtra.put("common_header_params", out)
    }

    /**
     * Missing keys, JSON null and whitespace-only strings count as blank; numbers, booleans and
     * objects never do.
     */
    private fun isJsonValueBlank(obj: JSONObject, key: String): Boolean {
        if (!obj.has(key) || obj.isNull(key)) return true
        val v = obj.opt(key)
        return (v is String && v.isBlank())
    }

    private fun mergeBusinessParams(faceExtra: JSONObject, h5: JsonObject, configuration: JSONObject) {
        val business = faceExtra.optJSONObject("business_params")?.let { JSONObject(it.toString()) }
            ?: JSONObject()
        // These defaults are set before config values are merged, so a config orderUuid replaces
        // the blank "" default while a config scene cannot replace "euser_place_order". Example:
        // H5 business {orderUuid:""} with config business {orderUuid:"u", scene:"s"} ends as
        // {orderUuid:"u", scene:"euser_place_order"}.
        if (isJsonValueBlank(business, "orderUuid")) business.put("orderUuid", "")
        if (isJsonValueBlank(business, "scene")) business.put("scene", "euser_place_order")
        configuration.optJSONObject("extra_params")
            ?.optJSONObject("business_params")
            ?.let { configBiz ->
                val keys = configBiz.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = configBiz.opt(key) ?: continue
                    if (!business.has(key) || isJsonValueBlank(business, key)) {
                        business.put(key, value)
                    }
                }
            }
        if (business.length() > 0) {
            faceExtra.put("business_params", business)
        }
    }

    /**
     * Copies only keys absent from faceExtra; a key that H5 sent, even as JSON null, is kept as it
     * is.
     */
    private fun mergeMissingKeysFromConfigExtra(faceExtra: JSONObject, configuration: JSONObject) {
        val extraFromConfig = configuration.optJSONObject("extra_params") ?: return
        val keys = extraFromConfig.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (!faceExtra.has(key)) {
                faceExtra.put(key, extraFromConfig.opt(key))
            }
        }
    }

    private fun resolveRunEnv(): String = KVManager.getDefaultKV().get("environment", "prd")

    private fun resolveVerifyUrlBase(runEnv: String): String {
        return when (runEnv) {
            "pre" -> "https://api-pre.vendor.example/eucSoa/faceAuth/verifyLiveVideo"
            "stg" -> "https://api-stg.vendor.example/eucSoa/faceAuth/verifyLiveVideo"
            else -> "https://api.vendor.example/eucSoa/faceAuth/verifyLiveVideo"
        }
    }

    companion object {
        private const val CLIENT_TYPE_ANDROID = 2
    }
}
