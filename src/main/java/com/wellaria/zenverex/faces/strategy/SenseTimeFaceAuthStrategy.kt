/*
 * Builds the SenseTime launch parameters. The core is a sense_verify_url_params object, taken
 * whole from H5 or assembled from flat H5 fields with defaults, and it always carries merged
 * request headers. UI and video flags are copied from H5 alongside it. Headers merge app values
 * first and H5 values second, the reverse of the precedence in the Megvii strategy's common header
 * params.
 */
package com.wellaria.zenverex.faces.strategy

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.managers.EAppManager
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.lannovo.config.LannoVoType
import com.wellaria.zenverex.utils.H5JsonParamReader
import org.json.JSONObject

/**
 * 商汤：[LannoVoType.HLLLannoVoTypeSenseTime]（`st_face`）
 */
internal class SenseTimeFaceAuthStrategy : FaceAuthVendorStrategy {

    override val authType: LannoVoType = LannoVoType.HLLLannoVoTypeSenseTime

    override fun buildExtraParams(h5: JsonObject, configJson: JSONObject): JSONObject {
        val result = JSONObject()
        // A nested object from H5, snake_case first, is used as given through its JSON text; the
        // fromSrc, appEnv, runEnv and verifyUrlBase defaults are added only on the flat path.
        val senseParams = when {
            h5.has("sense_verify_url_params") ->
                JSONObject(h5.get("sense_verify_url_params").toString())
            h5.has("senseVerifyUrlParams") ->
                JSONObject(h5.get("senseVerifyUrlParams").toString())
            else -> buildSenseTimeParamsFromFlat(h5)
        }
        mergeSenseTimeHeadersWithAppRequest(senseParams)
        if (senseParams.length() > 0) {
            result.put("sense_verify_url_params", senseParams)
        }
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
        H5JsonParamReader.putIfPresent(result, "save_process_video", h5, "save_process_video")
        return result
    }

    /** 从 H5 顶层扁平字段组装商汤任务入参，缺省项按默认值补齐。 */
    private fun buildSenseTimeParamsFromFlat(h5: JsonObject): JSONObject {
        val params = JSONObject()
        H5JsonParamReader.putIfPresent(
            params,
            "verifyUrlBase",
            h5,
            "verifyUrlBase",
            "verify_url_base",
        )
        H5JsonParamReader.putIfPresent(
            params,
            "fromSrc",
            h5,
            "fromSrc",
            "from_src",
            "_from_src",
        )
        H5JsonParamReader.putIfPresent(params, "appEnv", h5, "appEnv", "app_env")
        H5JsonParamReader.putIfPresent(params, "runEnv", h5, "runEnv", "run_env")
        if (h5.has("headers") && h5.get("headers").isJsonObject) {
            params.put("headers", JSONObject(h5.get("headers").toString()))
        }
        // Defaults fill only keys still missing after the H5 values are copied.
        if (!params.has("fromSrc")) {
            params.put("fromSrc", "client_request_tag")
        }
        if (!params.has("appEnv")) {
            params.put("appEnv", "ZenveRex")
        }
        if (!params.has("runEnv")) {
            params.put("runEnv", resolveRunEnv())
        }
        // Must run after runEnv is set. With no H5 values and a stored environment of "stg",
        // runEnv becomes "stg" and verifyUrlBase the stg base; an unrecognised runEnv selects the
        // third base.
        if (!params.has("verifyUrlBase")) {
            params.put("verifyUrlBase", resolveVerifyUrlBase(params.optString("runEnv")))
        }
        return params
    }

    /** 合并 App 请求头到 `headers`，H5 项可覆盖。 */
    private fun mergeSenseTimeHeadersWithAppRequest(senseParams: JSONObject) {
        // App headers go in first and H5 headers overwrite matching names; non-string H5 values
        // are stored as their string form.
        val out = JSONObject()
        EAppManager.getHeadMap(ZenverexUtils.getContext()).forEach { (k, v) ->
            if (!k.isNullOrBlank() && v != null) {
                out.put(k, v)
            }
        }
        senseParams.optJSONObject("headers")?.let { fromH5 ->
            val keys = fromH5.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (key.isNullOrBlank()) continue
                val value = fromH5.opt(key) ?: continue
                out.put(key, if (value is String) value else value.toString())
            }
        }
        // headers is written even when empty, replacing any H5 headers object with the merged one.
        senseParams.put("headers", out)
    }

    /**
     * Reads "environment" from the default KV store with "prd" as fallback, which
     * resolveVerifyUrlBase treats like any value other than "pre" or "stg".
     */
    private fun resolveRunEnv(): String = KVManager.getDefaultKV().get("environment", "prd")

    private fun resolveVerifyUrlBase(runEnv: String): String {
        return when (runEnv) {
            "pre" -> "https://risk-portal-pre.vendor.example"
            "stg" -> "https://risk-portal-stg.vendor.example"
            else -> "https://risk-portal.vendor.example"
        }
    }
}
