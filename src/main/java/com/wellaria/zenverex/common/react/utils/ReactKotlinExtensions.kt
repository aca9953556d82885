/*
 * Adds React Native helpers that resolve a Promise with JSON converted to a bridge map. Errors are
 * logged under a tag prefixed with RN.Spec_ unless the tag already starts with it.
 */
@file:JvmName("ReactKotlinExtensions")

package com.wellaria.zenverex.common.react.utils

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.wellaria.zenverex.common.log.HllLog
import org.json.JSONObject

private const val LOG_SUFFIX = "RN.Spec_"

fun Promise.resolveJson(json: JSONObject) {
    val map: WritableMap = try {
        ReactJsonConvert.jsonToReact(json)
    } catch (e: Exception) {
        e.printStackTrace()
        e.toSpecLog("resolveJson")
        // A conversion failure is logged and the promise is still resolved with an empty map,
        // never rejected.
        Arguments.createMap()
    }
    resolve(map)
}

fun String.toSpecLog(tag: String): String {
    val logTag = if (tag.startsWith(LOG_SUFFIX)) {
        tag
    } else {
        "$LOG_SUFFIX$tag"
    }
    HllLog.e(logTag, this)
    return this
}

fun Exception.toSpecLog(tag: String): Exception {
    val logTag = if (tag.startsWith(LOG_SUFFIX)) {
        tag
    } else {
        "$LOG_SUFFIX$tag"
    }
    // Logging happens only when the exception has a message; the receiver is returned either way
    // so calls can be chained.
    message?.let { HllLog.e(logTag, it) }
    return this
}
