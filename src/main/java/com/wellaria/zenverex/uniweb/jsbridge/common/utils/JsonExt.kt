package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import org.json.JSONObject

/**
 * The string under key, or null when the key is missing or holds null.
 */
fun JSONObject.getStringOrNull(key: String): String? =
    if (has(key) && !isNull(key)) optString(key) else null

@JvmName("stringOrNull")
fun getStringOrNull(jsonObject: JSONObject, key: String): String? = jsonObject.getStringOrNull(key)

/**
 * The int under key, or null when the key is missing or holds no number.
 */
fun JSONObject.getIntOrNull(key: String): Int? {
    if (!has(key) || isNull(key)) return null
    return when (val value = opt(key)) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull()
        else -> null
    }
}

@JvmName("intOrNull")
fun getIntOrNull(jsonObject: JSONObject, key: String): Int? = jsonObject.getIntOrNull(key)
