/*
 * Keeps two raw JSON settings strings in process-wide mutable state and parses them on demand into
 * Gson-annotated data classes. Callers assign marsOffwebpackConfigJson or marsWebMonitorConfigJson
 * first. Each getter then reads the current string, replaces null or empty with an empty string,
 * parses the whole text through JsonUtils and returns one field. Nothing is cached, so every call
 * parses again and sees the latest assigned string. Parse failures are caught, logged and turned
 * into null, and a null parsed object makes each field getter return null as well.
 */
package com.ellenia.enhancements.webview.argus

import android.text.TextUtils
import com.ellenia.enhancements.webview.log.EnhWebLog
import com.ellenia.offline.webview.utils.JsonUtils
import com.google.gson.annotations.SerializedName
import com.wp.apm.evilMethod.core.AppMethodBeat

object EnhWebMarsGlobalConfig {

    // 离线化参数配置
    var marsOffwebpackConfigJson: String? = null

    // WebView监控参数配置
    var marsWebMonitorConfigJson: String? = null

    /**
     * The value under the "disable" key is kept as text; no getter here interprets it.
     */
    data class WebMonitorConfig(
        @SerializedName("disable")
        val disable: String?
    )

    /**
     * Each property maps to the JSON key named in its SerializedName; switch needs backticks
     * because it is a Kotlin keyword.
     */
    data class OfflineConfig(
        @SerializedName("downloadsdk")
        val downloadsdk: String?,
        @SerializedName("switch")
        val `switch`: String?,
        @SerializedName("predownloadlist") // 预下载列表
        val predownloadlist: List<String>?,
        @SerializedName("disablelist") // 禁用列表
        val disablelist: List<String>?,
        @SerializedName("rules")
        val rules: List<RuleInfo>?
    )

    /**
     * One entry of the rules array; host, path and fragmentprefix are nullable lists of strings.
     */
    data class RuleInfo(
        @SerializedName("offweb")
        val offweb: String? = null,
        @SerializedName("host")
        val host: List<String>?,
        @SerializedName("path")
        val path: List<String>?,
        @SerializedName("fragmentprefix")
        val fragmentprefix: List<String>?
    )

    /**
     * Each JvmStatic getter below parses the offline config afresh and returns a single field. It
     * returns null when parsing fails, the parsed object is null, or the field itself is absent.
     */
    @JvmStatic
    fun getOfflineRuleList(): List<RuleInfo>? {
        AppMethodBeat.i(1658753)
        val offlineConfig = getOfflineConfig()
        val rules = offlineConfig?.rules
        AppMethodBeat.o(1658753)
        return rules
    }

    @JvmStatic
    fun getPreDownloadListConfig(): List<String>? {
        AppMethodBeat.i(4816066)
        val offlineConfig = getOfflineConfig()
        val predownloadlist = offlineConfig?.predownloadlist
        AppMethodBeat.o(4816066)
        return predownloadlist
    }

    @JvmStatic
    fun getDownloadTypeConfig(): String? {
        AppMethodBeat.i(1457772565)
        val offlineConfig = getOfflineConfig()
        val downloadsdk = offlineConfig?.downloadsdk
        AppMethodBeat.o(1457772565)
        return downloadsdk
    }

    @JvmStatic
    fun getDisableListConfig(): List<String>? {
        AppMethodBeat.i(4585384)
        val offlineConfig = getOfflineConfig()
        val disablelist = offlineConfig?.disablelist
        AppMethodBeat.o(4585384)
        return disablelist
    }

    @JvmStatic
    fun getSwitchConfig(): String? {
        AppMethodBeat.i(1641588)
        val offlineConfig = getOfflineConfig()
        val `switch` = offlineConfig?.`switch`
        AppMethodBeat.o(1641588)
        return `switch`
    }

    /**
     * Catches any Exception from reading or parsing, logs its message and returns null. The o call
     * appears on both the success and failure paths, so it always pairs with the i call.
     */
    fun getOfflineConfig(): OfflineConfig? {
        AppMethodBeat.i(4568526)
        return try {
            val offlineStringConfig = getOfflineStringConfig()
            EnhWebLog.d("EnhWebMarsGlobalConfig", "offlineConfig --> $offlineStringConfig")
            val config: OfflineConfig? = JsonUtils.fromJson(offlineStringConfig, OfflineConfig::class.java)
            AppMethodBeat.o(4568526)
            config
        } catch (e: Exception) {
            e.printStackTrace()
            EnhWebLog.d("EnhWebMarsGlobalConfig", "offlineConfig error--> ${e.message}")
            AppMethodBeat.o(4568526)
            null
        }
    }

    fun getOfflineStringConfig(): String? {
        AppMethodBeat.i(1523610)
        // Null and empty input both become the empty string, so this method never returns null
        // even though its type allows it.
        val offlineStringConfig = if (!TextUtils.isEmpty(marsOffwebpackConfigJson)) marsOffwebpackConfigJson else ""
        AppMethodBeat.o(1523610)
        return offlineStringConfig
    }

    /**
     * Like the offline getters, but it parses the monitor JSON and returns its disable text
     * unchanged.
     */
    @JvmStatic
    fun getMonitorDisable(): String? {
        AppMethodBeat.i(4362246)
        val webMonitorConfigBean = getWebMonitorConfigBean()
        val disable = webMonitorConfigBean?.disable
        AppMethodBeat.o(4362246)
        return disable
    }

    /**
     * Same parse-and-catch pattern as getOfflineConfig, applied to the monitor string.
     */
    fun getWebMonitorConfigBean(): WebMonitorConfig? {
        AppMethodBeat.i(1655326)
        return try {
            val webMonitorConfig = getWebMonitorConfig()
            EnhWebLog.d("EnhWebMarsGlobalConfig", "webMonitorConfig --> $webMonitorConfig")
            val config: WebMonitorConfig? = JsonUtils.fromJson(webMonitorConfig, WebMonitorConfig::class.java)
            AppMethodBeat.o(1655326)
            config
        } catch (e: Exception) {
            e.printStackTrace()
            EnhWebLog.d("EnhWebMarsGlobalConfig", "webMonitorConfig error--> ${e.message}")
            AppMethodBeat.o(1655326)
            null
        }
    }

    fun getWebMonitorConfig(): String? {
        AppMethodBeat.i(828578321)
        // Same mapping as the offline string: null or empty becomes the empty string.
        val webMonitorConfig = if (!TextUtils.isEmpty(marsWebMonitorConfigJson)) marsWebMonitorConfigJson else ""
        AppMethodBeat.o(828578321)
        return webMonitorConfig
    }
}
