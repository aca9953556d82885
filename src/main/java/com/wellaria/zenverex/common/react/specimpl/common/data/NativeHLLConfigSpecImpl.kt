/*
 * Answers JavaScript requests for configuration: H5 page URLs built from the shared meta data, and
 * boolean, string and int values read through MarsConfig. Every value crosses the bridge as a
 * string, with booleans sent as "1" or "0". Three URL names get dedicated handling. Any other name
 * is looked up as a property of the meta's h5_list, which is turned into a map once per class and
 * cached in a process-wide map.
 */
package com.wellaria.zenverex.common.react.specimpl.common.data

import cn.zenverex.wp.config.MarsConfig
import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.eclient.react.specs.NativeHLLConfigBridgeSpec
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.concurrent.ConcurrentHashMap

class NativeHLLConfigSpecImpl(reactContext: ReactApplicationContext) :
    NativeHLLConfigBridgeSpec(reactContext) {

    companion object {
        /**
         * Keyed by class name, so the first map built for a class is reused for every later
         * instance of that class; entries are never removed.
         */
        private val h5MapCache = ConcurrentHashMap<String, Map<String, Any?>>()
    }
    
    override fun getH5UrlFromMeta(name: String?): String {
        return AppMethodBeat.i(4477185).run { 
            // A null name falls to the else branch. Being empty, it gives the base-param
            // substitution of an empty URL.
            val key = name ?: ""
            val url = when (key) {
                "policy_service_index" -> {
                    val correctUrl = ESharedUtil.getMeta().h5_list.policy_service_index
                    // After the base params are applied, four placeholders are filled: three from
                    // the default store, each with an empty string when unset, and the channel
                    // with the fixed value 8.
                    ENeedAbandonedUtil.H5UrlReplaceBaseParams(ZenverexUtils.getContext(), correctUrl)
                        .replace(
                            "{\$order_display_id}",
                            KVManager.getDefaultKV()
                                .get("userTel", "")
                        )
                        .replace(
                            "{\$reporter_id}",
                            KVManager.getDefaultKV().get("USER_FID", "")
                        )
                        .replace("{\$channel_type}", "8")
                        .replace(
                            "{\$business_uid}",
                            KVManager.getDefaultKV().get("USER_FID", "")
                        )
                }
                "brand_trial_introduce" -> {
                    val appType = KVManager.getDefaultKV().get("app_customer_type", 0)
                    ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                        ZenverexUtils.getContext(),
                        ESharedUtil.getMeta().h5_list.brand_trial_introduce
                    )
                }
                "privacy_policy_list" -> {
                    ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                        ZenverexUtils.getContext(),
                        ESharedUtil.getMeta().eappweb_url_prefix + "/#/privacy-policy-list"
                    )
                }
                else -> {
                    val h5HashMap = getH5ValueByKeyFromMap(
                        any = ESharedUtil.getMeta().h5_list,
                        key = name ?: ""
                    )
                    val correctUrl = h5HashMap ?: ""
                    ENeedAbandonedUtil.H5UrlReplaceBaseParams(ZenverexUtils.getContext(), correctUrl)
                }
            }
            url
        }.also { AppMethodBeat.o(4477185) }
    }

    private fun getH5ValueByKeyFromMap(any: Any?, key: String?): String? {
        return AppMethodBeat.i(1063853912).run {

            if (any == null || key.isNullOrEmpty()) {
                return@run null
            }
            val map = toStableMap(any)
            // Only a non-empty string is returned; numbers, nested objects, empty strings and
            // missing keys all give null.
            val value = map[key]
            (value as? String)?.takeIf { it.isNotEmpty() }
        }.also { AppMethodBeat.o(1063853912) }

    }

    private fun toStableMap(any: Any): Map<String, Any?> {
        return AppMethodBeat.i(990211284).run {
            val cacheKey = any::class.java.name
            h5MapCache[cacheKey] ?: run {
                val json = EGsonUtil.toJson(any)
                val type = object : TypeToken<Map<String, Any?>>() {}.type
                val map: Map<String, Any?> = try {
                    EGsonUtil.fromJson<Map<String, Any?>>(json, type) ?: emptyMap()
                } catch (e: Exception) {
                    // A parse failure yields an empty map, which is cached like a real one, so
                    // every later lookup for that class returns null.
                    emptyMap()
                }
                map.also { h5MapCache[cacheKey] = it }
            }
        }.also { AppMethodBeat.o(990211284) }
    }

    override fun getBooleanValue(key: String?, defaultValue: Boolean?): String? {
        return AppMethodBeat.i(4448922).run {
            if (key.isNullOrEmpty()) {
                // With no key, only a default of true gives "1", while null and false give "0";
                // the same rule applies when MarsConfig returns null.
                return@run if (defaultValue == true) "1" else "0"
            }
            val isSet = MarsConfig.getValue(
                key, Boolean::class.java, defaultValue
            )
            if (isSet == true) "1" else "0"
        }.also { AppMethodBeat.o(4448922) }
    }

    override fun getStringValue(key: String?, defaultValue: String?): String? =
        AppMethodBeat.i(4821609).run {
            if (key.isNullOrEmpty()) {
                return@run defaultValue ?: ""
            }
            MarsConfig.getValue(key, String::class.java, defaultValue)
        }.also { AppMethodBeat.o(4821609) }

    override fun getIntValue(key: String?, defaultValue: String?): String? =
        AppMethodBeat.i(114037111).run {
            if (key.isNullOrEmpty()) {
                return@run defaultValue ?: ""
            }

            // A default that does not parse becomes 0 for the lookup, e.g. "abc" is passed as 0. A
            // null result falls back to the raw default text.
            val defaultInt = defaultValue?.toIntOrNull() ?: 0

            val value = MarsConfig.getValue(
                key,
                Int::class.java,
                defaultInt
            )

            value?.toString() ?: defaultValue ?: ""
        }.also { AppMethodBeat.o(114037111) }
}
