/*
 * Wraps one shared kotlinx.serialization Json instance in helpers that decode strings or
 * JsonElements and encode values, turning every caught Exception into a null result plus an
 * offline log entry tagged KMPJsonUtils. The reified inline helpers resolve serializers at compile
 * time, while the KClass overloads look them up at run time.
 */
package com.bellelor.map.kmp.common.core.utils

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import kotlin.reflect.KClass
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

class KMPJsonUtils {

    companion object {

        @JvmField
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = true
        }

        /**
         * Stays public, as getTAG does, because the public inline functions call both, and inline
         * bodies may reference only public API.
         */
        fun getJson(): Json {
            return json
        }

        inline fun <reified T> decodeFromString(string: String): T? {
            if (string.isEmpty()) {
                return null
            }
            return try {
                getJson().decodeFromString(string)
            } catch (exception: Exception) {
                KMPLogUtils.offlineLog(getTAG(), "json decodeFromString Parsing exceptions${exception.message}")
                null
            }
        }

        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        fun <T : Any> decodeFromString(jsonString: String, type: KClass<T>): T? {
            if (jsonString.isEmpty()) {
                return null
            }

            return try {
                // Throws when the class has no generated serializer; the catch turns that into
                // null.
                val serializer = type.serializer()
                getJson().decodeFromString(serializer, jsonString)
            } catch (exception: Exception) {
                KMPLogUtils.offlineLog(getTAG(), "json Parsing exceptions${exception.message}")
                null
            }
        }

        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        fun <T : Any> parseElement(element: JsonElement, type: KClass<T>): T? {
            return try {
                val serializer = type.serializer()
                getJson().decodeFromJsonElement(serializer, element)
            } catch (exception: Exception) {
                KMPLogUtils.offlineLog(getTAG(), "json parseElement Parsing exceptions${exception.message}")
                null
            }
        }


        inline fun <reified T> encodeToString(value: T): String? {
            return try {
                getJson().encodeToString(value)
            } catch (exception: Exception) {
                KMPLogUtils.offlineLog(getTAG(), "json encodeToString Parsing exceptions${exception.message}")
                null
            }
        }



        const val TAG = "KMPJsonUtils"
        fun getTAG(): String {
            return TAG
        }
    }

}
